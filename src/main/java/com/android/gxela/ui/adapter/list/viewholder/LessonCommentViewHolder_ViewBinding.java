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

/**
 * Binds the avatar, name, time, score and text of one lesson comment.
 */
public class LessonCommentViewHolder_ViewBinding implements Unbinder {
    private LessonCommentViewHolder viewHolder;

    @UiThread
    public LessonCommentViewHolder_ViewBinding(LessonCommentViewHolder viewHolder, View rootView) {
        this.viewHolder = viewHolder;

        // The avatar must be the app's CircleImageView. A plain ImageView with this id makes
        // binding throw IllegalStateException.
        viewHolder.userAvatar = Utils.findRequiredViewAsType(rootView, R.id.user_avatar, "field 'userAvatar'", CircleImageView.class);
        viewHolder.userNameTv = Utils.findRequiredViewAsType(rootView, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
        viewHolder.commentPublishTimeTv = Utils.findRequiredViewAsType(rootView, R.id.comment_publish_time_tv, "field 'commentPublishTimeTv'", TextView.class);
        // The score must be an AndRatingBar, the same type the lesson items bind for their
        // ratings.
        viewHolder.userScore = Utils.findRequiredViewAsType(rootView, R.id.user_score, "field 'userScore'", AndRatingBar.class);
        viewHolder.commentTv = Utils.findRequiredViewAsType(rootView, R.id.comment_tv, "field 'commentTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // A repeat unbind finds the holder null and throws.
        LessonCommentViewHolder target = this.viewHolder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.viewHolder = null;

        target.userAvatar = null;
        target.userNameTv = null;
        target.commentPublishTimeTv = null;
        target.userScore = null;
        target.commentTv = null;
    }
}
