/*
 * User center page data made of banners, study info and list items, each a list Gson fills from
 * JSON; DataCacheManager caches the whole object.
 */
package com.android.gxela.data.model;

import com.android.gxela.data.model.home.HomeBannerModel;
import com.android.gxela.data.model.user.UserStudyInfoModel;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * 用户中心页面模型
 */
public class MyInfoPageModel {

    @Expose
    public ArrayList<HomeBannerModel> banner;

    @Expose
    public ArrayList<UserStudyInfoModel> studyInfo;

    @Expose
    public ArrayList<MyInfoPageItemsModel> items;
}
