/*
 * Lazily created singleton that serves web page code strings from DataCacheManager and keeps them
 * fresh by refetching a JSON map over HTTP. getConfig reads the cache and, when more than 12
 * seconds have passed since the last fetch started, calls refreshConfig. refreshConfig takes the
 * URL from the stored common config, falling back to the pages host plus md5.json. On completion
 * it parses the body into a string map and saves that map back to the cache. getConfig returns the
 * value cached at call time, so a refresh only affects later calls.
 */
package com.android.gxela.net;

import com.android.gxela.base.CommonConfigManager;
import com.android.gxela.base.Logger;
import com.android.gxela.cache.DataCacheManager;
import com.android.gxela.data.model.CommonConfigModel;
import com.android.gxela.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import app.net.callback.HttpResponseCallbackAdapter;

public class ConfigManager {
    private HttpRequest httpClient;
    private CommonConfigManager configStore;
    /**
     * Set when a fetch starts, not when it succeeds. It is zero until the first refresh, so the
     * first getConfig call always starts one.
     */
    private long lastFetchTime;

    private ConfigManager() {
        httpClient = new HttpRequest(RetrofitManager.getInstance().getOkHttpClient());
        configStore = new CommonConfigManager();
    }

    private static ConfigManager instance;

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public String getConfig(String key) {
        String configStr = DataCacheManager.getInstance().getWebPageCodes().get(key);
        // A missing key yields an empty string rather than null.
        if (configStr == null) {
            configStr = "";
        }
        // Example: a fetch started at t=0 ms and a call at t=12001 ms give 12001 > 12000, so a
        // refresh starts; at exactly 12000 ms it does not.
        if (System.currentTimeMillis() - lastFetchTime > 12000L) {
            refreshConfig();
        }
        return configStr;
    }

    public void refreshConfig() {
        CommonConfigModel configModel = configStore.getCommonConfig();
        String htmlBaseUrl = ApiUrls.HTML_BASE_URL + ApiUrls.MD5_JSON_PATH;
        if (configModel != null && !StringUtils.isEmpty(configModel.htmlBaseUrl)) {
            htmlBaseUrl = configModel.htmlBaseUrl;
        }
        // Stamped before the request is sent, so calls made while it is in flight do not start
        // another fetch within the window.
        lastFetchTime = System.currentTimeMillis();
        httpClient.request(htmlBaseUrl, null, new HttpResponseCallbackAdapter() {
            @Override
            public void onComplete(String url) {
                super.onComplete(url);
                String json = new String(getResponseBody());
                Gson gson = new Gson();
                try {
                    HashMap<String, String> webPageKV = gson.fromJson(json,
                            new TypeToken<HashMap<String, String>>() {
                            }.getType());
                    // A null or empty map leaves the existing cache as it was instead of wiping
                    // it.
                    if (webPageKV != null && !webPageKV.isEmpty()) {
                        DataCacheManager.getInstance().saveWebPageCodes(webPageKV);
                    }
                } catch (JsonParseException e) {
                    // Malformed JSON is only logged, and the cache keeps its previous contents.
                    Logger.error("", e.getMessage());
                }
            }
        });
    }
}
