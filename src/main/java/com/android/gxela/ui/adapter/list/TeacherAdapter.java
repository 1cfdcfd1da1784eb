/*
 * Binds teachers into a layout chosen by the caller, showing each teacher's name and title and a
 * photo loaded by Picasso.
 */
package com.android.gxela.ui.adapter.list;

import com.android.gxela.R;
import com.android.gxela.data.model.lesson.TeacherModel;
import com.android.gxela.ui.adapter.list.viewholder.TeacherViewHolder;
import com.android.gxela.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.squareup.picasso.Picasso;

import org.jetbrains.annotations.NotNull;

public class TeacherAdapter extends BaseQuickAdapter<TeacherModel, TeacherViewHolder> {

    public TeacherAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull TeacherViewHolder holder, TeacherModel model) {
        // With a photo URL the avatar placeholder shows while loading; without one the view gets
        // default_img directly and no load starts.
        if (!StringUtils.isEmpty(model.photoUrl)) {
            Picasso.get().load(model.photoUrl)
                    .placeholder(R.drawable.default_avatar)
                    .fit()
                    .into(holder.avatar);
        } else {
            holder.avatar.setImageResource(R.drawable.default_img);
        }
        holder.name.setText(model.name);
        holder.title.setText(model.title);
    }

}
