/*
 * Shared network settings: service base URLs, the current environment name, key strings, response
 * codes, status tags, timeouts and cache sizing. The four URL fields and the environment names are
 * not final, so code elsewhere can reassign them at run time. CURRENT_ENVIRONMENT starts as PROD.
 * Everything declared final is a compile-time constant.
 */
package com.velbeto.dongbaohui.libcoremodule.network;

import com.velbeto.dongbaohui.libcoremodule.BuildConfig;

public class NetWorkContant {

    /**
     * Copied once at class initialization; reassigning these fields later does not change
     * BuildConfig, and code that already read the old value keeps it.
     */
    public static String BASE_URL = BuildConfig.BASE_URL;
    public static String COMPARE_URL = BuildConfig.COMPARE_URL;
    public static String SEARCH_BASE_URL = BuildConfig.SEARCH_BASE_URL;
    public static String TRACK_URL = BuildConfig.TRACK_URL;

    public static String PROD = "PROD";
    public static String DEV = "DEV";
    public static String TEST = "TEST";
    /**
     * Initialized from PROD's value at class load, so a later reassignment of PROD does not change
     * it.
     */
    public static String CURRENT_ENVIRONMENT = PROD;
    /**
     * Only KEY_SEARCH_BASE_URL and KEY_CURRENT_ENVIRONMENT carry the KEY_ prefix inside the
     * string; the other key strings equal their suffix.
     */
    public static final String KEY_BASE_URL = "BASE_URL";
    public static final String KEY_COMPARE_URL = "COMPARE_URL";
    public static final String KEY_TRACK_URL = "TRACK_URL";
    public static final String KEY_SEARCH_BASE_URL = "KEY_SEARCH_BASE_URL";
    public static final String KEY_CURRENT_ENVIRONMENT = "KEY_CURRENT_ENVIRONMENT";
    public static final String KEY_IM_APPID = "KEY_IM_APPID";

    //网络框架
    public static final int SUCCESS_CODE = 200;
    public static final int LOGIN_ERROR_CODE = 630014;
    public static final int USER_FORBID = 630010;
    public static final int UN_LOGIN_CODE = 403;
    public static final String URL_TAG = "URL_TAG";
    public static final String URL_TAG1 = "TEST_BASE_URL1";
    public static final String URL_TAG2 = "TEST_BASE_URL2";
    public static final String URL_TAG3 = "TEST_BASE_URL3";
    public static final String TEST_BASE_URL2 = "https://openapi-prod.insureapp.example";
    public static final String TEST_BASE_URL3 = "http://172.17.0.44:9012";
    public static final int NETWORK_ERROR = 600;
    public static final int SERVICE_ERROR = 500;
    public static final int NETWORK_RQUEST__ERROR = 504;
    public static final int NETWORK_EMPTY_ERROR = 700;
    /**
     * Tag values 0 to 3 are distinct from each other and sit apart from the numeric error codes
     * above.
     */
    public static final int NETWORK_TAG_SUCCESS = 0;
    public static final int NETWORK_TAG_EMPTY = 1;
    public static final int NETWORK_TAG_FAIL = 2;
    public static final int NETWORK_TAG_ERROR = 3;
    public static final String DATA_EMPTY_TYPE = "DATA_EMPTY";
    public static final String LOGIN_ERROR_TYPE = "LOGIN_ERROR";
    public static final String NETWORK_ERROR_TYPE = "NETWORK_ERROR";
    public static final String SERVICE_ERROR_TYPE = "SERVICE_ERROR";
    public static final String UPLOAD_FILE_CONTENT_TYPE = "multipart/form-data";
    public static final String CREATE_FORM_DATA_NAME = "file";

    /**
     * Read, write and call share the value 30 while connect uses 10; no unit is fixed in this
     * class.
     */
    public static final long TIME_READ = 30L;
    public static final long TIME_WRITE = 30L;
    public static final long TIME_CALL = 30L;
    public static final long TIME_CONN = 10L;




    /**
     * Computed in int arithmetic as 52,428,800, well within int range, then widened to long.
     */
    public static final long CACHE_SIZE = 50 * 1024 * 1024;
    public static final String CACHE_PATH = "";
    public static final String CACHE_NAME = "cache";



}
