/*
 * Holds the service addresses: two base hosts and the relative request paths. The API host is the
 * default Retrofit base. The pages host combined with the md5.json path is the fallback address
 * that ConfigManager fetches web page codes from when the stored common config gives none.
 */
package com.android.gxela.net;

public class ApiUrls {
    /**
     * Default base for Retrofit requests; RetrofitManager builds its first Retrofit instance with
     * it.
     */
    public static final String API_BASE_URL = "https://service.example";
    /**
     * Host for web pages; only used here to form the default config-fetch address.
     */
    public static final String HTML_BASE_URL = "https://pages.example";
    public static final String GET_CONFIG_PATH = "/app/api/global/getConfig";
    public static final String MD5_JSON_PATH = "/md5.json";
    public static final String CHECK_UPDATE_PATH = "/app/api/global/checkUpdate";
    public static final String HOME_INFO_PATH = "/app/api/home/getInfo";
    public static final String VERIFY_CODE_PATH = "/app/api/user/getVerifyCode";
    public static final String LOGIN_PATH = "/app/api/user/login";
    public static final String LOGIN_BY_TYPE_PATH = "/app/api/user/login/{loginType}";
    public static final String REFRESH_TOKEN_PATH = "/app/api/user/refresh";
    public static final String MINE_INFO_PATH = "/app/api/mine/getInfo";
    public static final String TOPIC_LIST_PATH = "/app/api/lesson/topicList";
    public static final String LESSON_LIST_PATH = "/app/api/lesson/list";
    public static final String LESSON_LIST_WITH_FROM_FLAG_PATH = "/app/api/lesson/listWithFromFlag";
    public static final String LESSON_INFO_PATH = "/app/api/lesson/info";
    public static final String LESSON_COMMENT_LIST_PATH = "/app/api/lesson/commentList";
    public static final String LESSON_PICK_PATH = "/app/api/lesson/pick";
    public static final String LESSON_LEARN_PATH = "/app/api/lesson/learn";
    public static final String LESSON_LIKE_PATH = "/app/api/lesson/like";
    public static final String LESSON_COMMENT_PATH = "/app/api/lesson/comment";
    public static final String LESSON_STAR_PATH = "/app/api/lesson/star";
    public static final String LESSON_CATEGORY_LIST_PATH = "/app/api/lesson/getCategoryList";
    public static final String NEWS_LIST_PATH = "/app/api/news/list";

    /**
     * Mutable record of whichever base URL RetrofitManager.createRetrofit last received. It starts
     * as the API host and is overwritten on every createRetrofit call, including those made
     * through changeBaseUrl.
     */
    public static String baseUrl = API_BASE_URL;
}
