package com.android.gxela.data.model.net;

/**
 * 请求课程详情
 */
public class ReqLessonDetailParams {

    /**
     * 课程id
     */
    public long lessonId;

    /**
     * 进入标记
     */
    public String fromFlag;
}
