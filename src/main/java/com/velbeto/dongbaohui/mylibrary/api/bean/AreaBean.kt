/*
 * Wraps a Province list, which Gson maps from the JSON key provinceList.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import com.google.gson.annotations.SerializedName

data class AreaBean(
    @SerializedName("provinceList")
    var provinceList: List<Province>
)
