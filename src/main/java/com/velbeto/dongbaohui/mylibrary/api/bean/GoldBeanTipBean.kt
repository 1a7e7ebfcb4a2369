/*
 * Carries gold bean tip data: two copy texts, a bean count, a tip flag and a jump URL.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class GoldBeanTipBean(
    val copyWriter1: String? = "",//	     金豆使用说明
    val copyWriter2: String? = "",      //	通用使用说明
    val goldBeanCount: Int? = 0,   //	当前金豆数值
    val goldBeanTips: Boolean? = false,   //	金豆提示
    val jumpUrl: String? = ""           //跳转url
)
