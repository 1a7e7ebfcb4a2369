// Stand-in for vivo push (com.vivo.push), which is not served. The vivo push service does not exist on
// this host: isSupport answers false, turnOnPush reports a failed state, there is no regId.
package com.vivo.push;

import android.content.Context;

public class PushClient {
    /** The state turnOnPush reports here: not 0, so push is not on. */
    private static final int STATE_NOT_SUPPORTED = 101;

    private PushClient() {
    }

    public static PushClient getInstance(Context context) {
        return new PushClient();
    }

    public void initialize() {
    }

    public boolean isSupport() {
        return false;
    }

    public void turnOnPush(IPushActionListener listener) {
        listener.onStateChanged(STATE_NOT_SUPPORTED);
    }

    public String getRegId() {
        return null;
    }
}
