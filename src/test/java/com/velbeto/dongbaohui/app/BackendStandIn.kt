package com.velbeto.dongbaohui.app

import android.provider.MediaStore
import android.provider.Settings
import com.tencent.mmkv.MMKV
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.libcoremodule.network.NetWorkContant
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import org.robolectric.Robolectric

/**
 * Starts the backend stand-in (stubs/server) on loopback and points the app at it through its own
 * settings: the NetWorkContant base URLs and the MMKV keys ChangeUrlInterceptor and URLContant read.
 * Call it after App has booted and before the app builds Retrofit (the first screen does). It also gives the
 * host what every device has: an ANDROID_ID (Robolectric's settings hold none) and a media store that takes images
 * (AlbumProvider).
 */
object BackendStandIn {
    const val DEVICE_ID = "5f1e0c2a9b7d4e63"

    /** The port of this JVM's first start: the app's Retrofit clients are static and keep the first base URL. */
    private var lastPort = 0

    /** [port] 0 takes any free port; later starts in one JVM take the first one again, with a fresh store. */
    fun start(port: Int = lastPort): Int {
        val app = BaseApp.instance!!
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, DEVICE_ID)
        // Android answers Settings.System reads of android_id (moved to Secure) from Secure; Robolectric does not.
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, DEVICE_ID)
        Robolectric.setupContentProvider(AlbumProvider::class.java, MediaStore.AUTHORITY)
        val bound = BackendServer.start(port)
        lastPort = bound
        val base = "http://127.0.0.1:$bound/"
        NetWorkContant.BASE_URL = base
        NetWorkContant.SEARCH_BASE_URL = base
        NetWorkContant.COMPARE_URL = base + "h5"
        NetWorkContant.TRACK_URL = base + "logsystem/pvlog"
        MMKV.defaultMMKV().putString(NetWorkContant.KEY_BASE_URL, NetWorkContant.BASE_URL)
        MMKV.defaultMMKV().putString(NetWorkContant.KEY_SEARCH_BASE_URL, NetWorkContant.SEARCH_BASE_URL)
        MMKV.defaultMMKV().putString(NetWorkContant.KEY_COMPARE_URL, NetWorkContant.COMPARE_URL)
        MMKV.defaultMMKV().putString(NetWorkContant.KEY_TRACK_URL, NetWorkContant.TRACK_URL)
        return bound
    }
}
