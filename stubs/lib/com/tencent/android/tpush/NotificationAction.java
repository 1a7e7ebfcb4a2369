// Stand-in for TPNS push (com.tencent.android.tpush): see XGPushManager.java.
package com.tencent.android.tpush;

public enum NotificationAction {
    clicked(0),
    delete(2);

    public final int type;

    NotificationAction(int type) {
        this.type = type;
    }
}
