/*
 * Hosts a web page from PopoverParams in a WebView and gives the page a JavaScript bridge named
 * $appFunction. Through the bridge the page can make HTTP requests, pick images, open routes, use
 * in-memory storage and post events. Calls arrive off the main thread as JSON strings and are
 * parsed into JavascriptReqParams; anything that touches views moves to the main thread through
 * runOnMainThread. Results go back by evaluating $app._performCallback with the callback id and
 * Base64 JSON. The injected script only creates $app and sets user and device, so the page must
 * supply that function itself. The WebViewClient keeps only pages on the opening URL's host inside
 * the view.
 */
package com.android.gxela.ui.activity.window;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.gxela.R;
import com.android.gxela.base.Logger;
import com.android.gxela.base.ToastHelper;
import com.android.gxela.cache.MemoryCache;
import com.android.gxela.cache.UserCache;
import com.android.gxela.data.eventbus.ExecuteRefreshUserInfoEvent;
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
import com.android.gxela.data.route.params.PopoverParams;
import com.android.gxela.net.ApiUrls;
import com.android.gxela.net.HttpRequest;
import com.android.gxela.net.RetrofitManager;
import com.android.gxela.route.RouteNavigator;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import app.databinding.ActivityPopoverWebWindowBinding;
import app.net.callback.HttpResponseCallbackAdapter;

public class PopoverWebWindowActivity extends BaseWindowActivity {

	private ActivityPopoverWebWindowBinding binding;
	private PopoverParams params;
	private Handler handler;
	private Runnable dismissTask;

	private DeviceInfoModel deviceInfo;
	private boolean dataRequired;
	/**
	 * Callback id of the pending chooseImage call. It is stored on the activity because the picker
	 * result arrives later in onActivityResult, and a second chooseImage before that replaces it.
	 */
	private String callbackId;
	private String notificationName = "";

	/**
	 * Methods are called by the page with JSON text. Those that take args parse it through
	 * parseParams, which already reports errors and returns null, so callers just return on null.
	 */
	private class JsBridge {

		/**
		 * Runs an HTTP request for the page and returns either the raw response or an error
		 * message to the page's callback.
		 */
		@JavascriptInterface
		public void appRequest(String args) {
			JavascriptReqParams<AppRequestParams> params;
			params = parseParams(args, new TypeToken<JavascriptReqParams<AppRequestParams>>(){}.getType());

			if (params == null) {
				return;
			}

			String url = params.params.url;
			if (StringUtils.isEmpty(url)) {
				runOnMainThread(this::showDataError);
				return;
			}

			// Anything not starting with http gets ApiUrls.baseUrl in front, so a relative path
			// such as /user/info becomes baseUrl followed by /user/info.
			if (!url.startsWith("http") && !url.startsWith("https")) {
				url = ApiUrls.baseUrl + url;
			}

			// The callback id is captured per request, unlike the chooseImage id kept on the
			// activity, so concurrent requests each answer their own callback.
			Object body = params.params.params;
			String callbackId = params.callbackId;

			HttpRequest request = new HttpRequest(RetrofitManager.getInstance().getOkHttpClient());
			request.request(url, body, new HttpResponseCallbackAdapter() {
				@Override
				public void onFailure(String url, int type, int code, String message) {
					Logger.error("Native HTTP Request", message);

					// The page receives a PerformCallbackData carrying only a message; the type
					// picks the no-network text, and any other failure gets the generic
					// request-failure text.
					String errorString;
					if (type == HttpRequest.FAILURE_NO_NETWORK) {
						errorString = getString(R.string.network_not_available);
					} else {
						errorString = getString(R.string.http_request_fail);
					}

					PerformCallbackData callbackData = new PerformCallbackData();
					callbackData.message = errorString;
					String json = new Gson().toJson(callbackData);
					performCallback(callbackId, json, null);
				}

				@Override
				public void onComplete(String url) {
					super.onComplete(url);
					// On success the response bytes are decoded as UTF-8 and passed on unchanged
					// as the callback's JSON.
					String json = new String(getResponseBody(), StandardCharsets.UTF_8);
					performCallback(callbackId, json, null);
				}
			});
		}

