// Stand-in for the Tencent location SDK (com.tencent.map.geolocation), replacing the served
// TencentLocationSdk-openplatform: there is no device position, Wi-Fi, cell or location cloud on this host.
// A fix is read from the system property "tencent.location" as
//   latitude,longitude[,province,city,cityCode]   e.g. 31.2304,121.4737,上海市,上海市,310000
// and delivered on the caller's looper; without the property (or with a malformed one) the request
// answers error 404 with a location at 0,0.
package com.tencent.map.geolocation;

import android.os.Bundle;

public class TencentLocation {
    private final double latitude, longitude;
    private final String province, city, cityCode;
    private final Bundle extra = new Bundle();

    private TencentLocation(double latitude, double longitude, String province, String city, String cityCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
    }

    /** The location a setting gives, or null when there is none or it does not read. */
    static TencentLocation parse(String value) {
        if (value == null) {
            return null;
        }
        String[] parts = value.split(",", -1);
        try {
            return new TencentLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                    part(parts, 2), part(parts, 3), part(parts, 4));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String part(String[] parts, int i) {
        return parts.length > i ? parts[i].trim() : "";
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public Bundle getExtra() {
        return extra;
    }
}
