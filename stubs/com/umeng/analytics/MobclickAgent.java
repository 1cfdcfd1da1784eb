/*
 * Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent), which no registry here serves.
 * Page and session statistics would be sent to Umeng's servers; here every call does nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {

    /** How pages are collected; the app picks AUTO. */
    public enum PageMode {
        /**
         * Umeng's PageMode also has MANUAL and legacy modes; only AUTO exists here.
         */
        AUTO
    }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }
}
