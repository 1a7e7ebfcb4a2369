/*
 * All fields have defaults, so it can be built with no arguments; only id and path can change.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class BannerBean(
    var id: Int = 0,
    val title: String = "",
    val link: String = "",
    var path: String = "",
    val sort: Int = 0,
    val state: String = "",
    val loginStatus: String = "",
    val userType: String = ""
)
