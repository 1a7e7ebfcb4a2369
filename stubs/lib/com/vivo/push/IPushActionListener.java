// Stand-in for vivo push (com.vivo.push), which is not served. The vivo push service does not exist on
// this host: isSupport answers false, turnOnPush reports a failed state, there is no regId.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
