// Stand-in for Xiaomi MiPush (com.xiaomi.mipush.sdk), which is not served. The Xiaomi push service does
// not exist on this host: registering starts nothing, and no message or register result arrives unless a
// test calls the app's PushMessageReceiver itself.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
    }
}
