package com.lantalin.beato;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.lantalin.beato";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "4.00.133";
  public static final int VERSION_CODE = 273;
}
