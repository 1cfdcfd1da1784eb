/*
 * Login result holding a token string and the user's UserInfoModel.
 */
package com.android.gxela.data.model.user;

/**
 * 用户登录返回的Model
 */
public class UserLoginResp {

    public String token;

    public UserInfoModel user;
}
