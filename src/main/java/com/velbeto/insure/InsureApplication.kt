/*
 * Application entry point that sets up routing, the insurance database and module initializers,
 * and supplies the Koin module list. onCreate runs the base setup, then ARouter, then
 * InsureDBManager, then each class named in ModuleConfig.moduleInits. Those classes are created by
 * reflection and given this application. The onInitHighPriority override writes the production
 * base URLs into NetWorkContant and copies them into the default MMKV store.
 */
package com.velbeto.insure

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.velbeto.common.manager.InsureDBManager
import com.velbeto.dongbaohui.libcoremodule.network.NetWorkContant
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.base.BaseAppInit
import com.velbeto.dongbaohui.mylibrary.contant.ModuleConfig
import com.velbeto.insure.tools.modelInsure
import com.tencent.mmkv.MMKV

import org.koin.core.module.Module

class InsureApplication : BaseApp() {

    override fun initModel(): List<Module> {
        return arrayListOf( modelInsure)
    }

    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
        InsureDBManager.init(this)
        onInitHighPriority()
    }

    /**
     * The base URLs are set in the pass the app runs on each module (super.onCreate runs it too),
     * once MMKV is ready.
     */
    override fun onInitHighPriority(application: Application) {
        super.onInitHighPriority(application)
        NetWorkContant.COMPARE_URL = "http://app-prod.example"
        NetWorkContant.BASE_URL = "https://openapi-prod.example"
        NetWorkContant.SEARCH_BASE_URL = "https://search-prod.example"

        // The values are stored under the keys COMPARE_URL, BASE_URL and KEY_SEARCH_BASE_URL, so
        // they can be read back from MMKV later.
        MMKV.defaultMMKV().putString("COMPARE_URL", NetWorkContant.COMPARE_URL)
        MMKV.defaultMMKV().putString("BASE_URL", NetWorkContant.BASE_URL)
        MMKV.defaultMMKV().putString("KEY_SEARCH_BASE_URL",NetWorkContant.SEARCH_BASE_URL)
    }

    /***
     * 初始化高优先级的三方库
     */
    private fun onInitHighPriority() {
        ModuleConfig.moduleInits.forEach {
            try {
                // Each name has to be a class with a public no-arg constructor that is a
                // BaseAppInit. A missing class, a failing constructor or a wrong type is printed
                // and skipped, and the loop moves on to the next name.
                val initClass = Class.forName(it).newInstance() as BaseAppInit
                initClass.onInitHighPriority(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
