// Stand-in for Xiaomi MiPush (com.xiaomi.mipush.sdk), which is not served. The Xiaomi push service does
// not exist on this host: registering starts nothing, and no message or register result arrives unless a
// test calls the app's PushMessageReceiver itself.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MiPushMessage implements Serializable {
    private final Map<String, String> extra = new HashMap<>();

    public Map<String, String> getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "MiPushMessage{extra=" + extra + "}";
    }
}
