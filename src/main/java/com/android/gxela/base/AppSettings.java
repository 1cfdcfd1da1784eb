/*
 * Keeps app-wide settings in the private preferences file "app_setting": the device ID, the common
 * configuration as JSON, the push switch, and the last version code checked for upgrades. A single
 * lazily created instance wraps one SharedPrefs. Each getter supplies its own default when a key
 * is absent.
 */
package com.android.gxela.base;

import com.android.gxela.GxelaApplication;
import com.android.gxela.data.model.CommonConfigModel;
import com.android.gxela.utils.StringUtils;
import com.google.gson.Gson;

/**
 * 本地缓存管理
 */

public class AppSettings {

    private static AppSettings instance;

    private SharedPrefs prefs;
    private final String deviceIdKey = "device_id";
    private final String commonConfigKey = "common_config";// 通用配置
    private final String enablePushKey = "enable_push";// 推送开关
    private final String upgradeVersionCodeKey = "checked_upgrade_version_code";// 检查更新时的版本号

    /**
     * Reads GxelaApplication.appContext, so the first getInstance call must come after
     * Application.onCreate has set it.
     */
    private AppSettings() {
        this.prefs = new SharedPrefs(GxelaApplication.appContext, "app_setting");
    }

    public static synchronized AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings();
        }

        return instance;
    }

    public boolean isPushEnabled() {
        // Defaults to true, so push counts as on until the user switches it off.
        return this.prefs.getBoolean(this.enablePushKey, true);
    }

    public CommonConfigModel getCommonConfig() {
        String configJson = this.prefs.getString(this.commonConfigKey, "");
        CommonConfigModel commonConfigModel;
        // An absent or empty value yields a fresh default model. JSON written by setCommonConfig
        // is parsed back with Gson.
        if (!StringUtils.isEmpty(configJson)) {
            Gson gson = new Gson();
            commonConfigModel = gson.fromJson(configJson, CommonConfigModel.class);
        } else {
            commonConfigModel = new CommonConfigModel();
        }

        return commonConfigModel;
    }

    public String getDeviceId() {
        return this.prefs.getString(this.deviceIdKey, "");
    }

    public int getCheckedUpgradeVersionCode() {
        // Returns 0 when no upgrade check has been recorded yet.
        return prefs.getInt(this.upgradeVersionCodeKey, 0);
    }

    public void setCommonConfig(CommonConfigModel config) {
        this.prefs.putString(this.commonConfigKey, new Gson().toJson(config));
    }

    public void setDeviceId(String deviceId) {
        this.prefs.putString(this.deviceIdKey, deviceId);
    }

    public void setPushEnabled(boolean isEnabled) {
        this.prefs.putBoolean(this.enablePushKey, isEnabled);
    }

    public void setCheckedUpgradeVersionCode(int versionCode) {
        this.prefs.putInt(this.upgradeVersionCodeKey, versionCode);
    }
}
