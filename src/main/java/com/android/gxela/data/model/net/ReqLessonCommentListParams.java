/*
 * Comment-list request keyed by lesson id plus the paging flag; both fields carry @Expose.
 */
package com.android.gxela.data.model.net;

import com.google.gson.annotations.Expose;

/**
 * 请求课程评论列表
 */
public class ReqLessonCommentListParams {
    @Expose
    public long lessonId;

    @Expose
    public int pagingFlag;
}
