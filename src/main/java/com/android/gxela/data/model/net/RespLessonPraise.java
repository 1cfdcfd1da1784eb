package com.android.gxela.data.model.net;

/**
 * 点赞请求返回
 */
public class RespLessonPraise {

    /**
     * 点赞状态
     */
    public int status;
}
