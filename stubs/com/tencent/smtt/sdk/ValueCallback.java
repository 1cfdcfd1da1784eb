/*
 * Stand-in for Tencent X5 (com.tencent.smtt.sdk.ValueCallback), which no registry here serves. It
 * is the platform's android.webkit.ValueCallback, so WebView.evaluateJavascript hands it on as it
 * is.
 */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
