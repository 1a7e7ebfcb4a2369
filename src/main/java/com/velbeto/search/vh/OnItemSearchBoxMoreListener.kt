/*
 * Feeds ItemSearchBoxMoreHolder; getText() may hold HTML, which the holder renders.
 */
package com.velbeto.search.vh

import android.view.View

interface OnItemSearchBoxMoreListener {

    fun clickItem(view: View)

    fun getText(): String

    fun showLine(): Boolean

    fun canJump(): Boolean
}
