package com.android.gxela.data.model.user;

import com.google.gson.annotations.Expose;

/**
 * 用户信息
 */
public class UserInfoModel {

    /**
     * id
     */
    @Expose
    public long userId;

    /**
     * 用户名
     */
    @Expose
    public String name;

    /**
     * 用户头像
     */
    @Expose
    public String photo;

    /**
     * 机构名称
     */
    @Expose
    public String orgName;

    /**
     * 手机号码
     */
    @Expose
    public String phone;
}
