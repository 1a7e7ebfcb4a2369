/*
 * Records an item's position and when its exposure began, both fixed at construction.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class TrackExposeBean (
    val position:Int,//位置
    val time:Long,   //曝光开始时间
)
