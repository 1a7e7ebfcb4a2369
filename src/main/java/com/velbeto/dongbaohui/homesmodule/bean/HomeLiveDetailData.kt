/*
 * Live detail data: price is a BigDecimal, and the nullable endTime, liveConfigUrl and showVideo
 * default to empty values.
 */
package com.velbeto.dongbaohui.homesmodule.bean

import java.math.BigDecimal

data class HomeLiveDetailData(
    val endTime: String? = "",
    val liveConfigUrl: String? = "",
    val price: BigDecimal,
    val showVideo: MutableList<ShowVideo>? = mutableListOf(),
    val type: Int,
    val remarks: String
)
