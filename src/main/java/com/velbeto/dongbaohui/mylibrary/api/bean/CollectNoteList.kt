/*
 * Holds a list of ProductData items in one mutable data property.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class CollectNoteList(
    var data: List<ProductData>
)
