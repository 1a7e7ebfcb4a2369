package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * 列表滑动实体类
 **/
data class RecyclerViewScrollEvent (
    var isScrolled: Boolean? = false
)
