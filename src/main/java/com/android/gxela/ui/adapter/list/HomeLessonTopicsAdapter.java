/*
 * Binds lesson topic models into item_home_topics rows, putting the model's updateDate into the
 * name view and loading its cover into the image view through Picasso with default_img as
 * placeholder.
 */
package com.android.gxela.ui.adapter.list;

import com.android.gxela.R;
import com.android.gxela.data.model.home.LessonTopicsModel;
import com.android.gxela.ui.adapter.list.viewholder.HomeLessonTopicsViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class HomeLessonTopicsAdapter extends BaseQuickAdapter<LessonTopicsModel, HomeLessonTopicsViewHolder> {

    public HomeLessonTopicsAdapter() {
        // The adapter starts with an empty ArrayList as its data.
        super(R.layout.item_home_topics, new ArrayList<>());
    }

    @Override
    protected void convert(HomeLessonTopicsViewHolder holder, LessonTopicsModel model) {
        holder.name.setText(model.updateDate);
        Picasso.get().load(model.coverUrl)
                .placeholder(R.drawable.default_img)
                .fit()
                .into(holder.image);
    }

}
