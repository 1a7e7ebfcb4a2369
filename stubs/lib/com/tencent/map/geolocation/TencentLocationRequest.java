// Stand-in for the Tencent location SDK (com.tencent.map.geolocation), replacing the served
// TencentLocationSdk-openplatform: there is no device position, Wi-Fi, cell or location cloud on this host.
// A fix is read from the system property "tencent.location" as
//   latitude,longitude[,province,city,cityCode]   e.g. 31.2304,121.4737,上海市,上海市,310000
// and delivered on the caller's looper; without the property (or with a malformed one) the request
// answers error 404 with a location at 0,0.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    private int requestLevel;
    private boolean allowGPS;
    private boolean indoorLocationMode;
    private long interval;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setRequestLevel(int level) {
        requestLevel = level;
        return this;
    }

    public TencentLocationRequest setAllowGPS(boolean allow) {
        allowGPS = allow;
        return this;
    }

    public TencentLocationRequest setIndoorLocationMode(boolean indoor) {
        indoorLocationMode = indoor;
        return this;
    }

    public TencentLocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }
}
