/*
 * Holds only the title text of one lesson sub category item; the binding is created just to fetch
 * that view and then dropped.
 */
package com.android.gxela.ui.adapter.list.viewholder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import app.databinding.ItemLessonCategorySubMenuBinding;

public class LessonSubMenuViewHolder extends BaseViewHolder {

    public TextView title;

    public LessonSubMenuViewHolder(@NotNull View itemView) {
        super(itemView);
        title = ItemLessonCategorySubMenuBinding.bind(itemView).menuTitle;
    }
}