		/**
		 * Opens the image picker. The chosen files come back in onActivityResult under
		 * CHOOSE_REQUEST, which answers through the callbackId stored here.
		 */
		@JavascriptInterface
		public void chooseImage(String args) {
			JavascriptReqParams<ImageChooseOptions> params;
			params =  parseParams(args, new TypeToken<JavascriptReqParams<ImageChooseOptions>>(){}.getType());

			if (params == null) {
				return;
			}

			PopoverWebWindowActivity.this.callbackId = params.callbackId;
			// Without an id the result could not be delivered, so the picker is not opened.
			if (StringUtils.isEmpty(PopoverWebWindowActivity.this.callbackId)) {
				ToastHelper.getInstance().showShortResId(R.string.data_err);
				Logger.error("Choose Image", "没有请求ID");
				return;
			}

			ImageChooseOptions options = params.params;
			PopoverWebWindowActivity.this.dataRequired = options.isDataRequired();

			PictureSelectionModel model;
			// A count above 1 switches to multiple selection, and count is also the maximum. From
			// Android Q on, isAndroidQTransform is enabled, and onActivityResult reads those
			// copies through getAndroidQToPath.
			model = PictureSelector.create(PopoverWebWindowActivity.this)
				.openGallery(PictureMimeType.ofImage())
				.theme(R.style.picture_WeChat_style)
				.imageEngine(ImageLoader.getInstance())
				.isPageStrategy(true, 30, true)
				.selectionMode(options.getCount() > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
				.isWeChatStyle(true)
				.isZoomAnim(true)
				.imageFormat("image/png")
				.minSelectNum(1)
				.maxSelectNum(options.getCount())
				.imageSpanCount(4)
				.isPreviewImage(true)
				.isGif(true)
				.setLanguage(0)
				.isAndroidQTransform(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q);

			// Cropping fixes the output at maxWidth wide and round(maxWidth times clip) high. For
			// example, maxWidth 600 and clip 0.75 give a 600 by 450 crop with the same aspect
			// ratio.
			if (options.isClipable()) {
				int w = options.getMaxWidth();
				int h = Math.round(w * options.getClip());
				model.isEnableCrop(true)
					.cropImageWideHigh(w, h)
					.withAspectRatio(w, h)
					.showCropFrame(true)
					.scaleEnabled(true)
					.isDragFrame(true)
					.rotateEnabled(false);
			}
			model.forResult(PictureConfig.CHOOSE_REQUEST);
		}

		/**
		 * Storage uses the MemoryCache singleton, so values are shared with any other code reading
		 * the same keys from it.
		 */
		@JavascriptInterface
		public Object getStorage(String key) {
			return MemoryCache.getInstance().get(key);
		}

		/**
		 * Bridge calls come off the main thread, so finishing is posted through runOnMainThread.
		 */
		@JavascriptInterface
		public void navigateBack() {
			runOnMainThread(this::finishActivity);
		}

		/**
		 * Posts the page's PostNotificationModel unchanged on the default EventBus for any
		 * subscriber, with no reply to the page.
		 */
		@JavascriptInterface
		public void postNotification(String args) {
			JavascriptReqParams<PostNotificationModel> params;
			params = parseParams(args, new TypeToken<JavascriptReqParams<PostNotificationModel>>(){}.getType());
			if (params == null || params.params == null) {
				return;
			}
			PostNotificationModel model = params.params;
			EventBus.getDefault().post(model);
		}

		/**
		 * args is ignored; the call only posts an ExecuteRefreshUserInfoEvent on the default
		 * EventBus.
		 */
		@JavascriptInterface
		public void refreshUser(String args) {
			ExecuteRefreshUserInfoEvent event = new ExecuteRefreshUserInfoEvent();
			EventBus.getDefault().post(event);
		}

		@JavascriptInterface
		public void registerNotification(String args) {
			JavascriptReqParams<NotificationParams> params;
			params = parseParams(args, new TypeToken<JavascriptReqParams<NotificationParams>>(){}.getType());
			if (params == null) {
				return;
			}
			PopoverWebWindowActivity.this.notificationName = params.params.name;
		}

		/**
		 * Opens the page's RouteModel on the main thread. navigateRoute passes finish as the
		 * navigator callback, so this window closes when the navigator invokes it.
		 */
		@JavascriptInterface
		public void route(String args) {
			JavascriptReqParams<RouteModel> params;
			params = parseParams(args, new TypeToken<JavascriptReqParams<RouteModel>>(){}.getType());

			if (params == null) {
				return;
			}

			RouteModel model = params.params;
			runOnMainThread(result -> navigateRoute(model, result));
		}

		@JavascriptInterface
		public void setStorage(String key, Object val) {
			MemoryCache.getInstance().put(key, val);
		}

		/**
		 * Parses args with the full generic type passed in. Null JSON or a missing params member
		 * shows a data-error toast, while malformed JSON is only logged. Both cases return null,
		 * so callers need only that one check.
		 */
		private <T> JavascriptReqParams<T> parseParams(String args, Type t) {
			JavascriptReqParams<T> params;
			Gson gson = new GsonBuilder().create();
			try {
				params = gson.fromJson(args, t);
				if (params == null || params.params == null) {
					runOnMainThread(this::showDataError);
					return null;
				}

			} catch (JsonParseException e) {
				Logger.logException("WebBrowser", "JSON format exception", e);
				return null;
			}

			return params;
		}

		/**
		 * These helpers take an ignored argument so that they fit the Consumer that
		 * runOnMainThread expects.
		 */
		private void finishActivity(Object ignored) {
			PopoverWebWindowActivity.this.finish();
		}

		private void navigateRoute(RouteModel model, Object ignored) {
			RouteNavigator.getInstance().openRouteWithCallback(PopoverWebWindowActivity.this, model, PopoverWebWindowActivity.this::finish);
		}

		private void showDataError(Object ignored) {
			ToastHelper.getInstance().showShortResId(R.string.data_err);
		}
	}

