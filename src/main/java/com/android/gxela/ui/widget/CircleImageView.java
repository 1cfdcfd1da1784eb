/*
 * Offers only the two-argument constructor that layout inflation uses, so code cannot create the
 * view from a context alone.
 */
package com.android.gxela.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An ImageView drawn round (avatars). The drawing is de.hdodenhof's CircleImageView, which only
 * allows the centerCrop scale type and no adjustViewBounds.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
