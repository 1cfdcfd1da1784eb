/*
 * Binds lessons into a layout the caller supplies, loading each cover with Picasso and default_img
 * as placeholder and copying the title and lesson time.
 */
package com.android.gxela.ui.adapter.list;

import com.android.gxela.R;
import com.android.gxela.data.model.lesson.LessonModel;
import com.android.gxela.ui.adapter.list.viewholder.RelatedLessonViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.squareup.picasso.Picasso;

import org.jetbrains.annotations.NotNull;

/**
 * Binds related lessons into a layout the caller picks, which must contain the cover, duration and
 * title views.
 */
public class RelatedLessonAdapter extends BaseQuickAdapter<LessonModel, RelatedLessonViewHolder> {

    public RelatedLessonAdapter(int layoutResId) {
        // The base adapter receives only the layout; no initial list is passed here.
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull RelatedLessonViewHolder holder, LessonModel model) {
        // fit() waits until the cover view is measured, then scales the image to that size.
        Picasso.get().load(model.coverUrl)
                .placeholder(R.drawable.default_img)
                .fit()
                .into(holder.cover);
        holder.title.setText(model.title);
        holder.duration.setText(model.lessonTime);
    }

}