	private class ChromeClient extends WebChromeClient {
	}

	private class WebClient extends WebViewClient {

		@Override
		public void onLoadResource(WebView view, String url) {
			super.onLoadResource(view, url);
		}

		@Nullable
		@Override
		public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
			// A request whose last path segment starts with innerbase.js on the page's host gets
			// the buildInjectScript text instead of a network load. For example, a path ending in
			// /js/innerbase.js?v=2 reduces to innerbase.js?v=2, which matches.
			String url = request.getUrl().toString();

			// The trim happens only when a slash exists and is not the last character; a URL
			// ending in a slash is compared whole.
			int lastIndex = url.lastIndexOf("/");
			if (lastIndex > 0 && lastIndex < url.length() - 1) {
				url = url.substring(lastIndex + 1);
			}

			WebResourceResponse response;

			// serve the injected bootstrap script locally
			if (url.startsWith("innerbase.js") && isPageHost(request.getUrl())) {
				String data = buildInjectScript();
				response = new WebResourceResponse("text/javascript", "utf-8", new ByteArrayInputStream(data.getBytes(StandardCharsets.UTF_8)));
			} else {
				response = super.shouldInterceptRequest(view, request);
			}

			return response;
		}

		/**
		 * Always returns true, so the WebView never navigates by itself. Same-host http and https
		 * pages are loaded here with loadUrl, every other URL becomes an ACTION_VIEW intent, and
		 * exceptions, such as no app handling a scheme, are caught and dropped.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			String url = request.getUrl().toString();
			try {
				if ((url.startsWith("http:") || url.startsWith("https:")) && isPageHost(request.getUrl())) {
					view.loadUrl(url);
				} else {
					// Other schemes and other hosts' pages open outside the app, away from the bridge.
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					startActivity(intent);
				}
			} catch (Exception e) {
			}
			return true;
		}
	}

	private void evaluateJs(String script, Object ignored) throws Exception {
		binding.webview.evaluateJavascript(script, null);
	}

	/**
	 * The trailing argument lets performCallback's lambda serve as a Consumer; WebView calls
	 * belong on the main thread, which runOnMainThread provides.
	 */
	private void evaluateJsWithCallback(String script, ValueCallback callback, Object ignored) throws Exception {
		binding.webview.evaluateJavascript(script, callback);
	}

