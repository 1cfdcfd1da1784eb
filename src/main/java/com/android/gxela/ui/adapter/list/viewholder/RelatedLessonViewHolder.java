package com.android.gxela.ui.adapter.list.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import app.databinding.ItemLessonDetailRelatedLessonsBinding;

/**
 * Holds a cover and two text views for one related lesson card. title comes from lessonDurationTv
 * and subtitle from lessonTitleTv.
 */
public class RelatedLessonViewHolder extends BaseViewHolder {

    public AppCompatImageView cover;

    public TextView title;

    public TextView subtitle;

    public RelatedLessonViewHolder(@NotNull View itemView) {
        super(itemView);
        ItemLessonDetailRelatedLessonsBinding binding = ItemLessonDetailRelatedLessonsBinding.bind(itemView);
        cover = binding.lessonCover;
        title = binding.lessonDurationTv;
        subtitle = binding.lessonTitleTv;
    }
}
