/*
 * Verification-code request. Because type is a boxed Integer, it can be null as well as a number.
 */
package com.android.gxela.data.model.user;

/**
 * 请求验证码参数
 */
public class VerifyCodeParams {
    public Integer type;
    public String phone;
}
