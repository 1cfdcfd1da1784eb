/*
 * Binds lesson models into item_excellent_lesson rows: Picasso loads the cover with default_img as
 * placeholder, and the title, star rating and lesson time are copied into their views.
 */
package com.android.gxela.ui.adapter.list;

import com.android.gxela.R;
import com.android.gxela.data.model.lesson.LessonModel;
import com.android.gxela.ui.adapter.list.viewholder.HomeExcellentLessonViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class HomeExcellentLessonAdapter extends BaseQuickAdapter<LessonModel, HomeExcellentLessonViewHolder> {

    public HomeExcellentLessonAdapter() {
        super(R.layout.item_excellent_lesson, new ArrayList<>());
    }

    @Override
    protected void convert(@NotNull HomeExcellentLessonViewHolder holder, LessonModel model) {
        // fit() scales the image to the cover view's measured size, so the load waits until that
        // view has been laid out.
        Picasso.get().load(model.coverUrl)
                .placeholder(R.drawable.default_img)
                .fit()
                .into(holder.cover);
        holder.title.setText(model.title);
        holder.ratingBar.setRating(model.star);
        holder.subtitle.setText(model.lessonTime);
    }

}
