/*
 * Lesson topic page response. Gson reads the JSON "objs" array into lessonTopicList, and
 * pagingFlag sits beside it under its own name.
 */
package com.android.gxela.data.model.net;

import com.android.gxela.data.model.lesson.LessonTopicModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * lesson主题列表
 */
public class RespGetLessonTopicList {
    @Expose
    @SerializedName("objs")
    public ArrayList<LessonTopicModel> lessonTopicList;

    @Expose
    public int pagingFlag;
}
