/*
 * Supplies the time and content strings a system notice item displays.
 */
package com.velbeto.dongbaohui.immodule.ui.adapter

interface OnItemSystemNoticeListener {

    fun getTime() : String
    fun getContent() : String

}
