package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * dataList - 数据源
 */
data class DefBox(var dataList: List<Any>?) : ItemCard()
