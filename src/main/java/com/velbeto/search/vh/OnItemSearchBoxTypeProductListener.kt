/*
 * Feeds ItemSearchBoxTypeProductsHolder with its two adapters and a spacing decoration.
 */
package com.velbeto.search.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter

interface OnItemSearchBoxTypeProductListener {

    fun clickItem(view: View)

    fun typeAdapter() : BaseNewRecyclerAdapter

    fun productAdapter(): BaseLinearAdapter

    /**
     * Read only on the first bind of a view; later binds keep the decoration already added.
     */
    fun itemSpace(): RecyclerView.ItemDecoration

}
