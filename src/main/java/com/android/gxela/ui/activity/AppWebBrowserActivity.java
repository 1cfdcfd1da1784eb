/*
 * Hosts a web page inside the app and connects it to native code through a JavaScript bridge.
 * onCreate reads WebParams from the launching intent, configures the WebView, exposes
 * JavascriptBridge as $appFunction, and loads the URL, adding a _v query parameter when one is
 * configured. Pages call bridge methods with JSON requests that carry a callbackId, and results
 * come back later by running $app._performCallback on the main thread with a Base64 payload. User
 * and device data are placed on window.$app in two ways: by serving a generated innerbase.js, and
 * by injecting the same script again when a UserInfoRefreshEvent arrives. Notifications that a
 * page posts go out over EventBus and are delivered back into pages through
 * $app._performNotification.
 */
package com.android.gxela.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.gxela.R;
import com.android.gxela.base.Logger;
import com.android.gxela.base.ToastHelper;
import com.android.gxela.cache.MemoryCache;
import com.android.gxela.cache.UserCache;
import com.android.gxela.data.eventbus.ExecuteRefreshUserInfoEvent;
import com.android.gxela.data.eventbus.UserInfoRefreshEvent;
import com.android.gxela.data.model.DeviceInfoModel;
import com.android.gxela.data.model.javascript.AppRequestParams;
import com.android.gxela.data.model.javascript.ImageChooseData;
import com.android.gxela.data.model.javascript.ImageChooseOptions;
import com.android.gxela.data.model.javascript.ImageChooseResult;
import com.android.gxela.data.model.javascript.JavascriptReqParams;
import com.android.gxela.data.model.javascript.NotificationParams;
import com.android.gxela.data.model.javascript.PerformCallbackData;
import com.android.gxela.data.model.javascript.PostNotificationModel;
import com.android.gxela.data.route.RouteModel;
import com.android.gxela.data.route.params.WebParams;
import com.android.gxela.net.ApiUrls;
import com.android.gxela.net.ConfigManager;
import com.android.gxela.net.HttpRequest;
import com.android.gxela.net.RetrofitManager;
import com.android.gxela.route.RouteNavigator;
import com.android.gxela.ui.BaseActivity;
import com.android.gxela.ui.widget.ImageLoader;
import com.android.gxela.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Optional;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.databinding.ActivityWebBrowserBinding;
import app.net.callback.HttpResponseCallbackAdapter;

public class AppWebBrowserActivity extends BaseActivity {
    private ActivityWebBrowserBinding binding;
    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState; each put and get must
     * use the same key, otherwise the restore falls back to defaults.
     */
    private final String deviceInfoKey = "key_device_info";
    private final String imageDataRequiredKey = "key_image_choose";
    private final String imageChooseIdKey = "key_image_choose_id";
    private final String notificationNameKey = "key_notification_name";
    private DeviceInfoModel deviceInfo;
    private WebParams webParams;
    private boolean imageDataRequired;
    /**
     * Callback id of the pending chooseImage request; onActivityResult answers this id, so a
     * second chooseImage call before the picker returns replaces it.
     */
    private String imageChooseCallbackId;
    /**
     * Set by registerNotification, and saved and restored with the instance state.
     */
    private String notificationName = "";

    /**
     * Runs the same script that the intercepted innerbase.js serves, as a javascript: URL, so an
     * already loaded page sees an updated $app.user without reloading; it is called only from the
     * main-thread EventBus handler.
     */
    private void injectUserInfoScript() {
        binding.webView.loadUrl("javascript:" + buildInjectedScript());
    }

    /**
     * 回调js方法 第二位参数为方法执行后传递回来的参数
     */
    private void performCallback(
            String id,
            String response,
            ValueCallback<String> valueCallback
    ) {
        // The response is Base64 encoded from its UTF-8 bytes so that quotes, backslashes and line
        // breaks in the JSON cannot close the single-quoted JS string, and the page must decode
        // it; for example the text {"a":1} becomes eyJhIjoxfQ==.
        String encodeResp = Base64
                .getEncoder()
                .encodeToString(
                        response.getBytes(StandardCharsets.UTF_8)
                );
        String script = "javascript:$app._performCallback('" + id + "', '" + encodeResp + "')";
        // evaluateJavascript must run on the UI thread, but callers include bridge methods, which
        // the WebView invokes off the main thread, so the call is posted through runOnMainThread.
        runOnMainThread(
                obj -> evaluateScriptWithCallback(
                        script,
                        valueCallback,
                        obj
                )
        );
    }

