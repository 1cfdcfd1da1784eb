package com.android.gxela.data.model.net;

import com.android.gxela.data.model.lesson.LessonCategoryModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 课程目录
 */
public class RespLessonCategory {
    /**
     * 课程目录
     */
    @Expose
    @SerializedName("objs")
    public List<LessonCategoryModel> categoryList;

    /**
     * 缓存标记
     */
    @Expose
    public String cacheKey;
}
