/*
 * Describes one video slice; only the selection flag is mutable.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class RelayInfo(
    val liveCover: String,
    val sliceId: Long,
    val title: String,
    val videoLength: String,
    val videoUrl: String,
    var isSelected: Boolean,
)
