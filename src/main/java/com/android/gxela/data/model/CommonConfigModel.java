/*
 * Configuration filled by Gson, where JSON htmlBaseURL maps to htmlBaseUrl; the two intervals keep
 * 10 and 60 when absent.
 */
package com.android.gxela.data.model;

import com.android.gxela.data.route.AppRoutes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 基础配置信息模型
 */
public class CommonConfigModel {

    @Expose
    public AppRoutes appRoutes;

    @SerializedName("htmlBaseURL")
    @Expose
    public String htmlBaseUrl;

    @Expose
    public int learnRecordTimeinterval = 10;

    @Expose
    public int learnSubmitTimeinterval = 60;
}
