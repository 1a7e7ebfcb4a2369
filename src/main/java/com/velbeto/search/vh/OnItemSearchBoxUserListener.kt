/*
 * Feeds ItemSearchBoxUserHolder; clickItem receives the row, the avatar or the follow button,
 * depending on which was tapped.
 */
package com.velbeto.search.vh

import android.view.View

interface OnItemSearchBoxUserListener {

    fun clickItem(view: View)

    fun getHead(): String?

    fun getName(): String?

    fun getTitle(): String?

    fun getInfo(): String

    fun showCare() : Boolean

    fun canChange() : Boolean

    fun isCare(): Boolean

    fun getCareText(isCare: Boolean): String
}
