/*
 * Persists page data, search history and a string-to-string map as JSON strings in a SharedPrefs
 * store named "data_cache", through one lazily created shared instance. Each save serializes with
 * the shared Gson and writes under a fixed key. Each read loads the string and parses it back,
 * with an empty string meaning nothing is stored. The two page getters give null when nothing is
 * stored or parsing fails, while the list and map getters fall back to empty collections. clearAll
 * wipes every key at once and then posts a DataCacheCleanEvent on the default EventBus.
 */
package com.android.gxela.cache;

import com.android.gxela.GxelaApplication;
import com.android.gxela.base.Logger;
import com.android.gxela.base.SharedPrefs;
import com.android.gxela.data.eventbus.DataCacheCleanEvent;
import com.android.gxela.data.model.MyInfoPageModel;
import com.android.gxela.data.model.home.HomeDataModel;
import com.android.gxela.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 数据缓存工具类
 */
public class DataCacheManager {

    private static DataCacheManager instance = null;
    private SharedPrefs store;
    private Gson gson;
    /**
     * Keys inside the data_cache store: clearAll removes all of them together, while
     * clearSearchHistory removes only the search key.
     */
    private final String homeDataKey = "home_data_cache";
    private final String myInfoPageKey = "my_info_page_cache";
    private final String searchHistoryKey = "search_history";
    private final String webPageCodeKey = "web_page_code";

    private DataCacheManager() {
        // Needs GxelaApplication.appContext set before the first getInstance call.
        this.store = new SharedPrefs(GxelaApplication.appContext, "data_cache");
        this.gson = new Gson();
    }

    /**
     * Synchronized so that concurrent first calls still build just one instance.
     */
    public synchronized static DataCacheManager getInstance() {

        if (instance == null) {
            instance = new DataCacheManager();
        }
        return instance;
    }

    /**
     * 清空搜索历史记录
     */
    public void clearSearchHistory() {

        store.remove(searchHistoryKey);
    }

    /**
     * 清空所有数据缓存
     */
    public void clearAll() {

        // Removes every key in the data_cache store, search history included, before subscribers
        // are notified.
        store.clear();    // 清空本地缓存文件

        DataCacheCleanEvent event = new DataCacheCleanEvent();
        // Posted after clearing, so a subscriber that reloads at once reads the emptied store.
        EventBus.getDefault().post(event);
    }

    /**
     * 获取首页数据
     */
    public HomeDataModel getHomeData() {

        // The empty-string default marks that nothing is cached; parse errors are printed and also
        // leave null, so callers must handle null in both cases.
        String homeData = this.store.getString(homeDataKey, "");
        HomeDataModel model = null;
        if (!StringUtils.isEmpty(homeData)) {
            try {
                model = gson.fromJson(homeData, HomeDataModel.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
        }

        return model;
    }

    /**
     * 获取用户中心页面数据
     */
    public MyInfoPageModel getMyInfoPage() {

        String str = store.getString(myInfoPageKey, "");
        MyInfoPageModel model = null;
        if (!StringUtils.isEmpty(str)) {
            try {
                model = gson.fromJson(str, MyInfoPageModel.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
        }

        return model;
    }

    /**
     * 获取搜索记录
     */
    public ArrayList<String> getSearchHistory() {

        ArrayList<String> arr;
        String str = store.getString(searchHistoryKey, "");
        if (!StringUtils.isEmpty(str)) {
            try {
                // A TypeToken is needed because ArrayList.class cannot carry the String element
                // type through erasure.
                Type type = new TypeToken<ArrayList<String>>() {
                }.getType();
                arr = gson.fromJson(str, type);
            } catch (JsonParseException ex) {
                Logger.logException("\u641c\u7d22\u8bb0\u5f55", "\u83b7\u53d6\u641c\u7d22\u8bb0\u5f55\u5931\u8d25", ex);
                // A corrupt stored value falls back to an empty list, so the next addSearchHistory
                // starts a new history and overwrites it.
                arr = new ArrayList<>();
            }
        } else {
            arr = new ArrayList<>();
        }

        return arr;
    }

    /**
     * 获取网页页面码缓存
     */
    public HashMap<String, String> getWebPageCodes() {

        // Starts as an empty map, so a missing or unparsable value gives an empty result instead
        // of null.
        HashMap<String, String> map = new HashMap<>();
        String str = store.getString(webPageCodeKey, "");
        if (!StringUtils.isEmpty(str)) {
            try {
                Type type = new TypeToken<HashMap<String, String>>() {
                }.getType();
                map = gson.fromJson(str, type);
            } catch (JsonParseException ex) {
            }
        }

        return map;
    }

    /**
     * 保存首页数据
     */
    public void saveHomeData(HomeDataModel model) {

        String homeData = gson.toJson(model);
        store.putString(homeDataKey, homeData);
    }

    /**
     * 保存用户中心页面数据
     */
    public void saveMyInfoPage(MyInfoPageModel model) {

        String json = gson.toJson(model);
        store.putString(myInfoPageKey, json);
    }

    /**
     * 添加搜索历史记录
     */
    public void addSearchHistory(String title) {

        // Reads the persisted list each time and adds the title at the front unless an equal entry
        // already exists, then writes the list back; a repeated title leaves both the order and
        // the storage untouched.
        ArrayList<String> arr = getSearchHistory();
        boolean flag = true;
        for (String item : arr) {
            if (item.equals(title)) {
                flag = false;
                break;
            }
        }

        if (flag) {
            int size = arr.size();
            // Caps the history at ten. With ten stored entries, the last one at index 9 is dropped
            // and the new title goes in at index 0, which leaves ten.
            if (size >= 10)
                arr.remove(size - 1);

            arr.add(0, title);

            String json = gson.toJson(arr);
            store.putString(searchHistoryKey, json);
        }
    }

    /**
     * 保存网页页面码缓存
     */
    public void saveWebPageCodes(HashMap<String, String> urls) {

        // Replaces the whole stored map, so callers that merge entries must read with
        // getWebPageCodes first.
        String json = gson.toJson(urls);
        store.putString(webPageCodeKey, json);
    }
}
