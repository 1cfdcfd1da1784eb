/*
 * Holds lesson categories in memory keyed by id, with a snapshot copy that supports undoing edits.
 * takeSnapshot copies the current map, edits go through putCategory and removeCategory, isModified
 * compares the two maps with equals, and restoreFromSnapshot discards the edits. Both copies come
 * from HashMap.clone, which is shallow, so the live map and the snapshot share the same model
 * objects.
 */
package com.android.gxela.cache;

import com.android.gxela.data.model.lesson.LessonCategoryModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 课程分类快照
 */
public class LessonCategoryCache {

    private static LessonCategoryCache instance = null;
    private HashMap<Long, LessonCategoryModel> categories;
    private HashMap<Long, LessonCategoryModel> snapshot;

    private LessonCategoryCache() {
        categories = new HashMap<>();
        snapshot = new HashMap<>();
    }

    public synchronized static LessonCategoryCache getInstance() {
        if (instance == null) {
            instance = new LessonCategoryCache();
        }
        return instance;
    }

    /**
     * 当前数据与快照相比是否被修改
     */
    public boolean isModified() {
        return !categories.equals(snapshot);
    }

    public List<LessonCategoryModel> getAllCategories() {
        // Returns a new list in HashMap iteration order, which is not stable; changing the list
        // does not touch the cache.
        return new ArrayList<>(categories.values());
    }

    public LessonCategoryModel getCategory(long cateId) {
        return categories.get(cateId);
    }

    /**
     * 恢复为快照数据
     */
    public void restoreFromSnapshot() {
        categories = (HashMap<Long, LessonCategoryModel>) snapshot.clone();
    }

    public LessonCategoryModel removeCategory(long cateId) {
        return categories.remove(cateId);
    }

    /**
     * 建立快照记录
     */
    public void takeSnapshot() {
        snapshot = (HashMap<Long, LessonCategoryModel>) categories.clone();
    }

    public void putCategory(long cateId, LessonCategoryModel category) {
        categories.put(cateId, category);
    }
}
