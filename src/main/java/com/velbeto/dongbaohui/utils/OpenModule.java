/*
 * Hands an incoming link to H5JumplNativePageUtils.jumpPage as a string with an empty Bundle,
 * skipping null links and activities that are finishing.
 */
package com.velbeto.dongbaohui.utils;

import android.app.Activity;
import android.net.Uri;

import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils;

/**
 * 打开外部链接唤起的页面：交给 H5JumplNativePageUtils 按链接打开原生页或网页
 */
public class OpenModule {

    public static void openByURL(Activity activity, Uri uri) {
        if (uri == null || activity.isFinishing()) {
            return;
        }
        H5JumplNativePageUtils.INSTANCE.jumpPage(uri.toString(), new android.os.Bundle(), "");
    }
}
