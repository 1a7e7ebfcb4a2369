// Stand-in for the Tencent location SDK (com.tencent.map.geolocation), replacing the served
// TencentLocationSdk-openplatform: there is no device position, Wi-Fi, cell or location cloud on this host.
// A fix is read from the system property "tencent.location" as
//   latitude,longitude[,province,city,cityCode]   e.g. 31.2304,121.4737,上海市,上海市,310000
// and delivered on the caller's looper; without the property (or with a malformed one) the request
// answers error 404 with a location at 0,0.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TencentLocationManager {
    public static final String LOCATION_PROPERTY = "tencent.location";
    private static final int ERROR_OK = 0;
    private static final int ERROR_NO_LOCATION = 404;
    private static final TencentLocationManager INSTANCE = new TencentLocationManager();
    private static boolean userAgreePrivacy;

    public static TencentLocationManager getInstance(Context context) {
        return INSTANCE;
    }

    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    public static boolean getUserAgreePrivacy() {
        return userAgreePrivacy;
    }

    /** Answers once, later, on the given looper (the main one when null); returns 0, the request is taken. */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> {
            TencentLocation location = TencentLocation.parse(System.getProperty(LOCATION_PROPERTY));
            if (location != null) {
                listener.onLocationChanged(location, ERROR_OK, "OK");
            } else {
                listener.onLocationChanged(TencentLocation.parse("0,0"), ERROR_NO_LOCATION, "no location set");
            }
        });
        return 0;
    }

    /** The host does not move: updates answer once, as a single request does. */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        return requestSingleFreshLocation(request, listener, looper);
    }

    /** Single requests need no removal: nothing keeps running. */
    public void removeUpdates(TencentLocationListener listener) {
    }
}
