/*
 * Reports whole-app foreground and background transitions as TrackEvent app-switch events tagged
 * with App.sessionId. One lifecycle callback on BaseApp.instance counts activities that have
 * started but not stopped. The count moving from 0 to 1 posts switch-to-front, and moving from 1
 * to 0 posts switch-to-back, except around configuration changes.
 */
package com.velbeto.dongbaohui.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.app.App
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.trackmodule.TrackEvent

object AppSwitchUtil {
  /**
   * 统计app前后台切换
   *
   */
  fun trackAppSwitch() {
    // Both variables live in this call's closure and are shared only by the callback registered
    // below. If BaseApp.instance is null, nothing is registered.
    var activityCount = 0
    var isChangingConfiguration = false
    val baseApp: Application? = BaseApp.instance
    //registerActivityLifecycleCallbacks 对应的反注册方法是  unregisterActivityLifecycleCallbacks，需要在对应的地方调用  unregisterActivityLifecycleCallbacks
    baseApp?.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
      override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
      ) {
      }

      override fun onActivityStarted(activity: Activity) {
        activityCount++
        if (activityCount == 1 && !isChangingConfiguration) {
          //  application 从后台切换到前台（即app 启动之后，第一个Activity  执行start 方法），或者从后台完全启动进入前台
          LogUtils.d("application enter foreground")
          TrackEvent.postAppSwitch(BaseApp.instance, "app-switch-to-front", App.sessionId)
        }
        isChangingConfiguration = false
      }

      override fun onActivityResumed(activity: Activity) {}
      override fun onActivityPaused(activity: Activity) {}
      override fun onActivityStopped(activity: Activity) {
        activityCount--
        if (activityCount == 0 && !activity.isChangingConfigurations) {
          //  application 从前台退到后台（即app 退出之后，最后一个Activity 执行了  stop 方法）
          LogUtils.d("application enter background")
          TrackEvent.postAppSwitch(BaseApp.instance, "app-switch-to-back", App.sessionId)
        }
        // Remembering a configuration change suppresses the next front event. On rotation the old
        // activity stops (count 1→0, no back event because it is changing configurations), and the
        // new one starts (0→1, flag set, no front event). onActivityStarted then clears the flag.
        isChangingConfiguration = activity.isChangingConfigurations
      }

      override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
      ) {
      }

      override fun onActivityDestroyed(activity: Activity) {}
    })
  }
}
