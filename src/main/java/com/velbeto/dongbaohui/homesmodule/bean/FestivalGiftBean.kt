/*
 * Festival gift data: background URL, two texts, bean count, display flag and type code.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class FestivalGiftBean(
    val backGroundUrl: String? = "",
    val copyWriter1: String? = "",
    val copyWriter2: String? = "", //节目类型
    val display: Int? = 0,//是否展示
    val goldBeanCount: String? = "",
    val type: Int? = 0,//保持领取状态
)
