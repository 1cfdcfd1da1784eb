package com.android.gxela.data.model.net;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 请求课程列表
 */
public class ReqLessonListParams {

    /**
     * 分类id
     */
    @Expose
    public List<Long> cateIds;

    /**
     * 排序方式
     */
    @Expose
    public int sort = 1;

    /**
     * 关键字搜索
     */
    @Expose
    public String keywords;

    /**
     * 翻页标记
     */
    @Expose
    public int pagingFlag;

    /**
     * 来源页面
     */
    @Expose
    public String fromFlag;
}
