/*
 * Holds one home-screen payload as Gson builds it from JSON. Each section is a list of its own
 * model (banners, lessons, entries, topics, notices, news), and some sections carry a title string
 * beside them.
 */
package com.android.gxela.data.model.home;

import com.android.gxela.data.model.lesson.LessonModel;
import com.android.gxela.data.model.news.NewsModel;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class HomeDataModel {

    @Expose
    public String cacheKey;
    @Expose
    public ArrayList<HomeBannerModel> bannerList;
    /**
     * Reuses HomeBannerModel, so small banners have the same route, title and image fields as the
     * main banners.
     */
    @Expose
    public ArrayList<HomeBannerModel> smallBannerList;
    @Expose
    public String lessonTitle;
    @Expose
    public ArrayList<LessonModel> lessonList;
    @Expose
    public ArrayList<HomeEntryModel> entryList;
    @Expose
    public ArrayList<LessonTopicsModel> lessonTopicList;
    @Expose
    public ArrayList<HomeNoticeModel> noticeList;
    @Expose
    public ArrayList<NewsModel> newsList;
    @Expose
    public String lessonTopicTitle;
    @Expose
    public int newsPagingFlag;

    /**
     * Gson can create the object through this no-argument constructor and then set the fields.
     */
    public HomeDataModel() {
    }


}
