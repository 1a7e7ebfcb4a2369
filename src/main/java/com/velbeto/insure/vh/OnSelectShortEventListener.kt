/*
 * Extends the edit-text change listener with cancel, refresh and load-more, plus a commit that
 * hands over the chosen ProductData list.
 */
package com.velbeto.insure.vh

import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.common.listener.OnEditTextChangeListener

interface OnSelectShortEventListener: OnEditTextChangeListener {

    fun cancel()

    fun refresh()

    fun commit(selectList: List<ProductData>)

    fun loadMore()
}
