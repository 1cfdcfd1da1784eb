/*
 * Binds sub categories into item_lesson_categroy_sub_menu rows, coloring the row whose cateId
 * matches the selected one light gray and the rest normal. The selected id is kept as a plain
 * field and resolved through LessonCategoryCache on each bind.
 */
package com.android.gxela.ui.adapter.list;

import android.content.res.Resources;

import com.android.gxela.R;
import com.android.gxela.cache.LessonCategoryCache;
import com.android.gxela.data.model.lesson.LessonCategoryModel;
import com.android.gxela.ui.adapter.list.viewholder.LessonSubMenuViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class LessonSubMenuAdapter extends BaseQuickAdapter<LessonCategoryModel, LessonSubMenuViewHolder> {

    private LessonCategoryCache cache = LessonCategoryCache.getInstance();
    /**
     * Defaults to 0 until setSelectedCateId is called.
     */
    private long selectedCateId;

    public LessonSubMenuAdapter() {
        super(R.layout.item_lesson_categroy_sub_menu, new ArrayList<>());
    }

    @Override
    protected void convert(@NotNull LessonSubMenuViewHolder holder, LessonCategoryModel model) {
        LessonCategoryModel pickedSubCategory = cache.getCategory(selectedCateId);
        // If the cache has no entry for selectedCateId, currentCateId falls back to 0, so only a
        // row whose cateId is 0 takes the selected color.
        long currentCateId = pickedSubCategory == null ? 0 : pickedSubCategory.cateId;

        Resources res = getContext().getResources();
        if (currentCateId == model.cateId) {
            holder.title.setTextColor(res.getColor(R.color.text_color_light_gray, null));
        } else {
            holder.title.setTextColor(res.getColor(R.color.text_color_normal, null));
        }

        holder.title.setText(model.title);
    }

    public long getSelectedCateId() {
        return selectedCateId;
    }

    /**
     * Only stores the id; rows already bound keep their colors until the adapter is notified.
     */
    public void setSelectedCateId(long selectedId) {
        selectedCateId = selectedId;
    }

}
