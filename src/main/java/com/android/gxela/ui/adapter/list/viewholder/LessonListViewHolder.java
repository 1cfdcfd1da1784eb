/*
 * Resolves every view of one lesson list row through a single binding in the constructor, so
 * adapters set cover, timing, teacher, counts, rating and study progress through public fields
 * instead of looking views up on each bind.
 */
package com.android.gxela.ui.adapter.list.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import per.wsj.library.AndRatingBar;

import app.databinding.ItemLessonListBinding;

/**
 * Holds the eight views of one lesson list row.
 */
public class LessonListViewHolder extends BaseViewHolder {

    public AppCompatImageView cover;

    public TextView duration;

    public TextView title;

    public TextView teacher;

    public TextView learningCount;

    public TextView studyProgress;

    public AppCompatImageView studyProgressIcon;

    public AndRatingBar ratingBar;

    public LessonListViewHolder(View itemView) {
        super(itemView);

        ItemLessonListBinding binding = ItemLessonListBinding.bind(itemView);
        cover = binding.lessonImg;
        duration = binding.lessonDurationTv;
        title = binding.lessonTitleTv;
        teacher = binding.lessonTeacherTv;
        learningCount = binding.learningCountTv;
        ratingBar = binding.lessonScore;
        // The study progress pair maps to views the layout names study process: a text and its
        // icon, which are set separately.
        studyProgress = binding.studyProcessTv;
        studyProgressIcon = binding.studyProcessIcon;
    }
}
