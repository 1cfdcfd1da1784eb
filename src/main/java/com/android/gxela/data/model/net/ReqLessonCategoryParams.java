/*
 * Lesson category request whose only field, cacheKey, is marked for Gson with @Expose.
 */
package com.android.gxela.data.model.net;

import com.google.gson.annotations.Expose;

/**
 * 请求课程目录参数
 */
public class ReqLessonCategoryParams {
    @Expose
    public String cacheKey;
}
