/*
 * Defines the keys that custom chat messages carry in businessID and the integer view types that
 * CustomChatController maps them to when it picks a row layout and drawer. Two StringDef
 * annotations limit String parameters to these keys.
 */
package com.velbeto.dongbaohui.immodule.tools

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object IMContants {

    //手机号
    const val PHONE = "send_phone"

    //微信
    const val WE_CHAT = "send_wechat"

    //手机号请求
    const val PHONE_MSG = "get_phone"

    //微信请求
    const val WE_CHAT_MSG = "get_wechat"

    //产品
    const val PRODUCT_MSG = "send_product"

    // 提示
    const val TIP_MSG = "text_noselect_msg"

    // 可点击提示
    const val ENABLE_CLICK_TIP_MSG = "text_select_msg"

    //手机号
    const val PHONES = "phone"

    //微信
    const val WECHAT = "wechat"

    //手机号
    const val S_PHONE = "S_PHONE"

    //微信
    const val S_WE_CHAT = "S_WECHAT"

    //手机号
    val PHONE_ID = 200002

    //微信
    val WECHAT_ID = 200003

    //产品
    val PRODUCT_MSG_ID = 200004

    //默认提示
    val TIP_ID = 200005

    //可点击提示
    val ENABLE_CLICK_TIP_ID = 200006

    /**
     * Runtime retention keeps the annotation readable by reflection, and lint limits annotated
     * Strings to the seven message keys above.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(
        PHONE,
        WE_CHAT,
        PHONE_MSG,
        WE_CHAT_MSG,
        PRODUCT_MSG,
        TIP_MSG,
        ENABLE_CLICK_TIP_MSG
    )
    annotation class Type


    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(
        PHONES,
        WECHAT
    )
    annotation class AgentType
}
