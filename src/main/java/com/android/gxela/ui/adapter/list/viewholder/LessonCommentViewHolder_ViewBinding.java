/*
 * Fills LessonCommentViewHolder's avatar, name, date, rating and text fields from views under the
 * item's root view. No listeners are attached, so unbind only nulls the five fields and drops the
 * holder reference. A second unbind throws.
 */
package com.android.gxela.ui.adapter.list.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.gxela.R;
import com.android.gxela.ui.widget.CircleImageView;

import per.wsj.library.AndRatingBar;

public class LessonCommentViewHolder_ViewBinding implements Unbinder {
    private LessonCommentViewHolder viewHolder;

    @UiThread
    public LessonCommentViewHolder_ViewBinding(LessonCommentViewHolder viewHolder, View rootView) {
        this.viewHolder = viewHolder;

        // The avatar must be the project's CircleImageView class.
        viewHolder.avatar = Utils.findRequiredViewAsType(rootView, R.id.user_avatar, "field 'avatar'", CircleImageView.class);
        viewHolder.nickname = Utils.findRequiredViewAsType(rootView, R.id.user_name_tv, "field 'nickname'", TextView.class);
        // date reads comment_publish_time_tv. Renaming either side must keep them in step.
        viewHolder.date = Utils.findRequiredViewAsType(rootView, R.id.comment_publish_time_tv, "field 'date'", TextView.class);
        // Must be the AndRatingBar class from per.wsj.library.
        viewHolder.ratingBar = Utils.findRequiredViewAsType(rootView, R.id.user_score, "field 'ratingBar'", AndRatingBar.class);
        viewHolder.content = Utils.findRequiredViewAsType(rootView, R.id.comment_tv, "field 'content'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LessonCommentViewHolder target = this.viewHolder;
        if (target == null) {
            // Null means bindings were already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.viewHolder = null;

        target.avatar = null;
        target.nickname = null;
        target.date = null;
        target.ratingBar = null;
        target.content = null;
    }
}
