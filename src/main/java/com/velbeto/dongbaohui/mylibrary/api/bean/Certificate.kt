/*
 * Describes one attached file by name, path, type and status codes, all nullable, and is
 * Serializable so it can be passed as a whole.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import java.io.Serializable

data class Certificate(
        var delete: Int? = null,
        var enclosureName: String? = null,
        var enclosurePath: String? = null,
        var enclosureType: Int? = null,
        var enclosureTypeName: String? = null,
        var id: Int? = null,
        var licenseStatus: Int? = null
) : Serializable
