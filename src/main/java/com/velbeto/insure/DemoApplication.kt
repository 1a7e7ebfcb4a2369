/*
 * Runs the base setup, starts ARouter, points the three network base-URL constants at the
 * production hosts, and saves each URL to the default MMKV store.
 */
package com.velbeto.insure

import com.alibaba.android.arouter.launcher.ARouter
import com.velbeto.dongbaohui.libcoremodule.network.NetWorkContant
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.tencent.mmkv.MMKV

class DemoApplication : BaseApp() {

    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
        NetWorkContant.COMPARE_URL = "http://app-prod.insure-demo.example"
        NetWorkContant.BASE_URL = "https://openapi-prod.insure-demo.example"
        NetWorkContant.SEARCH_BASE_URL = "https://search-prod.insure-demo.example"
        // Each value is saved only after its constant is assigned, so the store always receives
        // the hosts set just above.
        MMKV.defaultMMKV().putString(
            "COMPARE_URL",
            NetWorkContant.COMPARE_URL
        )
        MMKV.defaultMMKV().putString(
            "BASE_URL",
            NetWorkContant.BASE_URL
        )
        MMKV.defaultMMKV().putString(
            "KEY_SEARCH_BASE_URL",
            NetWorkContant.SEARCH_BASE_URL
        )
    }
}