    /**
     * The unused Object parameter only fits the Consumer shape that runOnMainThread passes; when
     * the binding has no webView, nothing runs.
     */
    private void evaluateScript(
            String script,
            Object obj
    ) throws Exception {
        Optional.ofNullable(binding.webView).ifPresent(
                it -> {
                    it.evaluateJavascript(script, null);
                }
        );
    }

    /**
     * Same as evaluateScript, except that the script's result is forwarded to valueCallback; every
     * caller in this class passes null.
     */
    private void evaluateScriptWithCallback(
            String script,
            ValueCallback<String> valueCallback,
            Object obj
    ) throws Exception {
        Optional.ofNullable(binding.webView).ifPresent(
                it -> {
                    it.evaluateJavascript(script, valueCallback);
                }
        );
    }

    /**
     * Emits one dummy value on the Android main-thread scheduler so that the consumer runs there;
     * subscribe has no error consumer, so an exception thrown by the consumer goes to the global
     * RxJava error handler that LaunchActivity sets to log it.
     */
    private void runOnMainThread(Consumer<Object> consumer) {
        // 在主线程执行
        Observable.just("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    /**
     * Runs on an EventBus background thread; data is converted to JSON and then Base64, while the
     * name goes through Gson so it becomes a quoted, escaped JS string literal, and a null data
     * sends an empty payload.
     */
    private void pushNotification(PostNotificationModel postNotificationModel) {
        String encodedData = "";
        if (postNotificationModel.data != null) {
            String jsonStr = new Gson().toJson(postNotificationModel.data);
            encodedData = Base64.getEncoder().encodeToString(jsonStr.getBytes(StandardCharsets.UTF_8));
        }
        String script = "javascript:$app._performNotification(" + new Gson().toJson(postNotificationModel.name) + ", '" + encodedData + "')";
        runOnMainThread(it -> evaluateScript(script, it));
    }

    /**
     * Whether the URL is on the host of the page that this screen opened: only that host's pages
     * stay in the view, with the bridge, and get the user script.
     */
    private boolean isPageHost(Uri uri) {
        return uri.getHost() != null && uri.getHost().equalsIgnoreCase(Uri.parse(webParams.url).getHost());
    }

    /**
     * 拼接注入与web的脚本
     */
    private String buildInjectedScript() {
        UserCache userCache = UserCache.getInstance();
        String userJson = userCache.getUserInfoJson();
        // With no cached user JSON, $app.user is set to the string 'undefined' rather than the
        // undefined value, so pages have to test for that string.
        if (StringUtils.isEmpty(userJson)) {
            userJson = "'undefined'";
        }

        StringBuilder script = new StringBuilder();
        // Creates window.$app only when it is missing, so running the script again keeps members
        // such as _performCallback that the page already defined on it.
        script.append("if (typeof window.$app == 'undefined') window.$app = {};\n");
        // 注入用户信息
        script.append("$app.user=")
                .append(userJson).append(";");
        // 注入设备信息
        Gson gson = new Gson();
        // The user JSON is appended as raw text because it is already JSON, while deviceInfo is
        // serialised here each time the script is built.
        String deviceJson = gson.toJson(deviceInfo);
        script.append("$app.device=")
                .append(deviceJson).append(";");
        return script.toString();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebBrowserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registration happens before the parameter check, so it also happens when the screen
        // closes right away.
        registerEventBus();

        deviceInfo = new DeviceInfoModel();

        webParams = getIntent().getParcelableExtra(RouteNavigator.ROUTE_PARAMS_KEY);
        // Without WebParams or a URL there is nothing to show, so the screen closes, and returning
        // here skips all WebView setup.
        if (webParams == null || StringUtils.isEmpty(webParams.url)) {
            finish();
            return;
        }

        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.setHorizontalScrollBarEnabled(false);
        binding.webView.setWebViewClient(new BrowserWebViewClient());
        binding.webView.setWebChromeClient(new BrowserChromeClient());

        // enable the JavaScript
        WebSettings settings = binding.webView.getSettings();
        // A cached copy is served even when stale, and the network is used only when nothing is
        // cached; the _v parameter added below gives a new URL whenever the configured value
        // changes, so the old cache entry is not used.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setAllowContentAccess(true);
        settings.setJavaScriptEnabled(true);
        // Pages reach JavascriptBridge as window.$appFunction, and only its methods annotated with
        // @JavascriptInterface are callable.
        binding.webView.addJavascriptInterface(new JavascriptBridge(), "$appFunction");

        // Downloads are not handled inside the view; the URL is handed to another app through
        // openDownloadUrl.
        binding.webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            openDownloadUrl(url, userAgent, contentDisposition, mimeType, contentLength);
        });

        // 根据请求路径附加版本参数
        String url = webParams.url;
        URI pageUri = URI.create(url);
        // 获取请求路径
        String path = pageUri.getPath();
        ConfigManager configManager = ConfigManager.getInstance();
        // The config lookup key is only the URL path, so the host and query do not affect which
        // version value is used.
        String configVal = configManager.getConfig(path);
        if (!StringUtils.isEmpty(configVal)) {
            if (url.split("\\?").length > 1) {
                url += "&_v=" + configVal;
            } else {
                url += "?_v=" + configVal;
            }
        }
        binding.webView.loadUrl(url);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // onRestoreInstanceState runs after onCreate, so the saved values replace the ones
        // onCreate set, including the freshly built DeviceInfoModel.
        outState.putParcelable(RouteNavigator.ROUTE_PARAMS_KEY, webParams);
        outState.putParcelable(deviceInfoKey, deviceInfo);
        outState.putBoolean(imageDataRequiredKey, imageDataRequired);
        outState.putString(imageChooseIdKey, imageChooseCallbackId);
        outState.putString(notificationNameKey, notificationName);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        webParams = savedInstanceState.getParcelable(RouteNavigator.ROUTE_PARAMS_KEY);
        deviceInfo = savedInstanceState.getParcelable(deviceInfoKey);
        imageDataRequired = savedInstanceState.getBoolean(imageDataRequiredKey);
        // A missing string restores as an empty string rather than null.
        imageChooseCallbackId = savedInstanceState.getString(imageChooseIdKey, "");
        notificationName = savedInstanceState.getString(notificationNameKey, "");
    }

