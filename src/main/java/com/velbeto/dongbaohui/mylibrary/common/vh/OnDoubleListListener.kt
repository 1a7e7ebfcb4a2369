/*
 * Provides the adapters for DoubleList.init: leftAdapter goes to typeList and rightAdapter goes to
 * recyclerList.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter

interface OnDoubleListListener {
    fun leftAdapter(): BaseNewRecyclerAdapter
    fun rightAdapter(): BaseNewRecyclerAdapter
}
