/*
 * Holds the views of one lesson category menu row: its title, the sub-menu area with its label,
 * and a delete button, all looked up once from the row's binding.
 */
package com.android.gxela.ui.adapter.list.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import app.databinding.ItemLessonCategoryMenuBinding;

public class LessonMenuViewHolder extends BaseViewHolder {

    public TextView title;
    public TextView label;
    public View subMenuLayout;
    public AppCompatImageButton deleteButton;

    public LessonMenuViewHolder(@NotNull View itemView) {
        super(itemView);
        // label shows the picked sub category inside subMenuLayout, below the title.
        ItemLessonCategoryMenuBinding binding = ItemLessonCategoryMenuBinding.bind(itemView);
        title = binding.menuTitle;
        label = binding.subMenuTitle;
        subMenuLayout = binding.subMenuLayout;
        // deleteButton gets no listener from this class; any click handling is attached where the
        // row is bound.
        deleteButton = binding.delBtn;
    }
}
