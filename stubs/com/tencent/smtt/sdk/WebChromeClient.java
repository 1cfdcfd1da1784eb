/*
 * Stand-in for Tencent X5 (com.tencent.smtt.sdk.WebChromeClient), which no registry here serves.
 * The X5 WebView relays the platform WebView's chrome callbacks to these methods.
 */
package com.tencent.smtt.sdk;

public class WebChromeClient {

    /**
     * Only progress is relayed; X5's onReceivedTitle, onJsAlert and file choosers are absent.
     */
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
