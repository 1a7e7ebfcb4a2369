package com.velbeto.dongbaohui.homesmodule.bean

/**
 * 首页菜单项: id is the icon drawable shown above the name.
 */
data class HomeMenuBean(val id: Int, val name: String)
