package com.android.tqw.banner.library;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String PACKAGE_NAME = "com.android.tqw.banner.library";
  public static final int VERSION_CODE = 6;
  public static final String VERSION_NAME = "2.1.0";
}
