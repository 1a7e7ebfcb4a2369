/*
 * Pairs a care flag with an optional id string.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class CareBean(
        val isCare:Boolean,
        var id:String?
)
