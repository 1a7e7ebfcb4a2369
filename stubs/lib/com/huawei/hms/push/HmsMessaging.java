// Stand-in for Huawei HMS push (com.huawei.hms / com.huawei.agconnect), which is not served. HMS Core does
// not exist on this host: a token request fails with ApiException, turnOnPush completes unsuccessfully, and
// no message arrives unless a test calls the app's HmsMessageService itself.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;

public class HmsMessaging {
    private HmsMessaging() {
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging();
    }

    public Task<Void> turnOnPush() {
        return new Task<>(new ApiException("HMS Core is not available"));
    }
}
