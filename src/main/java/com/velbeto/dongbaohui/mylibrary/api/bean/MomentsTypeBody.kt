/*
 * Request body pairing a user id with category ids held as one string.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class MomentsTypeBody(
    var userId: String,
    var categoryIds:String
)
