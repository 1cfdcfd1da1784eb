/*
 * Describes a lesson category tree, where each category may hold a list of subcategories. Equality
 * and hashing cover the whole subtree.
 */
package com.android.gxela.data.model.lesson;

import com.google.gson.annotations.Expose;

import java.util.List;
import java.util.Objects;

public class LessonCategoryModel {

    @Expose
    public long cateId;
    @Expose
    public String title;
    @Expose
    public List<LessonCategoryModel> subCates;

    /**
     * Two categories are equal only when the id, the title and the whole subCates list match. List
     * equality calls equals on each child, so the comparison recurses to the leaves. For example,
     * id 3 with title "A" and children [4] differs from id 3 with title "A" and children [] .
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LessonCategoryModel that = (LessonCategoryModel) o;
        return cateId == that.cateId &&
                Objects.equals(title, that.title) &&
                Objects.equals(subCates, that.subCates);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal trees always hash alike; a null
        // title or null subCates is allowed by Objects.hash.
        return Objects.hash(cateId, title, subCates);
    }
}
