/*
 * Gives a history-word item its word text and handles its click.
 */
package com.velbeto.search.ui.adapter

import android.view.View

interface OnItemHistoryWordListener {

    fun getWord(): String?

    fun onClickItem(v: View)

}
