/*
 * Holds one page of fans with its page index and counts.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class MyFansBean(
    val count: Int,
    val currentSize: Int,
    val fanList: List<Fan>,
    val pageIndex: Int
)
