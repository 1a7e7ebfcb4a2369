/*
 * Adapts Tencent location callbacks to a Kotlin lambda of longitude, latitude and the raw
 * location, and records every reported position in ConstantCache.
 */
package com.velbeto.dongbaohui.mylibrary.tools

import com.velbeto.dongbaohui.mylibrary.api.bean.LocationBean
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener

internal class LocationListenerImpl(private val block: (Double?, Double?, TencentLocation?) -> Unit) :
    TencentLocationListener {

    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        // A fix at exactly 0.0, 0.0 is passed on as null coordinates; a null location also yields
        // nulls through the safe calls.
        if (location?.longitude == 0.0 && location.latitude == 0.0) {
            block(null, null, location)
        } else {
            block(location?.longitude, location?.latitude, location)
        }
        // The cache is written on every callback, zeros and nulls included.
        ConstantCache.local = LocationBean(location?.latitude, location?.longitude)
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
    }
}
