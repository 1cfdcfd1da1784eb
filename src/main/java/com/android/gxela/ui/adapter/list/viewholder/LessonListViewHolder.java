package com.android.gxela.ui.adapter.list.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import per.wsj.library.AndRatingBar;

import app.databinding.ItemLessonListBinding;

/**
 * Holds the eight views of one lesson list row. Which binding id feeds which field is set only by
 * the assignments below.
 */
public class LessonListViewHolder extends BaseViewHolder {

    public AppCompatImageView cover;

    public TextView tag;

    public TextView title;

    public TextView subtitle;

    public TextView price;

    public TextView studentCount;

    public AppCompatImageView icon;

    public AndRatingBar ratingBar;

    public LessonListViewHolder(View itemView) {
        super(itemView);

        ItemLessonListBinding binding = ItemLessonListBinding.bind(itemView);
        cover = binding.lessonImg;
        tag = binding.lessonDurationTv;
        title = binding.lessonTitleTv;
        subtitle = binding.lessonTeacherTv;
        price = binding.learningCountTv;
        ratingBar = binding.lessonScore;
        studentCount = binding.studyProcessTv;
        icon = binding.studyProcessIcon;
    }
}
