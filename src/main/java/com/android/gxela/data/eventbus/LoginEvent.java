/*
 * Event carrying the id of the user who just logged in.
 */
package com.android.gxela.data.eventbus;

/**
 * 用户登录
 */
public class LoginEvent {

    public long userId;

    public LoginEvent(long userId) {
        this.userId = userId;
    }
}
