/*
 * Caches the views of a related lesson card from one binding lookup, so binding a card only sets
 * values on the stored references.
 */
package com.android.gxela.ui.adapter.list.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import app.databinding.ItemLessonDetailRelatedLessonsBinding;

/**
 * Holds the cover, duration and title views for one related lesson card.
 */
public class RelatedLessonViewHolder extends BaseViewHolder {

    public AppCompatImageView cover;

    public TextView duration;

    public TextView title;

    public RelatedLessonViewHolder(@NotNull View itemView) {
        super(itemView);
        ItemLessonDetailRelatedLessonsBinding binding = ItemLessonDetailRelatedLessonsBinding.bind(itemView);
        cover = binding.lessonCover;
        // Only the references are stored; the duration text's content and format come from
        // whatever binds the card.
        duration = binding.lessonDurationTv;
        title = binding.lessonTitleTv;
    }
}
