/*
 * Application for the IM module's debug build. It hands BaseApp the Koin module list, and in the
 * high-priority init hook it starts TUIKit first and offline push second. TUIKit is set up with
 * the config from ConfigHelper and gets chat and conversation listeners from CustomChatController.
 * Offline push then picks one vendor client by ROM, registers activity lifecycle statistics and
 * attaches the IM event listener.
 */
package com.velbeto.dongbaohui.immodule.debug

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RomUtils
import com.heytap.msp.push.HeytapPushManager
import com.velbeto.dongbaohui.immodule.tools.StatisticActivityLifecycleCallback
import com.velbeto.dongbaohui.immodule.tools.customtenxun.CustomChatController
import com.velbeto.dongbaohui.immodule.tools.moduleIM
import com.velbeto.dongbaohui.immodule.tools.signature.ConfigHelper
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.huawei.hms.push.HmsMessaging
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import com.tencent.qcloud.tim.uikit.base.TUIKitListenerManager
import com.vivo.push.PushClient
import com.xiaomi.mipush.sdk.MiPushClient
import org.koin.core.module.Module

class IMApp :BaseApp() {
    /**
     * BaseApp receives this list as its Koin modules, and only moduleIM is supplied.
     */
    override fun initModel(): MutableList<Module> {
        return arrayListOf(moduleIM)

    }

    override fun onCreate() {
        super.onCreate()
    }
    override fun onInitHighPriority(application: Application) {
        super.onInitHighPriority(application)
       initTUTKit(application)
        initOfflinePush(application)

    }
    private fun initTUTKit(mApplication: Application){
        // 腾讯 IM 的 SDKAppID
        TUIKit.init(mApplication, 0, ConfigHelper.getConfig(mApplication))
        // Both listeners are added to the shared TUIKitListenerManager instance, and the second
        // one is the nested conversation controller.
        TUIKitListenerManager.getInstance().addChatListener(CustomChatController());
        TUIKitListenerManager.getInstance().addConversationListener(CustomChatController.HelloConversationController())
    }
    private fun initOfflinePush(mApplication: Application){
        LogUtils.e("initOfflinePush")
        // Heytap is initialized on every ROM, before the vendor branch, not only in the fallback
        // case.
        HeytapPushManager.init(mApplication, true)

        // Only one branch runs, checked in this order: Xiaomi, then Huawei or a ROM whose name
        // equals honor ignoring case, then Vivo.
        if (RomUtils.isXiaomi()) {
            MiPushClient.registerPush(mApplication, "YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY")
        } else if (RomUtils.isHuawei() || RomUtils.getRomInfo().name.equals("honor", ignoreCase = true)) {
            // turnOnPush completes asynchronously, and its outcome is only logged, so a failure
            // does not stop startup.
            HmsMessaging.getInstance(mApplication).turnOnPush().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    LogUtils.i("huawei turnOnPush Complete")
                } else {
                    LogUtils.e("huawei turnOnPush failed: ret=" + task.exception.message)
                }
            }
        } else if (RomUtils.isVivo()) {
            PushClient.getInstance(mApplication).initialize()
        } else {
            HeytapPushManager.isSupportPush()
        }

        // 统计应用启动、添加统计的生命周期
        mApplication.registerActivityLifecycleCallbacks(StatisticActivityLifecycleCallback())
        TUIKit.addIMEventListener(mIMEventListener)
    }
    /**
     * Set when the object is constructed, so it is ready by the time onInitHighPriority registers
     * it.
     */
    private val mIMEventListener: IMEventListener = IMEventListenerImpl()
}
