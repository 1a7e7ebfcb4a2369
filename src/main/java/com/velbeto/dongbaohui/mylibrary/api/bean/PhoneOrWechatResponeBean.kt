/*
 * Immutable pair of two non-null strings, agentId and type, compared by value.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class PhoneOrWechatResponeBean(
    val agentId: String,
    val type: String
)
