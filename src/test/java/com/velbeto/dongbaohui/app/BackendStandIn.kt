package com.velbeto.dongbaohui.app

import android.provider.Settings
import com.tencent.mmkv.MMKV
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.libcoremodule.network.NetWorkContant
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.base.moduleList
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * Starts the backend stand-in (stubs/server) on loopback and points the app at it through its own
 * settings: the NetWorkContant base URLs and the MMKV keys ChangeUrlInterceptor and URLContant read.
 * Call it after App has booted and before the app builds Retrofit (the first screen does). It also gives the
 * host the ANDROID_ID every device has (Robolectric's settings hold none).
 */
object BackendStandIn {
    const val DEVICE_ID = "5f1e0c2a9b7d4e63"

    fun start(): Int {
        val app = BaseApp.instance!!
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, DEVICE_ID)
        // Android answers Settings.System reads of android_id (moved to Secure) from Secure; Robolectric does not.
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, DEVICE_ID)
        // The port of the last start in this JVM: Retrofit clients that an earlier test's App built keep their base URL.
        val port = BackendServer.start(maxOf(BackendServer.port(), 0))
        val base = "http://127.0.0.1:$port/"
        NetWorkContant.BASE_URL = base
        NetWorkContant.SEARCH_BASE_URL = base
        NetWorkContant.COMPARE_URL = base + "h5"
        NetWorkContant.TRACK_URL = base + "logsystem/pvlog"
        MMKV.defaultMMKV().putString(NetWorkContant.KEY_BASE_URL, NetWorkContant.BASE_URL)
        MMKV.defaultMMKV().putString(NetWorkContant.KEY_SEARCH_BASE_URL, NetWorkContant.SEARCH_BASE_URL)
        MMKV.defaultMMKV().putString(NetWorkContant.KEY_COMPARE_URL, NetWorkContant.COMPARE_URL)
        MMKV.defaultMMKV().putString(NetWorkContant.KEY_TRACK_URL, NetWorkContant.TRACK_URL)
        // Koin lives as long as the JVM here: the container an earlier test's App started (its Retrofit APIs on that
        // base URL, its context) is started anew as BaseApp starts it, as a new process would.
        if (GlobalContext.getOrNull() != null) {
            stopKoin()
            startKoin { androidLogger(); androidContext(app); modules(moduleList) }
        }
        return port
    }
}
