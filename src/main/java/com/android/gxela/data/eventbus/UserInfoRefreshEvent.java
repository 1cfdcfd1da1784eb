/*
 * Event carrying a user info model by reference so subscribers can refresh what they display.
 */
package com.android.gxela.data.eventbus;

import com.android.gxela.data.model.user.UserInfoModel;

/**
 * 用户信息刷新
 */
public class UserInfoRefreshEvent {

    public UserInfoModel userInfo;

    public UserInfoRefreshEvent(UserInfoModel userInfo) {
        this.userInfo = userInfo;
    }
}
