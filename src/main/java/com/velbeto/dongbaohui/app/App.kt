/*
 * Application entry point that brings up the app's modules and SDKs in two stages. The
 * high-priority stage runs on every start in every process: it loads a native library, opens the
 * search and insure databases, and runs each ModuleConfig module's high-priority init. lazyInit
 * then stops outside the main process and, in the main process, starts crash reporting, tracking,
 * install attribution, push, maps, X5 and video only after the privacy agreement flag is stored as
 * true in MMKV. The memory callbacks trim the Glide cache.
 */
package com.velbeto.dongbaohui.app

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.util.Log

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ProcessUtils
import com.bumptech.glide.Glide
import com.velbeto.common.manager.InsureDBManager
import com.velbeto.common.manager.SearchDbManager
import com.velbeto.dongbaohui.moduleApp
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.base.BaseAppInit
import com.velbeto.dongbaohui.mylibrary.contant.ModuleConfig
import com.velbeto.dongbaohui.trackmodule.UmsAgent
import com.velbeto.dongbaohui.trackmodule.common.CommonUtil
import com.velbeto.dongbaohui.utils.AppSwitchUtil
import com.velbeto.dongbaohui.utils.CommonUtils
import com.velbeto.dongbaohui.utils.VideoConfigUtil
import com.velbeto.dongbaohui.utils.X5InitUtils
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.mmkv.MMKV
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import com.xinstall.XInstall

import org.koin.core.module.Module

class App : BaseApp() {

    companion object {
         /**
          * Stays empty until lazyInit runs with the agreement flag set; MainTask writes the same
          * field, so the last writer wins.
          */
         var sessionId = "" // SessionId全局使用

         /**
          * Throws a NullPointerException if it is called before BaseApp.instance has been
          * assigned.
          */
         @JvmStatic
         fun getContext(): Context = BaseApp.instance!!
    }


    /**
     * Gives BaseApp a list holding only moduleApp as the Koin module set.
     */
    override fun initModel(): List<Module> {
        return arrayListOf(moduleApp)
    }



    /**
     * Order matters: super runs first, then the databases, then module high-priority init, then
     * app-switch tracking, and lazyInit last so that every agreement-gated SDK starts after the
     * shared setup.
     */
    override fun onInitHighPriority(application: Application) {
        super.onInitHighPriority(application)

        // Runs before every other init step; if the library cannot be found, UnsatisfiedLinkError
        // is thrown and none of the steps after it run.
        System.loadLibrary("msaoaidsec")

        //初始化数据库
        initDB()


        //优先初始化
        onInitHighPriority()

        //应用切换埋点
        AppSwitchUtil.trackAppSwitch()

        //app 初始化
        lazyInit()

    }



    private fun initDB() {
        // If BaseApp.instance is still null, both database managers are skipped silently.
        BaseApp.instance?.apply {
            SearchDbManager.init(this)
            InsureDBManager.init(this)
        }
    }




