package com.velbeto.dongbaohui.libcoremodule;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.velbeto.dongbaohui.libcoremodule";
  public static final String BUILD_TYPE = "release";
  // Field from build type: release
  public static final String BASE_URL = "https://openapi-prod.insureapp.example";
  // Field from build type: release
  public static final String COMPARE_URL = "http://app-prod.insureapp.example";
  // Field from build type: release
  public static final String SEARCH_BASE_URL = "https://search-prod.insureapp.example";
  // Field from build type: release
  public static final String TRACK_URL = "https://bpoint-prod.insureapp.example/logsystem/pvlog";
}
