// Stand-in for the Tencent X5 web view (com.tencent.smtt), replacing the served tbssdk: the X5 core is not
// here, and the served SDK would go and download one. The web view stands on android.webkit (as X5 does
// without its core): see WebView.java.
// The X5 environment: no X5 core loads here, so init reports the system web view (onViewInitFinished(false));
// there is no file reader (QQ Browser) either.
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class QbSdk {
    private static TbsListener tbsListener;
    private static Map<String, Object> settings = new HashMap<>();
    private static boolean downloadWithoutWifi;

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void setTbsListener(TbsListener listener) {
        tbsListener = listener;
    }

    public static void initTbsSettings(Map<String, Object> map) {
        settings = new HashMap<>(map);
    }

    public static void setDownloadWithoutWifi(boolean allow) {
        downloadWithoutWifi = allow;
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    public static void reset(Context context) {
    }

    /** Clears what web pages stored (web storage and cookies). */
    public static void clearAllWebViewCache(Context context, boolean includeCookie) {
        WebStorage.getInstance().deleteAllData();
        if (includeCookie) {
            CookieManager.getInstance().removeAllCookies(null);
        }
    }

    /** No QQ Browser: version 0. */
    public static int getMiniQBVersion(Context context) {
        return 0;
    }

    /** No file reader here: answers at once that the reader closed; returns -1, not opened. */
    public static int openFileReader(Context context, String filePath, HashMap<String, String> extraParams, ValueCallback<String> callback) {
        if (callback != null) {
            callback.onReceiveValue("fileReaderClosed");
        }
        return -1;
    }
}
