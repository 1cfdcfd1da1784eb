/*
 * Lesson page response. The JSON "objs" array fills lessonList through @SerializedName, and
 * pagingFlag is read alongside it.
 */
package com.android.gxela.data.model.net;

import com.android.gxela.data.model.lesson.LessonModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 请求课程列表返回
 */
public class RespLessonList {

    @Expose
    @SerializedName("objs")
    public ArrayList<LessonModel> lessonList;

    @Expose
    public int pagingFlag;
}
