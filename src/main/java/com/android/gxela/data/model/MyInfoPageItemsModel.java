/*
 * One row of the user center list, filled by Gson with iconURL mapped to iconUrl. getItemType
 * returns the parsed itemType so a multi-type list adapter can choose the row layout.
 */
package com.android.gxela.data.model;

import com.android.gxela.data.route.RouteModel;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 用户中心页面列表Item
 */
public class MyInfoPageItemsModel implements MultiItemEntity {

    @Expose
    public String title;
    @SerializedName("iconURL")
    @Expose
    public String iconUrl;
    @Expose
    public int itemType;
    @Expose
    public RouteModel route;

    @Override
    public int getItemType() {

        return itemType;
    }
}
