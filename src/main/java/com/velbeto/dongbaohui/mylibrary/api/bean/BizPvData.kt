/*
 * Pairs an id with a bizType, both as mutable strings.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class BizPvData(
    var id: String,
    var bizType: String
)
