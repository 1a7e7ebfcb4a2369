/*
 * Holds response state codes and a live connectivity check; isNetworkConnected is read afresh on
 * each access.
 */
package com.velbeto.dongbaohui.libcoremodule.network.http

import com.velbeto.dongbaohui.libcoremodule.network.AppExt

object WifiConfig {
    const val NET_ERROR = 2
    const val REQ_SUCCESS = 0
    const val REQ_ERROR = 1

    val isNetworkConnected: Boolean
        get() {
            // No active network counts as offline.
            val info = AppExt.getConnectivityManager().activeNetworkInfo ?: return false
            return info.isConnected
        }

}
