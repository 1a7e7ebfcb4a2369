package com.velbeto.dongbaohui.homesmodule.bean

//素材列表排序改变事件
data class HomeCircleMaterialEvent(val sortType: Int)
