/*
 * Wraps ProductData items grouped as a nested list of lists.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class PKNoteList(
    var data :List<List<ProductData>>,
)
