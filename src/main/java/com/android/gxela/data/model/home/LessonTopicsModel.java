/*
 * Describes one lesson topic on the home screen as Gson reads it. It holds the topic's route,
 * update text, cover and the id of its latest lesson.
 */
package com.android.gxela.data.model.home;

import com.android.gxela.data.route.RouteModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LessonTopicsModel {

    @Expose
    public RouteModel route;
    @Expose
    public String updateDate;
    @Expose
    public String updateTips;
    @Expose
    public long lessonTopicId;// 专题 id
    @Expose
    public String latestLessonFromFlag;
    @Expose
    public String title;
    /**
     * Held as a long, as lessonId is in LessonModel, so ids above the int range survive.
     */
    @Expose
    public long latestLessonId;
    @Expose
    public String brief;
    /**
     * Reads the JSON key "coverURL" into coverUrl.
     */
    @Expose
    @SerializedName("coverURL")
    public String coverUrl;

}
