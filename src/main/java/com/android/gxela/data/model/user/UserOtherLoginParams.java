package com.android.gxela.data.model.user;

/**
 * 其他登录方式: 手机号和验证码登录
 */
public class UserOtherLoginParams {

    /**
     * 手机号
     */
    public String mobile;

    /**
     * 短信验证码
     */
    public String smsCode;
}
