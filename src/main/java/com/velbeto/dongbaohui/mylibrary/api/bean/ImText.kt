/*
 * Immutable business IM message with its ID, display text and integer version.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class ImText(
    val businessID: String,  //业务IM消息ID
    val content: String,   //业务IM显示消息
    val version: Int  //版本号
)
