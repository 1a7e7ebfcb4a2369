// Stand-in for Huawei HMS push (com.huawei.hms / com.huawei.agconnect), which is not served. HMS Core does
// not exist on this host: a token request fails with ApiException, turnOnPush completes unsuccessfully, and
// no message arrives unless a test calls the app's HmsMessageService itself.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onMessageSent(String msgId) {
    }

    public void onSendError(String msgId, Exception exception) {
    }

    public void onNewToken(String token) {
    }

    public void onTokenError(Exception exception) {
    }

    public void onMessageDelivered(String msgId, Exception exception) {
    }
}
