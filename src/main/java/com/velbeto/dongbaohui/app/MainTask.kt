/*
 * Startup task for the init framework that runs the same sequence as App: it loads the native
 * library, opens the databases, runs both module init stages and tracks app switches. It then runs
 * the agreement-gated SDK setup for crash reporting, X5, tracking, install attribution and push.
 * Unlike App, it runs low-priority module init before the agreement check. It does not set up maps
 * or video. Its lazyInit writes App.sessionId, which is shared with App.
 */
package com.velbeto.dongbaohui.app

import android.app.Application
import android.util.Log

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ProcessUtils
import com.velbeto.common.manager.InsureDBManager
import com.velbeto.common.manager.SearchDbManager
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.base.BaseAppInit
import com.velbeto.dongbaohui.mylibrary.contant.ModuleConfig
import com.velbeto.dongbaohui.trackmodule.UmsAgent
import com.velbeto.dongbaohui.trackmodule.common.CommonUtil
import com.velbeto.dongbaohui.utils.AppSwitchUtil
import com.velbeto.dongbaohui.utils.CommonUtils
import com.velbeto.dongbaohui.utils.X5InitUtils
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.xinstall.XInstall

import me.wcy.init.annotation.InitTask
import me.wcy.init.api.IInitTask

/**
 * The annotation registers the task with the init framework, named main, not in the background, at
 * priority -1000, for PROCESS_MAIN.
 */
@InitTask(background = false, name = "main", priority =  -1000,
    process = "PROCESS_MAIN")
class MainTask: IInitTask {


    /**
     * The low-priority module stage runs here whether or not the user has agreed, while everything
     * in lazyInit still waits for the agreement flag.
     */
    override fun execute(application: Application) {
        Log.e("execute", "MainTask" )
        // If this native library cannot be loaded, UnsatisfiedLinkError ends execute before the
        // databases are opened.
        System.loadLibrary("msaoaidsec")
        //初始化数据库
        initDB(application)
        //优先初始化
        onInitHighPriority(application)
        /**
         * 其他模块低优先级初始化
         */
        initModuleLowPriority(application)
        //应用切换埋点
        AppSwitchUtil.trackAppSwitch()
        //app 初始化
        lazyInit(application)
    }


    /**
     * The managers get BaseApp.instance rather than the application argument, and nothing happens
     * if that instance is null.
     */
    private fun initDB(application: Application) {
        BaseApp.instance?.apply {
            SearchDbManager.init(this)
            InsureDBManager.init(this)
        }
    }


    /**
     * 优先初始化的组件
     */
    private fun onInitHighPriority(application: Application) {
        /**
         * 优先初始化
         */
        ModuleConfig.moduleInits.forEach {
            // Each module class is created afresh for this stage, and any Exception is printed so
            // that the rest of the list still runs.
            try {
                (Class.forName(it).newInstance() as BaseAppInit)
                    .onInitHighPriority(application)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initModuleLowPriority(application: Application) {
        /**
         * 低优先级初始化
         */
        ModuleConfig.moduleInits.forEach {
            // Only ClassNotFoundException, IllegalAccessException and InstantiationException are
            // caught, so any other throw from a module's onInitLowPriority ends the loop early.
            try {
                (Class.forName(it).newInstance() as BaseAppInit)
                    .onInitLowPriority(application)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * app 初始化
     */
    fun lazyInit(application: Application) {

        if (!ProcessUtils.isMainProcess()) {
            //为了其他进程（比如推送进程）不必要的初始化
            return
        }
        // If the key is absent it reads as false, so crash reporting, tracking, install
        // attribution and push stay off until it is stored as true.
        val hasAgree =
            MMKV.defaultMMKV().decodeBool("User Agreement and Privacy Policy", false)

        // Each run makes a new session ID in the shared App.sessionId.
        if (hasAgree) {

            // 会话唯一标识
            App.sessionId = CommonUtil.generateSessionID()

            //初始化bugly
            initBugly(application)

            //tbs
            X5InitUtils.init()

            //埋点
            initTrack(application)

            //初始化XInstall
            initXInstall(application)

            //离线推送初始化
            initOfflinePush(application)



        }
    }


    /**
     * 离线推送初始化；
     */
    private fun initOfflinePush(application: Application) {
        /**
         * 开启厂商通道
         */
        XGPushConfig.enableOtherPush(application, true)
        /**
         * 注意：如果不需要使用调试模式，这行代码注销即可
         * 打开调试开关后，SDK一些必要信息就会打印到Log中，而不再受正式版或者调试版的影响
         * 如果在正式版想看一些关键信息，可以考虑打开
         */
        XGPushConfig.enableDebug(application, false)

        /**
         * 设置小米推送appid和appKey
         */
        XGPushConfig.setMiPushAppId(application, "YOUR_MIPUSH_APP_ID")
        XGPushConfig.setMiPushAppKey(application, "YOUR_MIPUSH_APP_KEY")
        /**
         * 设置oppo推送appId和appKey
         */
        XGPushConfig.setOppoPushAppId(application, "YOUR_OPPO_PUSH_APP_ID")
        XGPushConfig.setOppoPushAppKey(application, "YOUR_OPPO_PUSH_APP_KEY")
        /**
         * 注册信鸽服务的接口
         * 如果仅仅需要发推送消息调用这段代码即可
         */
        XGPushManager.registerPush(
            application,
            object : XGIOperateCallback {
                // On success the token is saved to MMKV, replacing any earlier value; on failure
                // it is only logged.
                override fun onSuccess(data: Any, flag: Int) {
                    LogUtils.d("TPush", "注册成功，设备token为：$data")
                    MMKV.defaultMMKV().encode(
                        "KEY_TPNS_TOKEN",
                        data.toString()
                    )
                }

                override fun onFail(data: Any, errCode: Int, msg: String) {
                    LogUtils.e(
                        "TPush",
                        "注册失败，错误码：" + errCode + ",错误信息：" + msg
                    )
                }
            })
    }


    private fun initBugly(application: Application, ) {
        // 获取当前包名
        val packageName = application.packageName
        // 获取当前进程名
        val processName = CommonUtils.getProcessName(android.os.Process.myPid())
        // 设置是否为上报进程
        val strategy =
            CrashReport.UserStrategy(application)
        // Upload is on only when the current process name matches the package name or cannot be
        // read.
        strategy.setUploadProcess(processName == null || processName == packageName)
        // 初始化Bugly
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false, strategy)
    }


    /**
     * 埋点 SDK初始化
     */
    private fun initTrack(application: Application) {
        // Runs the tracking SDK init only when the current process is the main one.
        if (ProcessUtils.isMainProcess()) {
            UmsAgent.setDebug(false)
            UmsAgent.initSDK(application)
        }
    }



    /**
     * 初始化XInstall
     */
    private fun initXInstall(application: Application) {
        if (XInstall.isMainProcess(application)) {
            XInstall.init(application)
        }
    }



}
