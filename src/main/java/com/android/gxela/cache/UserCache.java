/*
 * Keeps login data in a SharedPrefs store named "user_cache" through one lazily created shared
 * instance. It stores a token, the user info as a JSON string, and the last-used user name and
 * phone. Strings read back with an empty-string default, so an empty value means absent. clearUser
 * removes only the info and the token, so the last-login name and phone outlive it.
 */
package com.android.gxela.cache;

import android.util.Log;

import com.android.gxela.GxelaApplication;
import com.android.gxela.base.Logger;
import com.android.gxela.base.SharedPrefs;
import com.android.gxela.data.model.user.UserInfoModel;
import com.android.gxela.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * 用户信息
 */
public class UserCache {

    private static UserCache instance = null;
    private SharedPrefs store;
    private final String tokenKey = "user_token";
    private final String userInfoKey = "user_info_cache";
    private final String lastLoginUserKey = "last_login_user";
    private final String lastLoginPhoneKey = "last_login_phone";

    private UserCache() {
        // Needs GxelaApplication.appContext set before the first getInstance call.
        this.store = new SharedPrefs(GxelaApplication.appContext, "user_cache");
    }

    public synchronized static UserCache getInstance() {

        if (instance == null) {
            instance = new UserCache();
        }
        return instance;
    }

    /**
     * 清除用户信息
     */
    public void clearUser() {
        store.remove(userInfoKey);
        store.remove(tokenKey);
    }

    /**
     * 获取最后一次登录的手机号码
     */
    public String getLastLoginPhone() {
        return store.getString(lastLoginPhoneKey, "");
    }

    /**
     * 获取最后一次登录的用户名称
     */
    public String getLastLoginUser() {
        return store.getString(lastLoginUserKey, "");
    }

    /**
     * 获取用户信息缓存
     */
    public UserInfoModel getUserInfo() {

        // Parses with a new Gson on each call. Returns null when nothing is stored or when parsing
        // fails, and a failure is logged.
        UserInfoModel model = null;
        String json = store.getString(userInfoKey, "");
        if (!StringUtils.isEmpty(json)) {
            Gson gson = new Gson();
            try {
                model = gson.fromJson(json, UserInfoModel.class);
            } catch (JsonParseException ex) {
                Logger.error("\u83b7\u53d6\u7528\u6237\u4fe1\u606f\u7f13\u5b58\u9519\u8bef", Log.getStackTraceString(ex));
            }
        }
        return model;
    }

    /**
     * Returns the raw stored JSON, or an empty string, without parsing it.
     */
    public String getUserInfoJson() {
        return store.getString(userInfoKey, "");
    }

    /**
     * 获取令牌
     */
    public String getToken() {
        return store.getString(tokenKey, "");
    }

    /**
     * 是否存储用户信息
     */
    public boolean hasUserInfo() {
        // Checks only that a non-empty string is stored, not that it parses, so this can be true
        // while getUserInfo returns null.
        String userInfoJson = store.getString(userInfoKey, "");
        return !StringUtils.isEmpty(userInfoJson);
    }

    /**
     * 保存最后一次登录的手机号码
     */
    public void saveLastLoginPhone(String phone) {
        store.putString(lastLoginPhoneKey, phone);
    }

    /**
     * 保存最后一次登录的用户名
     */
    public void saveLastLoginUser(String userName) {
        store.putString(lastLoginUserKey, userName);
    }

    /**
     * 保存用户信息缓存
     */
    public void saveUserInfo(UserInfoModel model) {
        Gson gson = new Gson();
        String json = gson.toJson(model);
        store.putString(userInfoKey, json);
    }

    /**
     * 保存令牌
     */
    public void saveToken(String token) {
        store.putString(tokenKey, token);
    }
}
