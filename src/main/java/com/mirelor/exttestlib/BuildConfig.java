package com.mirelor.exttestlib;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.mirelor.exttestlib";
  public static final boolean CHECK_SDK = Boolean.parseBoolean("true");
  public static final String TAG = "HostAppMeterTest";
  public static final String CUSTOMER_ID = "YOUR_CUSTOMER_ID";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.2.1";
  public static final int VERSION_CODE = 1;
}
