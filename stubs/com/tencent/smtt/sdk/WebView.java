/*
 * Stand-in for Tencent X5 (com.tencent.smtt.sdk.WebView), which no registry here serves.
 *
 * A FrameLayout holding the platform's android.webkit.WebView (its only child), to which every
 * call is handed on: loadUrl, addJavascriptInterface, evaluateJavascript, settings, history. The
 * platform WebView's client and chrome callbacks are relayed to the X5-typed WebViewClient and
 * WebChromeClient the app sets, with this view as their WebView. (It is not a subclass of the
 * platform WebView: getSettings() returns the X5 WebSettings type, and evaluateJavascript(script,
 * null) would be ambiguous next to the platform's overload.)
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WebView extends FrameLayout {

    private final android.webkit.WebView platformView;
    private WebSettings settings;

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        platformView = new android.webkit.WebView(context);
        addView(platformView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setWebViewClient(WebViewClient client) {
        platformView.setWebViewClient(client == null ? null : new ClientRelay(client));
    }

    public void setWebChromeClient(WebChromeClient client) {
        platformView.setWebChromeClient(client == null ? null : new ChromeClientRelay(client));
    }

    public void setDownloadListener(DownloadListener listener) {
        platformView.setDownloadListener(listener);
    }

    public WebSettings getSettings() {
        if (settings == null) {
            settings = new WebSettings(platformView.getSettings());
        }
        return settings;
    }

    public void addJavascriptInterface(Object object, String name) {
        platformView.addJavascriptInterface(object, name);
    }

    public void loadUrl(String url) {
        platformView.loadUrl(url);
    }

    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        platformView.evaluateJavascript(script, resultCallback);
    }

    public String getTitle() {
        return platformView.getTitle();
    }

    public boolean canGoBack() {
        return platformView.canGoBack();
    }

    public void goBack() {
        platformView.goBack();
    }

    public void stopLoading() {
        platformView.stopLoading();
    }

    public void destroy() {
        platformView.destroy();
    }

    @Override
    public void setVerticalScrollBarEnabled(boolean enabled) {
        super.setVerticalScrollBarEnabled(enabled);
        // Null while the FrameLayout constructor runs.
        if (platformView != null) {
            platformView.setVerticalScrollBarEnabled(enabled);
        }
    }

    @Override
    public void setHorizontalScrollBarEnabled(boolean enabled) {
        super.setHorizontalScrollBarEnabled(enabled);
        if (platformView != null) {
            platformView.setHorizontalScrollBarEnabled(enabled);
        }
    }

    /** Relays the platform WebView's client callbacks to the app's X5-typed client. */
    private final class ClientRelay extends android.webkit.WebViewClient {
        private final WebViewClient client;

        ClientRelay(WebViewClient client) {
            this.client = client;
        }

        @Override
        public void onPageFinished(android.webkit.WebView view, String url) {
            client.onPageFinished(WebView.this, url);
        }

        @Override
        public void onLoadResource(android.webkit.WebView view, String url) {
            client.onLoadResource(WebView.this, url);
        }

        /**
         * Only the request overload is relayed; below Android 7.0 (API 24) the platform WebView
         * calls the String overload instead, so the app's client is never asked there, unlike X5,
         * which asks on every version.
         */
        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view,
                android.webkit.WebResourceRequest request) {
            return client.shouldOverrideUrlLoading(WebView.this, request::getUrl);
        }

        @Override
        public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view,
                android.webkit.WebResourceRequest request) {
            // The X5 response type is a platform WebResourceResponse.
            return client.shouldInterceptRequest(WebView.this, request::getUrl);
        }
    }

    /** Relays the platform WebView's chrome callbacks to the app's X5-typed chrome client. */
    private final class ChromeClientRelay extends android.webkit.WebChromeClient {
        private final WebChromeClient client;

        ChromeClientRelay(WebChromeClient client) {
            this.client = client;
        }

        @Override
        public void onProgressChanged(android.webkit.WebView view, int newProgress) {
            client.onProgressChanged(WebView.this, newProgress);
        }
    }
}
