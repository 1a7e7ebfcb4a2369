/*
 * Requests one fresh location from the Tencent location SDK, using the application instance and a
 * newly created request. The result reaches the caller's block through LocationListenerImpl on the
 * main looper.
 */
package com.velbeto.dongbaohui.mylibrary.tools

import android.os.Looper
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest

object LocationUtils {
    /**
     * 获取位置
     *
     * @param block 三个参数：经度、纬度、定位结果
     */
    fun getLocation(block: (Double?, Double?, TencentLocation?) -> Unit) {
        val locationManager = TencentLocationManager.getInstance(BaseApp.instance)
        val locationRequest = TencentLocationRequest.create()

        // If getInstance returns null, no request is made and the block is never called.
        locationManager?.requestSingleFreshLocation(
            locationRequest,
            LocationListenerImpl(block), Looper.getMainLooper()
        )
    }
}