	/**
	 * Emits one dummy item and delivers it on the Android main thread, so the action runs once
	 * there. It runs later even when called from the main thread, and the dummy value is what the
	 * ignored parameters receive.
	 */
	private void runOnMainThread(Consumer<Object> action) {
		Observable.just("")
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(action);
	}

	private void sendNotification(PostNotificationModel notification) {
		String data = "";
		if (notification.data != null) {
			data = new Gson().toJson(notification.data);
			data = Base64.getEncoder().encodeToString(data.getBytes(StandardCharsets.UTF_8));
		}

		String js = "javascript:$app._performNotification(" + new Gson().toJson(notification.name) + ", '" + data + "')";
		runOnMainThread(result -> evaluateJs(js, result));
	}

	/**
	 * Whether the URL is on the host of the page that this window opened: only that host's pages
	 * stay in the view, with the bridge, and get the user script.
	 */
	private boolean isPageHost(Uri uri) {
		// Host names compare case-insensitively, and a URI with no host, such as a javascript: or
		// data: URL, never matches.
		return uri.getHost() != null && uri.getHost().equalsIgnoreCase(Uri.parse(params.url).getHost());
	}

	/**
	 * The cached user JSON is placed into the script as a JavaScript expression. With no cached
	 * user, $app.user becomes the quoted text 'undefined', a string rather than the undefined
	 * value.
	 */
	private String buildInjectScript() {
		String user = UserCache.getInstance().getUserInfoJson();
		if (StringUtils.isEmpty(user)) {
			user = "'undefined'";
		}
		return "if (typeof window.$app == 'undefined') window.$app = {};\n"
				+ "$app.user=" + user + ";"
				+ "$app.device=" + new Gson().toJson(deviceInfo) + ";";
	}

	private void injectScript() {
		binding.webview.loadUrl("javascript:" + buildInjectScript());
	}

	private void performCallback(String callbackId, String data, ValueCallback<String> callback) {
		// Base64 keeps quotes and newlines in the JSON from breaking the single-quoted JavaScript
		// string. For example, data {} encodes to e30= and gives $app._performCallback with the id
		// and e30=.
		String encode = Base64.getEncoder().encodeToString(data.getBytes(StandardCharsets.UTF_8));
		String js = "javascript:$app._performCallback('" + callbackId + "', '" + encode + "')";
		runOnMainThread(result -> evaluateJsWithCallback(js, callback, result));
	}


