/*
 * Mutable record of whether an item was deleted and its index.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class ItemChange(
    var isDelete: Boolean,
    var index: Int
) {
    /**
     * Defaults to not deleted, with index -1.
     */
    constructor() : this(false, -1)
}
