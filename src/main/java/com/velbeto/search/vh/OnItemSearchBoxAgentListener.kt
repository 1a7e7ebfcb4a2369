/*
 * Supplies the display data, follow state and click callback for an agent row in search results.
 */
package com.velbeto.search.vh

import android.view.View

interface OnItemSearchBoxAgentListener {

    fun clickItem(view: View)

    fun getHead(): String?

    fun getName(): String?

    fun getDes(): String?

    fun getDistance(): String?

    fun getTitle(): String?

    fun getInfo(): String?

    fun getAgentTag(): String?

    fun showCare() : Boolean

    fun canChange() : Boolean

    fun isCare(): Boolean

    /**
     * Takes the state as a parameter, so the label can follow a locally toggled value.
     */
    fun getCareText(isCare: Boolean): String


}
