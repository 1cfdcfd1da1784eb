/*
 * Runs the "AppRequest" route. It resolves the request URL, drops a request whose URL is still in
 * flight, optionally shows a waiting window, and sends the body through HttpRequest. When the call
 * ends, the inner callback closes the waiting window with an event, frees the URL and, on the
 * handler's thread, opens the failure or success route through RouteNavigator. The success route's
 * parameters can first be filled from the response data.
 */
package com.android.gxela.route;

import android.content.Context;
import android.os.Handler;

import app.net.callback.HttpResponseCallbackAdapter;

import com.android.gxela.base.Logger;
import com.android.gxela.data.eventbus.WaitingWindowBackEvent;
import com.android.gxela.data.model.net.BaseRespData;
import com.android.gxela.data.route.RouteModel;
import com.android.gxela.data.route.params.AppRequestParams;
import com.android.gxela.net.ApiUrls;
import com.android.gxela.net.HttpRequest;
import com.android.gxela.net.RetrofitManager;
import com.android.gxela.ui.activity.window.WaitingWindowActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/*
 * 应用请求路由
 */
public class AppRequestRouter {
    private static AppRequestRouter instance;
    /**
     * Holds the full request URLs in flight: a URL is added in sendRequest and removed in
     * finishRequest, so a second identical request is ignored until the first ends.
     */
    private Set<String> pendingUrls = new CopyOnWriteArraySet<>();
    private HttpRequest httpClient =
            new HttpRequest(
                    RetrofitManager.getInstance().getOkHttpClient()
            );
    /**
     * The no-argument Handler binds to the looper of the thread that first creates the singleton,
     * and routes are posted there.
     */
    private Handler handler = new Handler();

    private AppRequestRouter() {
    }

    public static synchronized AppRequestRouter getInstance() {
        if (instance == null) {
            instance = new AppRequestRouter();
        }
        return instance;
    }

    // 提醒等待窗口退出
    private void notifyWaitingWindowBack() {
        WaitingWindowBackEvent event = new WaitingWindowBackEvent();
        EventBus.getDefault().post(event);
    }

    public void sendRequest(Context context, AppRequestParams params) {
        String requestUrl = params.url;

        // 尝试拼接接口地址
        if (!(requestUrl.startsWith("http:")
                || requestUrl.startsWith("https:"))) {
            // A relative path gets a leading slash before the base URL is prepended, so
            // "user/info" and "/user/info" both become ApiUrls.baseUrl + "/user/info".
            if (!requestUrl.startsWith("/")) {
                requestUrl = "/" + requestUrl;
            }
            requestUrl = ApiUrls.baseUrl + requestUrl;
        }

        // 防止重复请求
        if (pendingUrls.contains(requestUrl)) {
            // The key is the resolved URL only, so two requests to the same URL with different
            // bodies count as duplicates.
            return;
        } else {
            pendingUrls.add(requestUrl);
        }
        if (params.showLoading) {
            WaitingWindowActivity.startWithBack(context, false);
        }

        httpClient.request(
                requestUrl,
                params.body,
                new AppRequestCallback(context, params)
        );
    }

    private class AppRequestCallback extends HttpResponseCallbackAdapter {
        private Context context;
        private AppRequestParams params;

        public AppRequestCallback(Context context, AppRequestParams params) {
            this.context = context;
            this.params = params;
        }

        // 进入失败路由
        private void navigateToFailedRoute() {
            RouteNavigator.getInstance().openRoute(
                    context,
                    params.failedRoute
            );
        }


        // 进入成功路由
        private void navigateToSuccessRoute(RouteModel successedRoute) {
            RouteNavigator.getInstance().openRoute(
                    context,
                    successedRoute
            );
        }

        // 完成当前请求
        private void finishRequest(String requestUrl) {
            // 窗口返回
            AppRequestRouter.this.notifyWaitingWindowBack();
            // 移除请求队列
            pendingUrls.remove(requestUrl);
        }

        @Override
        public void onFailure(String url, int type, int code, String message) {
            Logger.error("Native HTTP Request", message);

            // Removal uses the URL the client reports, so it frees the entry only if that equals
            // the URL added in sendRequest.
            this.finishRequest(url);

            // Navigation is posted to the handler rather than run inside the HTTP callback.
            handler.post(
                    () -> navigateToFailedRoute()
            );
        }

        @Override
        public void onComplete(String url) {
            super.onComplete(url);

            this.finishRequest(url);

            RouteModel successedRoute = params.successedRoute;
            // With overwrite set, the success route's routeParamsMap is replaced by the data field
            // of the JSON response, so the next route's parser sees the server's values. This
            // changes the RouteModel held by the params object itself.
            if (successedRoute != null && params.overwrite) {
                // 覆盖路由参数
                successedRoute.routeParamsMap = new Gson().<BaseRespData<HashMap>>fromJson(
                        new String(getResponseBody(), StandardCharsets.UTF_8),
                        new TypeToken<BaseRespData<HashMap>>() {
                        }.getType()
                ).data;
            }
            // 回传成功数据
            handler.post(
                    () -> navigateToSuccessRoute(successedRoute)
            );
        }
    }
}
