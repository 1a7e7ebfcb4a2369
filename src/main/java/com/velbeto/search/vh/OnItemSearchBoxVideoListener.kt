/*
 * Feeds ItemSearchBoxVideoHolder, which reads the title, the adapter and the position.
 */
package com.velbeto.search.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbeto.dongbaohui.mylibrary.api.bean.BizCard
import com.velbeto.search.ui.adapter.CardBoxVideoAdapter

interface OnItemSearchBoxVideoListener {

    fun clickItem(view: View)

    fun getTitle(): String

    fun videoAdapter() : CardBoxVideoAdapter

    fun itemSpace(): RecyclerView.ItemDecoration

    /**
     * Defaults to null, so implementers override it only when they have a list to expose.
     */
    fun getVideoList(): List<BizCard>? {
        return null
    }

    fun getPosition(): Int?
}
