/*
 * Immutable request record holding a single nullable resourceId.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class LikeRequestBean(
    val resourceId: String?
)
