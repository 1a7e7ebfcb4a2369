// Stand-in for OPPO/HeyTap push (com.heytap.msp.push), which is not served. The OPPO push service does not
// exist on this host: isSupportPush answers false, registering starts nothing, no data message arrives.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

public class DataMessageCallbackService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void processMessage(Context context, DataMessage message) {
    }
}