    /**
     * 优先初始化的组件
     */
    private  fun onInitHighPriority() {



        /**
         * 优先初始化
         */
        ModuleConfig.moduleInits.forEach {
            // Each module class gets a fresh instance per stage, so any state it keeps in fields
            // here is not seen by onInitLowPriority; any Exception is caught and printed, so one
            // failing module does not stop the others.
            try {
                (Class.forName(it).newInstance() as BaseAppInit)
                    .onInitHighPriority(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initModuleLowPriority() {
        println("initModuleLowPriority")
        Log.e("initModuleLowPriority", "initModuleLowPriority")
        /**
         * 低优先级初始化
         */
        ModuleConfig.moduleInits.forEach {
            // Only the three reflection exceptions are caught here, so an exception thrown from
            // inside onInitLowPriority leaves the loop and the modules after it are not run.
            try {
                (Class.forName(it).newInstance() as BaseAppInit)
                    .onInitLowPriority(this)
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
     * 离线推送初始化；
     */
    private fun initOfflinePush() {
        /**
         * 开启厂商通道
         */
        XGPushConfig.enableOtherPush(this, true)
        /**
         * 注意：如果不需要使用调试模式，这行代码注销即可
         * 打开调试开关后，SDK一些必要信息就会打印到Log中，而不再受正式版或者调试版的影响
         * 如果在正式版想看一些关键信息，可以考虑打开
         */
        XGPushConfig.enableDebug(this, false)
        /**
         * 设置小米推送appid和appKey
         */
        XGPushConfig.setMiPushAppId(this, "YOUR_MIPUSH_APP_ID")
        XGPushConfig.setMiPushAppKey(this, "YOUR_MIPUSH_APP_KEY")
        /**
         * 设置oppo推送appId和appKey
         */
        XGPushConfig.setOppoPushAppId(this, "YOUR_OPPO_PUSH_APP_ID")
        XGPushConfig.setOppoPushAppKey(this, "YOUR_OPPO_PUSH_APP_KEY")
        /**
         * 注册信鸽服务的接口
         * 如果仅仅需要发推送消息调用这段代码即可
         */
        XGPushManager.registerPush(
            this,
            object : XGIOperateCallback {
                // The device token from a successful registration is written under KEY_TPNS_TOKEN
                // and replaces any value stored by an earlier start.
                override fun onSuccess(data: Any, flag: Int) {
                    LogUtils.d("TPush", "注册成功，设备token为：$data")
                    MMKV.defaultMMKV().encode(
                        "KEY_TPNS_TOKEN",
                        data.toString()
                    )
                }

                // A failure is only logged; nothing here retries the registration.
                override fun onFail(data: Any, errCode: Int, msg: String) {
                    LogUtils.e(
                        "TPush",
                        "注册失败，错误码：" + errCode + ",错误信息：" + msg
                    )
                }
            })
    }



    /**
     * app 初始化
     */
    fun lazyInit() {
        // Public, so it can be called again after the user agrees; each call makes a new sessionId
        // and runs every gated init again.
        if (!ProcessUtils.isMainProcess()) {
            //为了其他进程（比如推送进程）不必要的初始化
            return
        }

        // A missing key reads as false, so on a fresh install nothing below runs until this key is
        // stored as true.
        val hasAgree =
            MMKV.defaultMMKV().decodeBool("User Agreement and Privacy Policy", false)


        if (hasAgree) {

            //其他模块低优先级初始化
            initModuleLowPriority()


            // 会话唯一标识
            sessionId = CommonUtil.generateSessionID()

            // The map and location SDKs are told that privacy has been accepted before any other
            // SDK here starts.
            initLocationAgreePrivacy()


            initBugly()

            //tbs
            X5InitUtils.init()

            //埋点
            initTrack()

            //初始化XInstall
            initXInstall()

            //离线推送初始化
            initOfflinePush()

            VideoConfigUtil.initVideo()




        }
    }


    /**
     * 开启腾讯地图隐私条款
     */
    private  fun initLocationAgreePrivacy() {
        TencentLocationManager.setUserAgreePrivacy(true)
        TencentMapInitializer.setAgreePrivacy(true)
    }

    /**
     * 启动Bugly初始化
     */
    private fun initBugly() {
        val context: Context = applicationContext
        // 获取当前包名
        val packageName = context.packageName
        // 获取当前进程名
        val processName = CommonUtils.getProcessName(android.os.Process.myPid())
        // 设置是否为上报进程
        val strategy = CrashReport.UserStrategy(context)
        // The process uploads when its name matches the package name or cannot be found; for
        // example, a process named com.example:push under package com.example does not upload.
        strategy.setUploadProcess(processName == null || processName == packageName)
        // 初始化Bugly
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy)
    }

    /**
     * 埋点 SDK初始化
     */
    private fun initTrack() {
        if (ProcessUtils.isMainProcess()) {
            UmsAgent.setDebug(false)
            UmsAgent.initSDK(this)
        }
    }


    /**
     * 初始化XInstall
     */
    private fun initXInstall() {
        if (XInstall.isMainProcess(this)) {
            XInstall.init(this)
        }
    }



    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // TRIM_MEMORY_UI_HIDDEN is 20, so level 20 or higher empties Glide's memory cache, while
        // level 10 only reaches the trimMemory call below.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory()
        }
        Glide.get(this).trimMemory(level)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).clearMemory()
    }

    override fun onTerminate() {
        super.onTerminate()
        // Releases the ARouter instance when the framework calls onTerminate.
        ARouter.getInstance().destroy()
    }

}
