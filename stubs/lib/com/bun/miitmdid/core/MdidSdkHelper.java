// Stand-in for the MSA OAID SDK (com.bun.miitmdid), a vendor library that is not served. No device
// identifier service exists on this host: the certificate check refuses, InitSdk answers 1008612
// (device not supported) and the supplier holds no OAID.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    private static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static boolean InitCert(Context context, String cert) {
        return false;
    }

    public static void setGlobalTimeout(long timeoutMillis) {
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
