/*
 * Callbacks ProjectTypeItemHolder uses to label, highlight and handle clicks on its tag.
 */
package com.velbeto.insure.ui.adapter

interface OnProjectTypeItemListener {

    fun getTagName():String

    fun isSelect():Boolean

    fun clickItem()

}
