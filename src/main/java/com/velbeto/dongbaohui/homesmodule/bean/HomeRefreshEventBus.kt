package com.velbeto.dongbaohui.homesmodule.bean

/**
 * description : 首页刷新
 */
data class HomeRefreshEventBus(val isRefresh: Boolean)
