// Stand-in for Huawei HMS push (com.huawei.hms / com.huawei.agconnect), which is not served. HMS Core does
// not exist on this host: a token request fails with ApiException, turnOnPush completes unsuccessfully, and
// no message arrives unless a test calls the app's HmsMessageService itself.
// The app ships no agconnect-services.json, so every value is absent (null).
package com.huawei.agconnect.config;

import android.content.Context;

public class AGConnectServicesConfig {
    private AGConnectServicesConfig() {
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig();
    }

    public String getString(String path) {
        return null;
    }
}
