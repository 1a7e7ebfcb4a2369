// Stand-in for Chucker (com.chuckerteam.chucker), the HTTP inspector, lighter than the served library
// (which brings Room and its own screens). It records nothing: see ChuckerInterceptor.java.
package com.chuckerteam.chucker.api;

import android.content.Context;

public class ChuckerCollector {
    public ChuckerCollector(Context context, boolean showNotification) {
    }
}
