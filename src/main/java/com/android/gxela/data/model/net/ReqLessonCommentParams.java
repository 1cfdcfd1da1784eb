/*
 * Comment submission body holding the target lesson id and the comment text, with no Gson
 * annotations.
 */
package com.android.gxela.data.model.net;

/**
 * 课程评论参数
 */
public class ReqLessonCommentParams {
    public long lessonId;
    public String content;
}