    /**
     * Delivered on the main thread because injectUserInfoScript calls loadUrl directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userInfoRefresh(UserInfoRefreshEvent event) {
        injectUserInfoScript();
    }

    /**
     * Runs on a background thread; every PostNotificationModel posted on the default bus reaches
     * here, including ones posted by this screen's own page, and pushNotification moves the script
     * onto the main thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void notificationEvent(PostNotificationModel postNotificationModel) {
        pushNotification(postNotificationModel);
    }

    /**
     * 关闭当前Activity
     */
    public void closeListener(View view) {
        // The View parameter gives this method the signature of a click handler.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back always closes the screen instead of going back through the WebView history.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The WebView is stopped and destroyed before super.onDestroy; binding is created in
        // onCreate before the early finish, so it exists here.
        binding.webView.stopLoading();
        binding.webView.removeAllViews();
        binding.webView.destroy();
        super.onDestroy();
    }

    private void openDownloadUrl(
            String url,
            String userAgent,
            String contentDisposition,
            String mimetype,
            long contentLength
    ) {
        // Only the URL is used: it is opened as a browsable VIEW intent, and the other download
        // details are not passed on.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled picker, sends nothing back, so the page's
        // callback for that request is never called.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
                // 已选择的媒体列表
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                // An empty selection shows a toast and does not answer the page.
                if (images.isEmpty()) {
                    ToastHelper.getInstance().showShortResId(R.string.image_load_is_empty);
                    return;
                }
                ArrayList<ImageChooseData> resData = new ArrayList<>(images.size());
                for (LocalMedia image : images) {
                    ImageChooseData imageChooseData = new ImageChooseData();
                    String originalPathStr = image.getRealPath();
                    String pathStr;
                    // On Android Q and later the picker's transformed copy is read, as requested
                    // by isAndroidQTransform in chooseImage; below Q a compressed file is
                    // preferred over a cropped one, and otherwise the original path is used.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        pathStr = image.getAndroidQToPath();
                    } else if (image.isCompressed()) {
                        pathStr = image.getCompressPath();
                    } else if (image.isCut()) {
                        pathStr = image.getCutPath();
                    } else {
                        pathStr = originalPathStr;
                    }

                    // If a file cannot be read, a toast is shown and the image is still returned
                    // with its paths but with empty data.
                    String base64DataStr = "";
                    File file = new File(pathStr);
                    try (
                            FileInputStream inputStream = new FileInputStream(file);
                            ByteArrayOutputStream outputStream = new ByteArrayOutputStream()
                    ) {
                        // The whole file is collected in memory before encoding, so data is about
                        // 4/3 of the file size; for example a 3,000-byte image gives 4,000 Base64
                        // characters.
                        byte[] buffer = new byte[16384];
                        int read;
                        while ((read = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, read);
                        }
                        base64DataStr = Base64.getEncoder().encodeToString(outputStream.toByteArray());
                    } catch (IOException e) {
                        ToastHelper.getInstance().showShortResId(R.string.image_load_fail);
                    }
                    imageChooseData.originPath = originalPathStr;
                    imageChooseData.path = pathStr;
                    imageChooseData.data = base64DataStr;
                    imageChooseData.name = image.getFileName();
                    resData.add(imageChooseData);
                }
                ImageChooseResult imageData = new ImageChooseResult();
                imageData.images = resData;
                Gson gson = new Gson();
                String resDataStr = gson.toJson(imageData);
                // Answers the id saved by chooseImage with JSON holding an images array, each
                // entry with originPath, path, data and name.
                performCallback(imageChooseCallbackId, resDataStr, null);
            }
        }
    }

    /**
     * Keeps the default chrome behaviour and overrides nothing.
     */
    private static class BrowserChromeClient extends WebChromeClient {
    }

    private class BrowserWebViewClient extends WebViewClient {

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        /**
         * Sets the title bar from the page's document title when loading finishes; super is not
         * called.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            // 网页加载完成设置标题
            binding.titleTv.setText(view.getTitle());
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String urlStr = request.getUrl().toString();
            int index = urlStr.lastIndexOf("/");
            if (index > 0 && index < (urlStr.length() - 1)) {
                urlStr = urlStr.substring(index + 1);
            }
            WebResourceResponse response;
            // For the page's own host, innerbase.js is answered with the $app script built at this
            // moment, so the page gets the current user and device data without a network fetch;
            // the same file name on other hosts goes to the network.
            if (urlStr.startsWith("innerbase.js") && isPageHost(request.getUrl())) {
                String script = buildInjectedScript();
                response = new WebResourceResponse(
                        "text/javascript",
                        "utf-8",
                        new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8))
                );
            } else {
                response = super.shouldInterceptRequest(view, request);
            }
            return response;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            try {
                // Only http and https links on the page's own host stay in this view, and they are
                // loaded explicitly because the method returns true in every case.
                if ((url.startsWith("http:") || url.startsWith("https:")) && isPageHost(request.getUrl())) {
                    view.loadUrl(url);
                } else {
                    // Other schemes and other hosts' pages open outside the app, away from the bridge.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
            } catch (Exception e) {
                // ignore spec urls
            }
            // Returning true means the WebView never loads the URL itself, including when
            // startActivity threw in the catch above and the link was dropped.
            return true;
        }
    }

    private class JavascriptBridge {

        /**
         * Parses JSON of the form {callbackId, params} into the given generic type; it returns
         * null when params is missing, after posting a data-error toast to the main thread, and
         * also returns null for malformed JSON, which is only logged.
         */
        private <T> JavascriptReqParams<T> parseRequest(String json, Type type) {
            Gson gson = new GsonBuilder().create();
            JavascriptReqParams<T> reqParams = null;
            try {
                reqParams = gson.fromJson(json, type);
                if (reqParams.params == null) {
                    runOnMainThread(this::reportDataError);
                    reqParams = null;
                }
            } catch (JsonParseException e) {
                Logger.logException("WebBrowser", "JSON format exception", e);
            }
            return reqParams;
        }

        @JavascriptInterface
        public void setStorage(String key, Object value) {
            // Values go to the single MemoryCache instance, so they are shared with every page and
            // with any other code that uses it.
            MemoryCache.getInstance().put(key, value);
        }

        @JavascriptInterface
        public Object getStorage(String key) {
            return MemoryCache.getInstance().get(key);
        }

        @JavascriptInterface
        public void navigateBack() {
            // Bridge calls arrive off the main thread, so finish is posted to it.
            runOnMainThread(this::closeActivity);
        }

        @JavascriptInterface
        public void registerNotification(String paramsJson) {
            Type type = new TypeToken<JavascriptReqParams<NotificationParams>>() {
            }.getType();
            JavascriptReqParams<NotificationParams> reqParams = parseRequest(paramsJson, type);
            if (reqParams == null) {
                return;
            }
            // Only the name is stored; the page sends it as {params:{name}}.
            notificationName = reqParams.params.name;
        }

        @JavascriptInterface
        public void appRequest(String paramsJson) {
            Type type = new TypeToken<JavascriptReqParams<AppRequestParams>>() {
            }.getType();
            // Sends an HTTP request for the page and later answers through performCallback with
            // the request's callbackId.
            JavascriptReqParams<AppRequestParams> reqParams = parseRequest(paramsJson, type);
            if (reqParams == null) {
                return;
            }
            String url = reqParams.params.url;
            if (StringUtils.isEmpty(url)) {
                runOnMainThread(this::reportDataError);
                return;
            }
            // A url that does not start with http, which also covers https, gets ApiUrls.baseUrl
            // prepended; for example /user/info becomes baseUrl + /user/info.
            if (!url.startsWith("http") && !url.startsWith("https")) {
                url = ApiUrls.baseUrl + url;
            }
            Object params = reqParams.params.params;
            String callbackId = reqParams.callbackId;
            // 请求服务端
            new HttpRequest(RetrofitManager.getInstance().getOkHttpClient())
                    .request(url, params, new HttpResponseCallbackAdapter() {
                        @Override
                        public void onFailure(String url, int type, int code, String message) {
                            Logger.error("Native HTTP Request", message);
                            String msg;
                            // The page receives a PerformCallbackData JSON whose message is a
                            // localized string: network unavailable for FAILURE_NO_NETWORK, and a
                            // generic failure text otherwise.
                            if (type == HttpRequest.FAILURE_NO_NETWORK) {
                                msg = getString(R.string.network_not_available);
                            } else {
                                msg = getString(R.string.http_request_fail);
                            }
                            PerformCallbackData data = new PerformCallbackData();
                            data.message = msg;
                            String respStr = new Gson().toJson(data);
                            performCallback(callbackId, respStr, null);
                        }

                        @Override
                        public void onComplete(String url) {
                            super.onComplete(url);
                            // On completion the response body is decoded as UTF-8 and passed on
                            // unchanged, so the page gets the server's reply as is.
                            String respStr = new String(getResponseBody(), StandardCharsets.UTF_8);
                            performCallback(callbackId, respStr, null);
                        }
                    });
        }

        @JavascriptInterface
        public void chooseImage(String paramsJson) {
            Type type = new TypeToken<JavascriptReqParams<ImageChooseOptions>>() {
            }.getType();
            JavascriptReqParams<ImageChooseOptions> reqParams = parseRequest(paramsJson, type);
            if (reqParams == null) {
                return;
            }
            // The id is checked before the picker opens because onActivityResult knows which
            // request to answer only through imageChooseCallbackId.
            imageChooseCallbackId = reqParams.callbackId;
            if (StringUtils.isEmpty(imageChooseCallbackId)) {
                ToastHelper.getInstance().showShortResId(R.string.data_err);
                Logger.error("Choose Image", "没有请求ID");
                return;
            }
            ImageChooseOptions imageOptions = reqParams.params;
            imageDataRequired = imageOptions.isDataRequired();
            // The count selects single or multiple mode and also caps the number of images that
            // can be selected.
            PictureSelectionModel pictureSelectionModel = PictureSelector.create(AppWebBrowserActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_WeChat_style)
                    .imageEngine(ImageLoader.getInstance())
                    .isPageStrategy(true, 30, true)
                    .selectionMode(imageOptions.getCount() > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                    .isWeChatStyle(true)
                    .isZoomAnim(true)
                    .imageFormat("image/png")
                    .minSelectNum(1)
                    .maxSelectNum(imageOptions.getCount())
                    .imageSpanCount(4)
                    .isPreviewImage(true)
                    .isGif(true)
                    .setLanguage(0)
                    .isAndroidQTransform(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q);
            if (imageOptions.isClipable()) {
                int width = imageOptions.getMaxWidth();
                // The crop height is the width times clip, rounded; for example a maxWidth of 750
                // and a clip of 0.5 give a 750 by 375 crop.
                int height = Math.round(width * imageOptions.getClip());
                pictureSelectionModel.isEnableCrop(true)
                        .cropImageWideHigh(width, height)
                        .withAspectRatio(width, height)
                        .showCropFrame(true)
                        .scaleEnabled(true)
                        .isDragFrame(true)
                        .rotateEnabled(false);
            }
            // The result comes back in onActivityResult under PictureConfig.CHOOSE_REQUEST.
            pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
        }

        @JavascriptInterface
        public void postNotification(String json) {
            Type type = new TypeToken<JavascriptReqParams<PostNotificationModel>>() {
            }.getType();
            JavascriptReqParams<PostNotificationModel> postNotificationParams = parseRequest(json, type);
            if (postNotificationParams == null) {
                return;
            }
            PostNotificationModel postNotificationModel = postNotificationParams.params;
            if (postNotificationModel == null) {
                return;
            }
            // Posted on the default EventBus, so notificationEvent in every registered browser
            // screen receives it and forwards it to that screen's page.
            EventBus.getDefault().post(postNotificationModel);
        }

        @JavascriptInterface
        public void refreshUser(String json) {
            ExecuteRefreshUserInfoEvent executeRefreshUserInfoEvent = new ExecuteRefreshUserInfoEvent();
            // Broadcasts the refresh request; when a UserInfoRefreshEvent is posted afterwards,
            // userInfoRefresh injects the user script again.
            EventBus.getDefault().post(executeRefreshUserInfoEvent);
        }

        @JavascriptInterface
        public void route(String json) {
            Type type = new TypeToken<JavascriptReqParams<RouteModel>>() {
            }.getType();
            JavascriptReqParams<RouteModel> reqParams = parseRequest(json, type);
            if (reqParams == null) {
                return;
            }
            RouteModel routeModel = reqParams.params;
            // parseRequest has already rejected a missing params, so routeModel is not null here,
            // and routing is posted to the main thread because it starts screens.
            runOnMainThread(o -> routeToPage(routeModel, o));
        }

        private void closeActivity(Object o) throws Exception {
            AppWebBrowserActivity.this.finish();
        }

        private void reportDataError(Object o) throws Exception {
            ToastHelper.getInstance().showShortResId(R.string.data_err);
        }

        /**
         * The callback given to openRouteWithCallback closes this screen; when that callback runs
         * is up to RouteNavigator.
         */
        private void routeToPage(RouteModel routeModel, Object o) throws Exception {
            RouteNavigator.getInstance()
                    .openRouteWithCallback(
                            AppWebBrowserActivity.this,
                            routeModel,
                            () -> AppWebBrowserActivity.this.finish()
                    );
        }
    }
}
