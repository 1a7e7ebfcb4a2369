/*
 * Wraps one CardObj page with a response code and message.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class CardObjResp(
        var code: Int,
        var msg: String,
        var data: CardObj,
)
