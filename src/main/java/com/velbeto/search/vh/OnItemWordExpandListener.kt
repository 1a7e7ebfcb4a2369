/*
 * Receives the clicked view and its new expanded state from ItemWordExpandHolder.
 */
package com.velbeto.search.vh

import android.view.View

interface OnItemWordExpandListener {

    fun clickItem(view: View, isShow: Boolean)

}
