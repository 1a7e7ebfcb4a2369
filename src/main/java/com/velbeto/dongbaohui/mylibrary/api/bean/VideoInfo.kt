/*
 * Pairs playDuration and videoDirection as mutable integers, with no defaults given.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class VideoInfo(
    var playDuration: Int,
    var videoDirection: Int
)
