/*
 * Describes one authentication attachment by name, path and numeric type.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class AgentAuthentication(
    var enclosureName: String = "",

    var enclosurePath: String = "",

    var enclosureType: Int = 0,
)
