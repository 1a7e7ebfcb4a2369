/*
 * Feeds a search-term group row its name, inner list adapter, show-more flag and click handler.
 */
package com.velbeto.search.ui.adapter

import android.view.View

import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter

interface OnItemSearchTermListener {

    fun groupName(): String?
    fun adapter(): BaseLinearAdapter
    fun showMore(): Boolean

    fun clickItem(v: View?)

}
