/*
 * News page response: pagingFlag, plus a NewsModel list that Gson reads from the JSON key "objs".
 */
package com.android.gxela.data.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 请求新闻返回
 */
public class GetNewsRespModel {

    @Expose
    public int pagingFlag;

    @Expose
    @SerializedName("objs")
    public ArrayList<NewsModel> news;
}
