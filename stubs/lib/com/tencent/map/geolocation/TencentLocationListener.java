// Stand-in for the Tencent location SDK (com.tencent.map.geolocation), replacing the served
// TencentLocationSdk-openplatform: there is no device position, Wi-Fi, cell or location cloud on this host.
// A fix is read from the system property "tencent.location" as
//   latitude,longitude[,province,city,cityCode]   e.g. 31.2304,121.4737,上海市,上海市,310000
// and delivered on the caller's looper; without the property (or with a malformed one) the request
// answers error 404 with a location at 0,0.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
