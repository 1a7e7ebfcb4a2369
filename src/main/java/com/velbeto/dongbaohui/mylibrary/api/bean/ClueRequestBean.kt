package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 *  线索登记提交
 */
data class ClueRequestBean(
    var clueNo : String?
)
