/*
 * Sets up the shared libraries at app start-up as the base init task in the main process: routing,
 * LoadSir page states, MMKV storage, Koin injection, the default SmartRefreshLayout header and
 * footer, the share SDK and the event bus. execute calls them in a fixed order, and MMKV must be
 * initialized before its default instance is opened and its handler registered.
 */
package com.velbeto.dongbaohui.mylibrary.base

import android.app.Application
import android.util.Log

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

import me.wcy.init.annotation.InitTask
import me.wcy.init.api.IInitTask

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

/**
 * baseTask
 */
@InitTask(name = "base", priority = -1000, background = false, process = "PROCESS_MAIN")
class BaseTask : IInitTask {

    override fun execute(application: Application) {
        Log.e("execute","BaseTask")
        initModel()
        initArouter(application)
        initLoadSir()
        MMKV.initialize(application)//MMKV初始化
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,"dongbaohui_mmkv")
        MMKV.registerHandler(CustomMMKVHandler())//保证不会被清除
        initKoin(application)
        initSmart(application)
        initShareSDK(application)
        EventBusInitializer.init(application)
    }

    /**
     * Builds a new list holding baseModel on each call; initKoin passes it as the Koin modules.
     */
    private fun initModel() = arrayListOf(baseModel)
    private fun initArouter(application: Application) {
        ARouter.init(application)
    }

    private fun initKoin(context: Application) {
        // Koin throws if it is started twice, so an already running container is left as it is and
        // these modules are not added to it.
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidLogger() //日志 组件
                androidContext(context) //上下文
                modules(initModel())
            }
        }
    }
    private fun initLoadSir() {
        // Sets the global LoadSir config with Loading, Empty, Error and Failed states, with
        // Loading shown first for any page registered with LoadSir.
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback()) //加载
            .addCallback(EmptyCallback()) //空
            .addCallback(ErrorCallback()) //错误
            .addCallback(FailedCallback())
            .setDefaultCallback(LoadingCallback::class.java) //设置默认的显示
            .commit()
    }

    private fun initSmart(context: Application) {
        // Only affects SmartRefreshLayout instances created afterwards, so this must run before
        // any refresh layout is inflated; both creators ignore the context passed in and use the
        // Application instead.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { _, _ ->
            ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { _, _ ->
            ClassicsFooter(context)
        }
    }


    private fun initShareSDK(context: Application) {
        MobSDK.init(context)
    }

    /**
     * On CRC or file-length errors, MMKV is told to recover the file rather than discard it; log
     * redirection is declined, so mmkvLog stays empty.
     */
    inner class CustomMMKVHandler : MMKVHandler {
        override fun onMMKVCRCCheckFail(mmapID: String?): MMKVRecoverStrategic = MMKVRecoverStrategic.OnErrorRecover
        override fun onMMKVFileLengthError(mmapID: String?): MMKVRecoverStrategic = MMKVRecoverStrategic.OnErrorRecover
        override fun wantLogRedirecting(): Boolean = false
        override fun mmkvLog(level: MMKVLogLevel?, file: String?, line: Int, function: String?, message: String?) {

        }
    }


}
