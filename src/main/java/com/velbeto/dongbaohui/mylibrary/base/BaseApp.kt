/*
 * Application base that splits startup into two stages called in order from onCreate. The
 * high-priority stage stores the instance, appends the subclass Koin modules from initModel to the
 * shared moduleList and sets up ARouter, LoadSir and MMKV. The low-priority stage starts Koin from
 * that same list, then sets SmartRefreshLayout defaults, MobSDK and EventBus. Modules must be
 * appended before initKoin reads the list, which this order ensures.
 */
package com.velbeto.dongbaohui.mylibrary.base

import android.app.Application

import com.alibaba.android.arouter.launcher.ARouter
import com.biubiu.eventbus.EventBusInitializer
import com.velbeto.dongbaohui.libcoremodule.network.loadsir.EmptyCallback
import com.velbeto.dongbaohui.libcoremodule.network.loadsir.ErrorCallback
import com.velbeto.dongbaohui.libcoremodule.network.loadsir.FailedCallback
import com.velbeto.dongbaohui.libcoremodule.network.loadsir.LoadingCallback
import com.velbeto.dongbaohui.mylibrary.baseModel
import com.kingja.loadsir.core.LoadSir
import com.mob.MobSDK
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVHandler
import com.tencent.mmkv.MMKVLogLevel
import com.tencent.mmkv.MMKVRecoverStrategic

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module

abstract class BaseApp : Application(), BaseAppInit {
    companion object{
        /**
         * This stays null until onInitHighPriority runs; BaseActivity dereferences it with !!.
         */
        var instance:Application? = null
    }

    override fun onCreate() {
        super.onCreate()
        onInitHighPriority(this)
        onInitLowPriority(this)
    }


    override fun onInitHighPriority(application: Application) {
        instance = application
        val modelList = initModel()
        // These modules join baseModel in moduleList, and they must be added before initKoin
        // passes the list to startKoin.
        moduleList.addAll(modelList)
        initArouter(application)
        initLoadSir()
        // initialize must come before any other MMKV call, including the defaultMMKV call and the
        // handler registration that follow.
        MMKV.initialize(application)
        MMKV.defaultMMKV(2,"dongbaohui_mmkv")
        MMKV.registerHandler(CustomMMKVHandler())
    }

    /**
     * 尽快初始化ARouter
     */
    private fun initArouter(application: Application) {
        ARouter.init(application)
    }

    /**
     * 初始化koin依赖注入
     */
    private fun initKoin(application: Application) {
        // startKoin throws if Koin is already running, so a second call skips startup, and any
        // modules added afterwards are not loaded.
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidLogger()
                androidContext(application)
                modules(moduleList)
            }
        }
    }


    /**
     * Subclasses return their feature modules here; the default adds nothing beyond baseModel.
     */
    open fun initModel(): List<Module> {
        return ArrayList()
    }

    override fun onInitLowPriority(application: Application) {
        initKoin(application)
        initSmart(application)
        initShareSDK(application)
        EventBusInitializer.init(application)
    }

    /**
     * 初始化LoadSir
     */
    private fun initLoadSir() {
        // With LoadingCallback as the default, views registered with LoadSir start in the loading
        // state.
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .addCallback(FailedCallback())
            .setDefaultCallback(LoadingCallback::class.java)
            .commit()
    }

    /**
     * 初始化SmartRefreshLayout，设置全局的Header和Footer
     */
    private fun initSmart(application: Application) {
        // The creators ignore the context and layout arguments and always build with the
        // application context.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { _, _ ->
            ClassicsHeader(application)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { _, _ ->
            ClassicsFooter(application)
        }
    }

    /**
     * 初始化ShareSDK
     */
    private fun initShareSDK(application: Application) {
        MobSDK.init(application)
    }

    /**
     * Keeps MMKV logging unredirected. On CRC or file-length errors it returns OnErrorRecover, so
     * MMKV tries to recover the data instead of discarding it.
     */
    inner class CustomMMKVHandler : MMKVHandler {
        override fun wantLogRedirecting(): Boolean {
            return false
        }

        override fun mmkvLog(
            level: MMKVLogLevel?,
            file: String?,
            line: Int,
            function: String?,
            message: String?
        ) {
        }

        override fun onMMKVCRCCheckFail(mmapID: String?): MMKVRecoverStrategic {
            return MMKVRecoverStrategic.OnErrorRecover
        }

        override fun onMMKVFileLengthError(mmapID: String?): MMKVRecoverStrategic {
            return MMKVRecoverStrategic.OnErrorRecover
        }

    }

}

/**
 * Shared mutable list that starts with baseModel and is extended by onInitHighPriority.
 */
internal val moduleList = arrayListOf(
    baseModel,
)
