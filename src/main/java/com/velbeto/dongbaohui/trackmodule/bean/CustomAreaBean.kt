package com.velbeto.dongbaohui.trackmodule.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The area tree of /v1/common/area (provinces with their cities). It is kept in MMKV under
 * "AREA_DATA" and in UmsContents.customAreaBean, where AreaUtils matches the located city to its
 * codes.
 */
@Parcelize
data class CustomAreaBean(
    val provinceList: MutableList<AreaItem> = mutableListOf()
) : Parcelable {

    @Parcelize
    data class AreaItem(
        val code: String = "",
        val name: String = "",
        val cityList: MutableList<AreaItem> = mutableListOf()
    ) : Parcelable
}
