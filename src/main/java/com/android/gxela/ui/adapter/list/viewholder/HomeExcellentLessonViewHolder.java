/*
 * Caches the cover, title, rating bar and subtitle views of one excellent-lesson item, bound once
 * from the row view so an adapter can fill them directly.
 */
package com.android.gxela.ui.adapter.list.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import per.wsj.library.AndRatingBar;

import app.databinding.ExcellentLessonItemBinding;

public class HomeExcellentLessonViewHolder extends BaseViewHolder {
    public AppCompatImageView cover;
    public TextView title;
    public AndRatingBar ratingBar;
    public TextView subtitle;

    public HomeExcellentLessonViewHolder(@NotNull View itemView) {
        super(itemView);
        ExcellentLessonItemBinding binding = ExcellentLessonItemBinding.bind(itemView);
        cover = binding.lessonCover;
        title = binding.lessonTitleTv;
        ratingBar = binding.lessonScore;
        // The subtitle field holds the view the layout calls update time, so text set through
        // subtitle lands in that slot.
        subtitle = binding.updateTimeTv;
    }
}
