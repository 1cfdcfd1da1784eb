/*
 * Sets up process-wide state when the app starts. It stores the application context in a static
 * field, registers route parsers, and configures the live-video player and the X5 web core. It
 * then makes sure a device ID exists, points the HTTP client at its base URL, and starts Umeng
 * analytics and push. Notification clicks and custom push messages both go to handleRouteMessage,
 * which turns a Base64 route in the message extras into a RouteModel and opens it. Singletons such
 * as AppSettings read the static context, so nothing may use them before onCreate has stored it.
 */
package com.android.gxela;

import android.app.Application;
import android.content.Context;
import android.util.Base64;

import com.android.gxela.base.AppSettings;
import com.android.gxela.base.Logger;
import com.android.gxela.base.PushAliasManager;
import com.android.gxela.cache.UserCache;
import com.android.gxela.data.eventbus.LoginEvent;
import com.android.gxela.data.model.user.UserInfoModel;
import com.android.gxela.data.route.RouteModel;
import com.android.gxela.net.ApiUrls;
import com.android.gxela.net.RetrofitManager;
import com.android.gxela.route.RouteNavigator;
import com.android.gxela.route.RouteParamsParserRegistry;
import com.android.gxela.utils.StringUtils;
import com.google.gson.Gson;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.rtmp.TXLiveBase;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengCallback;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class GxelaApplication extends Application {

    /**
     * Set once in onCreate and read by AppSettings, Logger, PushAliasManager and ToastHelper; it
     * is null until then.
     */
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before anything else because the singletons created below read this field in
        // their constructors or methods.
        appContext = getApplicationContext();

        try {
            // If a parser class cannot be instantiated, the exception is printed and start-up goes
            // on.
            RouteParamsParserRegistry.getInstance().registerParsers(appContext);
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

        // 创建实例以订阅登录/登出事件
        PushAliasManager.getInstance();

        TXLiveBase.setConsoleEnabled(false);
        TXLiveBase.setLogLevel(3);

        SuperPlayerGlobalConfig playerConfig = SuperPlayerGlobalConfig.getInstance();
        playerConfig.enableFloatWindow = false;// 禁止悬浮窗播放
        playerConfig.enableHWAcceleration = false;
        playerConfig.renderMode = 1;

        HashMap<String, Object> map = new HashMap<>();
        map.put("use_dexloader_service", false);
        // 初始化x5内核
        QbSdk.initTbsSettings(map);
        QbSdk.initX5Environment(appContext, null);

        AppSettings settings = AppSettings.getInstance();
        // The ID is generated only once and then persisted, so later launches read it back. A UUID
        // without its hyphens is 32 hex characters.
        if (StringUtils.isEmpty(settings.getDeviceId())) {
            settings.setDeviceId(UUID.randomUUID().toString().replace("-", ""));
        }

        // The API base URL is a setting that a run or test sets to its own server, e.g.
        // -Dgxela.api.base.url=http://127.0.0.1:8080; without it the code's own value stays.
        RetrofitManager.getInstance().changeBaseUrl(System.getProperty("gxela.api.base.url", ApiUrls.API_BASE_URL));

        // 推送 BEGIN
        UMConfigure.init(appContext, 1,
                "YOUR_UMENG_APP_KEY");
        // 日志开关
        UMConfigure.setLogEnabled(false);
        // 页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        PushAgent pushAgent = PushAgent.getInstance(appContext);

        //注册推送服务
        pushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回deviceToken
                Logger.info("Push", "注册成功：" + deviceToken);
            }

            @Override
            public void onFailure(String code, String message) {
                Logger.error("Push", "Register failure");
            }
        });

        // A notification click and a custom message take the same routing path, so a route payload
        // behaves the same whichever way it arrives.
        pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                // 点击通知的自定义行为，处理路由
                handleRouteMessage(context, msg);
            }
        });

        pushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(Context context, UMessage msg) {
                // 自定义消息，处理路由
                handleRouteMessage(context, msg);
            }
        });

        // The push switch defaults to on. When the user has turned it off, the agent is disabled
        // and no alias is added.
        if (!AppSettings.getInstance().isPushEnabled()) {
            pushAgent.disable(new IUmengCallback() {

                @Override
                public void onSuccess() {
                    Logger.info("推送开关", "推送关闭成功");
                }

                @Override
                public void onFailure(String code, String message) {
                    Logger.error("推送开关", "推送关闭失败：" + code + "," + message);
                }
            });
        } else {
            //已登录才添加user alias
            UserInfoModel userInfoModel = UserCache.getInstance().getUserInfo();
            // Calls login directly instead of posting a LoginEvent, so a user already cached as
            // signed in gets the alias again at each launch, on this thread.
            if (userInfoModel != null) {
                LoginEvent loginEvent = new LoginEvent(userInfoModel.userId);
                PushAliasManager.getInstance().login(loginEvent);
            }
        }
    }

    /**
     * 处理路由消息的方法
     *
     * @param context
     * @param msg     消息体
     */
    private void handleRouteMessage(Context context, UMessage msg) {
        // Expects the extras to hold a "route" key with Base64-encoded JSON. With no extras, no
        // such key, or a payload that decodes to an empty string, it returns without navigating.
        Map<String, String> extra = msg.extra;
        if (extra == null || extra.isEmpty()) {
            return;
        }

        String routeJson;
        String encodedStr = extra.get("route");
        if (StringUtils.isEmpty(encodedStr)) {
            routeJson = null;
        } else {
            routeJson = new String(Base64.decode(encodedStr, Base64.DEFAULT));// 解码消息体
        }

        if (StringUtils.isEmpty(routeJson)) {
            return;
        }

        Gson gson = new Gson();
        // A JSON parse error or a navigation error is caught and only printed, so no route is
        // opened.
        try {
            RouteModel route = gson.fromJson(routeJson, RouteModel.class);
            // No callback is passed, so nothing here learns whether the navigation succeeded.
            RouteNavigator.getInstance().openRouteWithCallback(context, route, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
