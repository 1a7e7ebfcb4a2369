/*
 * Feeds ItemSearchBoxTalkHolder, which reads isCare() on bind and then tracks the toggled state
 * itself.
 */
package com.velbeto.search.vh

import android.view.View

interface OnItemSearchBoxTalkListener {

    fun clickItem(view: View)

    fun getTitle(): String?

    fun getDes(): String?

    fun isCare(): Boolean

    fun canChange() : Boolean

    fun getCareText(isCare: Boolean): String

}
