/*
 * Gathers device identifiers: the TPNS token from the default MMKV store, the offline push token
 * from the IMProvider found through ARouter, and the device id from OtherUtils.
 */
package com.velbeto.dongbaohui.mylibrary.tools

import com.alibaba.android.arouter.launcher.ARouter
import com.velbeto.dongbaohui.mylibrary.provider.IMProvider
import com.tencent.mmkv.MMKV

/*
* 用户设备工具*/
object UserDeivcesInfoUtils {
 /*
 * tpns token*/
    fun getTPNSToken(): String? {
        val mmkv = MMKV.defaultMMKV()
      return  mmkv.decodeString("KEY_TPNS_TOKEN")
    }

    /*
    * 获取离线推送token*/
    fun getDevicesOfflinePushToken() : String{
       return ARouter.getInstance().navigation(IMProvider::class.java).getDeviceOfflinePushToken()
    }

    /*
    * 获取device_id*/
    fun getDevicesId(): String{
       return OtherUtils.getAndroidId()
    }


}
