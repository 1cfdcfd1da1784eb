/*
 * Rating request pairing a lesson id with its star value; neither field has @Expose.
 */
package com.android.gxela.data.model.net;

/**
 * 请求课程评星参数
 */
public class ReqLessonRatingParams {
    public long lessonId;
    public int star;
}
