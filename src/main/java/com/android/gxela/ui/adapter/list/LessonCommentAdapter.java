/*
 * Binds lesson comments into item_lesson_comment rows, showing the commenter's avatar and name
 * from the nested user object, the push time, the text and a rating bar. Implementing
 * LoadMoreModule turns on the base adapter's load-more support.
 */
package com.android.gxela.ui.adapter.list;

import android.view.View;

import com.android.gxela.R;
import com.android.gxela.data.model.lesson.LessonCommentModel;
import com.android.gxela.ui.adapter.list.viewholder.LessonCommentViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.squareup.picasso.Picasso;

import org.jetbrains.annotations.NotNull;

public class LessonCommentAdapter extends BaseQuickAdapter<LessonCommentModel, LessonCommentViewHolder> implements LoadMoreModule {

    public LessonCommentAdapter() {
        super(R.layout.item_lesson_comment);
    }

    @Override
    protected void convert(@NotNull LessonCommentViewHolder holder, LessonCommentModel model) {
        // model.user is dereferenced without a check, so each comment must carry a user.
        Picasso.get().load(model.user.photo)
                .placeholder(R.drawable.default_avatar)
                .fit()
                .into(holder.avatar);
        holder.nickname.setText(model.user.name);
        holder.date.setText(model.pushTime);
        holder.content.setText(model.content);
        // A star of 0 or below hides the bar with GONE, so the row collapses instead of showing an
        // empty rating.
        if (model.star > 0) {
            holder.ratingBar.setVisibility(View.VISIBLE);
            holder.ratingBar.setRating(model.star);
        } else {
            holder.ratingBar.setVisibility(View.GONE);
        }
    }

}
