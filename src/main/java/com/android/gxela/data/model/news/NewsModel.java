package com.android.gxela.data.model.news;

import com.android.gxela.data.route.RouteModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 新闻model
 */
public class NewsModel {

    /**
     * 新闻id
     */
    @Expose
    public long contentId;

    /**
     * 新闻类型
     */
    @Expose
    public String contentType;

    /**
     * 新闻类型背景
     */
    @Expose
    public String contentTypeBgColor;

    /**
     * 封面url
     */
    @Expose
    @SerializedName("coverURL")
    public String coverUrl;

    /**
     * 发布时间
     */
    @Expose
    public String releaseDate;

    /**
     * 标题
     */
    @Expose
    public String title;

    /**
     * h5新闻url
     */
    @Expose
    public String url;

    /**
     * Null when the JSON has no route object.
     */
    @Expose
    public RouteModel route;
}
