/*
 * Stand-in for Tencent X5 (com.tencent.smtt.sdk.WebViewClient), which no registry here serves. The
 * X5 WebView relays the platform WebView's client callbacks to these methods; the defaults do what
 * the platform's WebViewClient does.
 */
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

public class WebViewClient {

    /**
     * X5's onPageStarted and onReceivedError are absent, so they never reach the app.
     */
    public void onPageFinished(WebView view, String url) {
    }

    public void onLoadResource(WebView view, String url) {
    }

    /** False lets the WebView load the URL itself. */
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }

    /** Null lets the WebView fetch the resource itself. */
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return null;
    }
}
