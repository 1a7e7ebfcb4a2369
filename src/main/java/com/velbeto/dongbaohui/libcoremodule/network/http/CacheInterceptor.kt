/*
 * Rewrites caching for each OkHttp call based on WifiConfig.isNetworkConnected: offline requests
 * are forced to read from cache, and responses get a Cache-Control header that disables freshness
 * when online or allows stale cached copies when offline.
 */
package com.velbeto.dongbaohui.libcoremodule.network.http

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class CacheInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Offline, FORCE_CACHE makes OkHttp answer from cache only.
        if (!WifiConfig.isNetworkConnected) {
            request = request.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build()
        }
        var response = chain.proceed(request)
        if (WifiConfig.isNetworkConnected) {
            val maxAge = 0
            response = response.newBuilder()
                .header("Cache-Control", "public, max-age=$maxAge")
                .removeHeader("Retrofit")
                .build()
        } else {
            // 60*60*24*28 gives 2,419,200 seconds.
            val maxStale = 60 * 60 * 24 * 28 // tolerate 4-weeks stale
            response = response.newBuilder()
                .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                .removeHeader("nyn")
                .build()
        }
        return response
    }
}
