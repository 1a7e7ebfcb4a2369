/*
 * Handles a location callback by storing the coordinates in the shared ConstantCache and then
 * asking the fragment to request network data; the TencentLocation argument is not used.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import com.velbeto.dongbaohui.mylibrary.api.bean.LocationBean
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.tencent.map.geolocation.TencentLocation

internal class LocationReceiver(
    private val fragment: HomeFindCounselorExclusiveFragment
) : (Double?, Double?, TencentLocation?) -> Unit {
    override fun invoke(latitude: Double?, longitude: Double?, tencentLocation: TencentLocation?) {
        // Arguments go in as longitude then latitude, the reverse of the callback order, and null
        // values pass through.
        ConstantCache.local = LocationBean(longitude, latitude)
        fragment.requestNetwork()
    }
}
