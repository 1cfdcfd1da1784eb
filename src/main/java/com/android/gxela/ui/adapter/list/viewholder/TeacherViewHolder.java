package com.android.gxela.ui.adapter.list.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import app.databinding.ItemLessonDetailTeacherBinding;

/**
 * Caches the avatar, name and title views for one teacher row, looked up once through view
 * binding.
 */
public class TeacherViewHolder extends BaseViewHolder {

    public AppCompatImageView avatar;

    public TextView name;

    public TextView title;

    public TeacherViewHolder(@NotNull View itemView) {
        super(itemView);
        ItemLessonDetailTeacherBinding binding = ItemLessonDetailTeacherBinding.bind(itemView);
        avatar = binding.teacherPicture;
        name = binding.lessonTeacherNameTv;
        title = binding.lessonTeacherTitleTv;
    }
}
