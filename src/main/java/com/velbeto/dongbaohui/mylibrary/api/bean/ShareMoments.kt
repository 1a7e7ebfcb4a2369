/*
 * Mutable record of one item's id, name, share count and basic count.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class ShareMoments (
    var id:Int,var shareCount:Int,var basicCount:Int,var name:String
)
