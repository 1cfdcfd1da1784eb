/*
 * Stand-in for Tencent X5 (com.tencent.smtt.sdk.DownloadListener), which no registry here serves.
 * It is the platform's android.webkit.DownloadListener (onDownloadStart), so WebView hands it on
 * as it is.
 */
package com.tencent.smtt.sdk;

public interface DownloadListener extends android.webkit.DownloadListener {
}
