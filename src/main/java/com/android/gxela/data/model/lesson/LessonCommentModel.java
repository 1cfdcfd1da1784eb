/*
 * Holds one lesson comment together with the user who wrote it.
 */
package com.android.gxela.data.model.lesson;

import com.android.gxela.data.model.user.UserInfoModel;

public class LessonCommentModel {

    public int star;//评价星星数
    public String content;//评价内容
    public String pushTime;//评价时间
    public long commentId;//评论id
    public UserInfoModel user;

}
