// Stand-in for the Tencent map SDK (com.tencent.tencentmap), replacing the served tencent-map-vector-sdk,
// whose map engine is native and which has no TencentMapInitializer. The app shows no map; it only
// records the user's privacy consent here.
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapInitializer {
    private static boolean agreePrivacy;

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public static boolean getAgreePrivacy() {
        return agreePrivacy;
    }
}
