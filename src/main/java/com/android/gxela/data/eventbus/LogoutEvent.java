/*
 * Logout event with a public user id that stays zero unless assigned.
 */
package com.android.gxela.data.eventbus;

/**
 * 用户退出登录
 */
public class LogoutEvent {

    public long userId;
}
