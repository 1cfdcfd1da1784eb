/*
 * Fills HomeExcellentLessonViewHolder's cover, title, rating and subtitle fields from views under
 * the item's root view. No listeners are attached, so unbind only nulls the four fields and drops
 * the holder reference. A second unbind throws.
 */
package com.android.gxela.ui.adapter.list.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.gxela.R;

import per.wsj.library.AndRatingBar;

public class HomeExcellentLessonViewHolder_ViewBinding implements Unbinder {
    private HomeExcellentLessonViewHolder viewHolder;

    @UiThread
    public HomeExcellentLessonViewHolder_ViewBinding(HomeExcellentLessonViewHolder viewHolder, View rootView) {
        this.viewHolder = viewHolder;

        viewHolder.cover = Utils.findRequiredViewAsType(rootView, R.id.lesson_cover, "field 'cover'", AppCompatImageView.class);
        viewHolder.title = Utils.findRequiredViewAsType(rootView, R.id.lesson_title_tv, "field 'title'", TextView.class);
        // The rating view must be the AndRatingBar class from per.wsj.library. Any other class
        // fails the type check.
        viewHolder.ratingBar = Utils.findRequiredViewAsType(rootView, R.id.lesson_score, "field 'ratingBar'", AndRatingBar.class);
        // subtitle reads update_time_tv. Keep the field and the layout id in step when renaming.
        viewHolder.subtitle = Utils.findRequiredViewAsType(rootView, R.id.update_time_tv, "field 'subtitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeExcellentLessonViewHolder target = this.viewHolder;
        if (target == null) {
            // Null means unbind already ran.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.viewHolder = null;

        target.cover = null;
        target.title = null;
        target.ratingBar = null;
        target.subtitle = null;
    }
}
