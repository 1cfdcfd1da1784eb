package com.android.gxela.data.model.user;

import com.android.gxela.data.route.RouteModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 用户首页学习简介model
 */
public class UserStudyInfoModel {

    /**
     * 标题
     */
    @Expose
    public String title;

    /**
     * 说明
     */
    @Expose
    public String content;

    /**
     * 图标
     */
    @Expose
    @SerializedName("iconURL")
    public String iconUrl;

    /**
     * 跳转route
     */
    @Expose
    public RouteModel route;

}
