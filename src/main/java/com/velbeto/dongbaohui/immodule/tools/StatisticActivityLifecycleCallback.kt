/*
 * Tracks whether the app is in the foreground by counting started minus stopped activities. When
 * the count goes from 0 to 1 or from 1 to 0, it asks the ARouter login and IM providers for state.
 * If the user is logged in and IM is logged in, it refreshes the IM hint notification on entering
 * the foreground or updates the badge on going to the background; if IM is not logged in, it logs
 * into IM again. A flag taken from isChangingConfigurations at stop skips the foreground work when
 * a configuration change restarts an activity.
 */
package com.velbeto.dongbaohui.immodule.tools

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NotificationUtils
import com.velbeto.dongbaohui.mylibrary.provider.IMProvider
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider

class StatisticActivityLifecycleCallback : Application.ActivityLifecycleCallbacks {
    /**
     * 处于前台的Activity数量
     */
    private var foregroundActivities = 0

    /**
     * 是否处于配置变更过程
     */
    private var isChangingConfiguration = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        if (++foregroundActivities == 1) {
            // During a rotation the activity stops and starts again, so the count drops to 0 and
            // returns to 1; the flag saved in onActivityStopped keeps that restart from counting
            // as entering the foreground.
            if (!isChangingConfiguration) {
                //程序进入前台
                //清除通知栏的消息提示
                NotificationUtils.cancelAll()
                LogUtils.i("application enter foreground")
                run {
                    if (ARouter.getInstance().navigation(LoginProvider::class.java).isLogin()) {
                        if (ARouter.getInstance().navigation(IMProvider::class.java).isIMLogin)
                            offlineDoForeground()
                        else loginIm()
                    }
                }
            }
        }
        // Cleared after every start, so the flag only covers the start that directly follows a
        // configuration-change stop.
        isChangingConfiguration = false
    }

    override fun onActivityResumed(activity: Activity) {
    }


    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        if (--foregroundActivities == 0) {
            //程序进入后台
            LogUtils.e("IM application enter background")
            run {
                if (ARouter.getInstance().navigation(LoginProvider::class.java).isLogin()) {
                    if (ARouter.getInstance().navigation(IMProvider::class.java).isIMLogin)
                        offlineDoBackground()
                    else loginIm()
                }
            }
        }
        // Set after the count check, so it affects only the next onActivityStarted and not the
        // background handling above.
        isChangingConfiguration = activity.isChangingConfigurations

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * [前台]做处理
     */
    private fun offlineDoForeground() {
        IMNotificationHelper.doForegroundIMHintNotification(IMNotificationHelper.imLastMsg)
    }

    /**
     * [后台]做处理
     */
    private fun offlineDoBackground() {
        IMNotificationHelper.badge()
    }

    /**
     * 重新登录IM
     */
    private fun loginIm() {
        val imInfo = ARouter.getInstance().navigation(LoginProvider::class.java).getImInfo()
        val imProvider = ARouter.getInstance().navigation(IMProvider::class.java)
        // Missing IM credentials fall back to empty strings; the trailing lambda calls
        // offlineDoForeground, which refreshes the hint notification from the last stored IM
        // message.
        imProvider.loginIM(imInfo?.imId ?: "", imInfo?.imSig ?: "", {
            offlineDoForeground()
        })
    }
}
