/*
 * Holds one place result with its source, id, name, address and coordinates; source defaults to
 * SOURCE_SUG.
 */
package com.velbeto.dongbaohui.minemodule.ui.amap

import com.tencent.tencentmap.mapsdk.maps.model.LatLng

data class AMapSearchBean(
    var source: Int = SOURCE_SUG,
    var id: String? = null,
    var name: String? = null,
    var address: String? = null,
    var latLng: LatLng? = null
)

const val SOURCE_SUG = 0
const val SOURCE_SEARCH = 1
