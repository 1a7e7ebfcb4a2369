package com.velbeto.dongbaohui.homesmodule.bean

/**
 * 首页消息数实体类
 */
data class HomeMessageCountBean(val count: Int)
