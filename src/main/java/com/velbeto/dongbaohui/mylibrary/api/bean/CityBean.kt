/*
 * Holds a city entry with id, initial and optional name, as a BaseItem.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class CityBean(
        var id: Int? = null,
        var initial: String,
        var name: String? = null
) : BaseItem()
