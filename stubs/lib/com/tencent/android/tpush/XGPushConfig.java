// Stand-in for TPNS push (com.tencent.android.tpush): see XGPushManager.java. The vendor channels
// (Xiaomi, OPPO ...) do not exist on this host, so their settings are kept and no vendor token is had.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    private static boolean otherPush;
    private static boolean debug;
    private static String miPushAppId, miPushAppKey, oppoPushAppId, oppoPushAppKey;

    public static void enableOtherPush(Context context, boolean enable) {
        otherPush = enable;
    }

    public static void enableDebug(Context context, boolean enable) {
        debug = enable;
    }

    public static void setMiPushAppId(Context context, String appId) {
        miPushAppId = appId;
    }

    public static void setMiPushAppKey(Context context, String appKey) {
        miPushAppKey = appKey;
    }

    public static void setOppoPushAppId(Context context, String appId) {
        oppoPushAppId = appId;
    }

    public static void setOppoPushAppKey(Context context, String appKey) {
        oppoPushAppKey = appKey;
    }

    /** The vendor channel's token: none on this host. */
    public static String getOtherPushToken(Context context) {
        return "";
    }
}
