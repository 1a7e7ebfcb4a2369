/*
 * Supplies the cover, name, description, follow state and follow label for a community row, plus
 * its click callback.
 */
package com.velbeto.search.vh

import android.view.View

interface OnItemSearchBoxCommunityListener {

    fun clickItem(view: View)

    fun getCover(): String?

    fun getName(): String?

    fun getDes(): String?

    fun isCare(): Boolean

    fun canChange() : Boolean

    fun getCareText(isCare: Boolean): String

}
