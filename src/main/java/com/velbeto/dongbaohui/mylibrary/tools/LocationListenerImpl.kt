package com.velbeto.dongbaohui.mylibrary.tools

import com.velbeto.dongbaohui.mylibrary.api.bean.LocationBean
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener

internal class LocationListenerImpl(private val block: (Double?, Double?, TencentLocation?) -> Unit) :
    TencentLocationListener {

    override fun onLocationChanged(p0: TencentLocation?, p1: Int, p2: String?) {
        // Exactly 0.0 for both coordinates counts as no fix, so nulls are passed with the raw
        // location. A null location gives three nulls.
        if (p0?.longitude == 0.0 && p0.latitude == 0.0) {
            block(null, null, p0)
        } else {
            block(p0?.longitude, p0?.latitude, p0)
        }
        // This runs after block, so block still sees the previous cached value. Zero or null
        // coordinates overwrite the cache too.
        ConstantCache.local = LocationBean(p0?.latitude, p0?.longitude)
    }

    override fun onStatusUpdate(p0: String?, p1: Int, p2: String?) {
    }
}
