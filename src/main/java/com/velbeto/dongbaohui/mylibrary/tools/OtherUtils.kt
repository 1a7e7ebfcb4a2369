/*
 * Caches the device ANDROID_ID and runs startup hooks by reflection. getAndroidId reads the ID
 * once and keeps it in ConsConfig.androidId. The two reflection methods build each named class as
 * a BaseAppInit and call its high- or low-priority hook, in array order.
 */
package com.velbeto.dongbaohui.mylibrary.tools

import android.app.Application
import android.provider.Settings

import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.base.BaseAppInit
import com.velbeto.dongbaohui.mylibrary.contant.ConsConfig

object OtherUtils {

    //读取并缓存设备的 ANDROID_ID
    fun getAndroidId(): String {
            // An empty cached value counts as not yet read, so an empty result from Settings is
            // fetched and logged again on every call.
            if (ConsConfig.androidId.isNotEmpty()) {
                return ConsConfig.androidId
            }
            LogUtils.e("getAndroidId")
            ConsConfig.androidId = Settings.System.getString(BaseApp.instance?.contentResolver, Settings.Secure.ANDROID_ID)
            return ConsConfig.androidId
    }
     //反射初始化-高优先级
    fun reflectionInitHighPriorityClazz(listClazz: Array<String>, app: Application) {
        for (clazz in listClazz) {
            try {
                val appInit = Class.forName(clazz).newInstance() as BaseAppInit
                appInit.onInitHighPriority(app)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    //反射初始化-低级优先级
    fun reflectionInitLowPriorityClazz(listClazz: Array<String>, app: Application) {
        // Only the three reflection exceptions below are caught. A class that is not a
        // BaseAppInit, or an exception from onInitLowPriority, ends the loop and reaches the
        // caller, whereas the high-priority variant catches every Exception.
        for (clazz in listClazz) {
            try {
                var appInit = Class.forName(clazz).newInstance() as BaseAppInit
                appInit.onInitLowPriority(app)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }
        }
    }

}
