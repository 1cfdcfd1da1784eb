/*
 * Stand-in for Tencent X5 (com.tencent.smtt.export.external.interfaces.WebResourceRequest), which
 * no registry here serves: the request that the X5 WebView's relay hands to the app's
 * WebViewClient, built from the platform's android.webkit.WebResourceRequest.
 */
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface WebResourceRequest {

    /**
     * Only getUrl here; the X5 interface also has getMethod, getRequestHeaders and isForMainFrame.
     */
    Uri getUrl();
}
