/*
 * Username and password login body, made of plain fields with no Gson annotations.
 */
package com.android.gxela.data.model.user;

/**
 * 用户登录user model
 */
public class UserLoginParams {

    public String userName;

    public String passWord;
}
