/*
 * Comment page response. Gson maps the JSON "objs" array to commentList, and pagingFlag is read
 * under its own name.
 */
package com.android.gxela.data.model.net;

import com.android.gxela.data.model.lesson.LessonCommentModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 请求课程评论列表返回的参数
 */
public class RespLessonCommentList {

    @Expose
    @SerializedName("objs")
    public List<LessonCommentModel> commentList;

    @Expose
    public int pagingFlag;
}
