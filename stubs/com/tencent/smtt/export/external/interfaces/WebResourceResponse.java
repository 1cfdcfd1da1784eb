/*
 * Stand-in for Tencent X5 (com.tencent.smtt.export.external.interfaces.WebResourceResponse), which
 * no registry here serves. It is the platform's android.webkit.WebResourceResponse, so the X5
 * WebView's relay returns it to the platform WebView as it is.
 */
package com.tencent.smtt.export.external.interfaces;

import java.io.InputStream;

public class WebResourceResponse extends android.webkit.WebResourceResponse {

    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        super(mimeType, encoding, data);
    }
}
