// Stand-in for OPPO/HeyTap push (com.heytap.msp.push), which is not served. The OPPO push service does not
// exist on this host: isSupportPush answers false, registering starts nothing, no data message arrives.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush() {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
    }
}
