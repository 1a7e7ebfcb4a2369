/*
 * Holds a serializable record whose fields all have defaults, so an empty Background() call is
 * valid.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import java.io.Serializable

data class Background(
    var delete: Int = 0,
    var enclosurePath: String? = null,
    var forwardPath: String? = null,
    var forwardPathTitle: String? = null,
    var forwardPathType: Int? = null,
    var id: Int? = null
) : Serializable
