/*
 * Callbacks ProjectCompare uses: canDelete gates the delete icon and its click, while the others
 * receive the slot index.
 */
package com.velbeto.insure.ui.adapter

import android.view.View

import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData

interface OnCompareClickItemListener {


    fun canDelete(data: ProductData?): Boolean

    fun selectItem(view: View, index: Int)

    fun deleteItem(view: View, index: Int)

}
