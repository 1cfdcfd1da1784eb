/*
 * Binds top-level lesson categories into item_lesson_categroy_menu rows. The row at
 * selectedPosition gets bold, normal-colored text and the others get regular gray text;
 * setSelectedPosition moves that highlight and rebinds all rows. A row also shows its sub menu
 * layout when LessonCategoryCache holds its cateId, labeled with the cached category's title.
 */
package com.android.gxela.ui.adapter.list;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.MainThread;

import com.android.gxela.R;
import com.android.gxela.cache.LessonCategoryCache;
import com.android.gxela.data.model.lesson.LessonCategoryModel;
import com.android.gxela.ui.adapter.list.viewholder.LessonMenuViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class LessonMenuAdapter extends BaseQuickAdapter<LessonCategoryModel, LessonMenuViewHolder> {

    private LessonCategoryCache cache = LessonCategoryCache.getInstance();
    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;

    public LessonMenuAdapter() {
        super(R.layout.item_lesson_categroy_menu, new ArrayList<>());
        // Registers del_btn so the base adapter reports taps on it through its child click
        // listener.
        addChildClickViewIds(R.id.del_btn);
    }

    @Override
    protected void convert(@NotNull LessonMenuViewHolder holder, LessonCategoryModel model) {
        holder.title.setText(model.title);

        // The row index comes from the model's position in the data, not from the holder.
        int position = getItemPosition(model);
        Context context = holder.title.getContext();
        if (position == selectedPosition) {
            holder.title.setTypeface(null, Typeface.BOLD);
            holder.title.setTextColor(context.getColor(R.color.text_color_normal));
        } else {
            holder.title.setTypeface(null, Typeface.NORMAL);
            holder.title.setTextColor(context.getColor(R.color.text_color_gray));
        }

        // The sub menu layout and label appear only when the cache holds this cateId.
        LessonCategoryModel category = cache.getCategory(model.cateId);
        if (category != null) {
            holder.subMenuLayout.setVisibility(View.VISIBLE);
            holder.label.setText(category.title);
        } else {
            holder.subMenuLayout.setVisibility(View.GONE);
        }
    }

    @MainThread
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

}
