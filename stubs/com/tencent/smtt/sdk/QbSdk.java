/*
 * Stand-in for Tencent X5 (com.tencent.smtt.sdk.QbSdk), which no registry here serves. The X5
 * engine would be set up and downloaded here; the stand-in WebView uses the platform's engine, so
 * both calls do nothing.
 */
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.Map;

public final class QbSdk {

    private QbSdk() {
    }

    public static void initTbsSettings(Map<String, Object> settings) {
    }

    /** The app passes no callback. */
    public static void initX5Environment(Context context, Object callback) {
    }
}
