/*
 * Event carrying the wait time between verification code requests.
 */
package com.android.gxela.data.eventbus;

/// 获取验证码时间间隔
public class ReqVerifyCodeIntervalEvent {

    public int intervalTime;

    public ReqVerifyCodeIntervalEvent(int intervalTime) {
        this.intervalTime = intervalTime;
    }
}
