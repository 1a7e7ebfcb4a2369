/*
 * Routes debug and error messages to android.util.Log only while UmsConstants.debugMode is true.
 * When it is false, every call does nothing, so messages and exceptions are dropped.
 */
package com.velbeto.dongbaohui.trackmodule.common;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtil {

    public static void printLog(String tag, String msg) {
        if (UmsConstants.debugMode) {
            Log.d(tag, msg);
        }
    }

    public static void printError(String tag, String msg) {
        if (UmsConstants.debugMode) {
            Log.e(tag, msg);
        }
    }

    public static void printError(String tag, String msg, Exception e) {
        if (UmsConstants.debugMode) {
            Log.e(tag, msg, e);
        }
    }

}
