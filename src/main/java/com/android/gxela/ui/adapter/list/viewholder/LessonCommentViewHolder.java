/*
 * Caches the views of one lesson comment row (circular avatar, nickname, date, rating bar and
 * comment text), each read once from the row's binding so an adapter can fill them directly.
 */
package com.android.gxela.ui.adapter.list.viewholder;

import android.view.View;
import android.widget.TextView;

import com.android.gxela.ui.widget.CircleImageView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import per.wsj.library.AndRatingBar;

import app.databinding.ItemLessonCommentBinding;

public class LessonCommentViewHolder extends BaseViewHolder {

    public CircleImageView avatar;

    public TextView nickname;

    public TextView date;

    public AndRatingBar ratingBar;

    public TextView content;

    public LessonCommentViewHolder(@NotNull View itemView) {
        super(itemView);

        ItemLessonCommentBinding binding = ItemLessonCommentBinding.bind(itemView);
        avatar = binding.userAvatar;
        nickname = binding.userNameTv;
        // date is bound to the comment's publish-time text view.
        date = binding.commentPublishTimeTv;
        ratingBar = binding.userScore;
        content = binding.commentTv;
    }
}
