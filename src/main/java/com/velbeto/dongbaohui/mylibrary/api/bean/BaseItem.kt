/*
 * Base class whose tag starts as an empty string and sort as zero.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

open class BaseItem {
    var tag: String = ""
    var sort: Int = 0
}
