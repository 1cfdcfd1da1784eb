/*
 * Stand-in for Umeng's common SDK setup (com.umeng.commonsdk.UMConfigure), which no registry here
 * serves. There is no Umeng service to set up here, so both calls do nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    private UMConfigure() {
    }

    public static void init(Context context, int deviceType, String appKey) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