	/**
	 * Handles only a successful CHOOSE_REQUEST. Each picked image is read fully into memory,
	 * Base64-encoded and sent with its paths and name as an ImageChooseResult to the callbackId
	 * that chooseImage stored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			if (requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
				List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
				// An empty pick shows a toast and sends no callback, so the page gets no answer
				// for that request.
				if (medias.isEmpty()) {
					ToastHelper.getInstance().showShortResId(R.string.image_load_is_empty);
					return;
				}

				ArrayList<ImageChooseData> results = new ArrayList<>(medias.size());
				for (LocalMedia media : medias) {
					ImageChooseData result = new ImageChooseData();

					String content = "";
					String originPath = media.getRealPath();
					String realPath;

					// From Q on, the readable file is the transformed copy. Before Q, a compressed
					// file is used first, then a cropped one, then the original.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
						realPath = media.getAndroidQToPath();
					} else {
						if (media.isCompressed()) {
							realPath = media.getCompressPath();
						} else if (media.isCut()) {
							realPath = media.getCutPath();
						} else {
							realPath = originPath;
						}
					}

					File file = new File(realPath);
					try (FileInputStream fis = new FileInputStream(file); ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
						int count;
						byte[] buffer = new byte[16384];
						while ((count = fis.read(buffer)) != -1) {
							bos.write(buffer, 0, count);
						}
						content = Base64.getEncoder().encodeToString(bos.toByteArray());
					} catch (IOException e) {
						ToastHelper.getInstance().showShortResId(R.string.image_load_fail);
					}

					result.originPath = originPath;
					result.path = realPath;
					result.data =  content;
					result.name = media.getFileName();
					results.add(result);
				}

				ImageChooseResult jsResult = new ImageChooseResult();
				jsResult.images = results;
				String json = new Gson().toJson(jsResult);
				performCallback(callbackId, json, null);
			}
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityPopoverWebWindowBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		params = getIntent().getParcelableExtra(RouteNavigator.ROUTE_PARAMS_KEY);
		if (params == null || StringUtils.isEmpty(params.url)) {
			finish();
			return;
		}

		handler = new Handler();

		binding.webview.setVerticalScrollBarEnabled(false);
		binding.webview.setHorizontalScrollBarEnabled(false);
		binding.webview.setWebViewClient(new WebClient());
		binding.webview.setWebChromeClient(new ChromeClient());

		WebSettings settings = binding.webview.getSettings();
		settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);     // 优先使用缓存，没有缓存再走网络
		settings.setAllowFileAccess(true);                              // 支持文件访问
		settings.setDomStorageEnabled(true);                            // 支持DOM储存
		settings.setSupportZoom(false);                                 // 禁用缩放
		settings.setLoadWithOverviewMode(true);                         // 缩放至屏幕大小
		settings.setLoadsImagesAutomatically(true);                     // 自动加载图片
		settings.setBuiltInZoomControls(false);                         // 禁用缩放控件
		settings.setDisplayZoomControls(false);                         // 隐藏缩放控件
		settings.setAllowContentAccess(true);                           // 支持内容获取
		settings.setJavaScriptEnabled(true);                            // 支持客户端JS
		// The bridge is registered before loadUrl so the first page can already call $appFunction.
		binding.webview.addJavascriptInterface(new JsBridge(), "$appFunction");

		// deviceInfo must exist before the page loads, because the intercepted innerbase.js
		// request serializes it.
		deviceInfo = new DeviceInfoModel();
		binding.webview.loadUrl(params.url);
	}

	@Override
	protected void onDestroy() {
		if (dismissTask != null) {
			handler.removeCallbacks(dismissTask);
		}
		// The pending dismiss is removed and the WebView stopped and destroyed before
		// super.onDestroy runs.
		binding.webview.stopLoading();
		binding.webview.removeAllViews();
		binding.webview.destroy();
		super.onDestroy();
	}

	@Override
	public void onRestoreInstanceState(@Nullable Bundle savedInstanceState,
	@Nullable PersistableBundle persistentState) {
		super.onRestoreInstanceState(savedInstanceState, persistentState);
		params = savedInstanceState.getParcelable(RouteNavigator.ROUTE_PARAMS_KEY);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Same auto-dismiss as PopoverActivity: a positive displayInterval in milliseconds
		// schedules one finish, and the dismissTask check keeps it across later resumes.
		if (params.displayInterval > 0) {
			if (dismissTask != null) {
				return;
			}
			dismissTask = this::finish;
			handler.postDelayed(dismissTask, params.displayInterval);
		}
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
		super.onSaveInstanceState(outState, outPersistentState);
		outState.putParcelable(RouteNavigator.ROUTE_PARAMS_KEY, params);
	}
}
