/*
 * Stand-in for the per.wsj AndRatingBar widget (per.wsj.library.AndRatingBar), which no registry
 * here serves: the platform's RatingBar, which already does what the app asks of it (setRating,
 * getRating, visibility, the usual RatingBar attributes in layouts).
 */
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class AndRatingBar extends RatingBar {

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
