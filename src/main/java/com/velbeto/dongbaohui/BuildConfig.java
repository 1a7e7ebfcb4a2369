package com.velbeto.dongbaohui;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.velbeto.dongbaohui";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huawei";
  public static final int VERSION_CODE = 2003000;
  public static final String VERSION_NAME = "2.3.0";

  // Fields from build type: release
  public static final boolean isRelease = true;
}
