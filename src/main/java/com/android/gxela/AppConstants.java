/*
 * Fixed build values: the application ID, the release build type, version code 9 and name 1.0.7,
 * with debug mode and crash reporting both off.
 */
package com.android.gxela;

/**
 * 系统配置
 */

public final class AppConstants {
    public static final String APPLICATION_ID = "com.android.gxela";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_MODE = false; // 是否调试模式
    public static final int VERSION_CODE = 9;
    public static final String VERSION_NAME = "1.0.7";
    public static final boolean CRASH_REPORT_ENABLED = false;
}
