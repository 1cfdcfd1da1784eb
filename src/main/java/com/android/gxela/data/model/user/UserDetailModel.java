package com.android.gxela.data.model.user;

/**
 * 用户信息详情
 */
public class UserDetailModel {
}
