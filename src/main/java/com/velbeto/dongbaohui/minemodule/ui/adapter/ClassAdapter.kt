/*
 * Binds a fixed list of NewClass records to rows inflated from item_class. Each row hands its data
 * to ItemClassHolder through an OnItemClassListener whose properties read the bean every time the
 * holder asks for them. A tap on a row passes the bean's jumpUrl to
 * H5JumplNativePageUtils.jumpPage. The list is set once in the constructor, and the adapter never
 * changes it.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.vh.ItemClassHolder
import com.velbeto.dongbaohui.minemodule.vh.OnItemClassListener
import com.velbeto.dongbaohui.mylibrary.api.bean.NewClass
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import java.text.SimpleDateFormat

class ClassAdapter(val list: List<NewClass>) : BaseNewRecyclerAdapter() {

    override fun getDataCount() = list.getSize()

    override fun getChildView(parent: ViewGroup, viewType: Int) = parent.createView(R.layout.item_class)

    override fun bindingViewHolder(vh: VH, viewType: Int, position: Int) {
        // When getBean gives null for this position, binding stops here and the recycled view
        // keeps whatever it showed before.
        val bean = list.getBean(position) ?: return
        // A fresh ItemClassHolder wraps the item view on every bind, so the holder keeps no state
        // between binds.
        ItemClassHolder(vh.itemView).init(object : OnItemClassListener {
            override val title get() = bean.materialTitle
            override val type get() = bean.categoryName
            override val cover get() = bean.coverUrl
            // Any contentType other than 1 is shown as video.
            override val isVideo get() = bean.contentType != 1
            override val duration get() = bean.videoTime?.let {
                // Seconds are printed as total minutes:seconds. For example, 125 gives
                // "02:05". A null videoTime gives "".
                val seconds = it.toLong()
                String.format("%02d:%02d", seconds / 60, seconds % 60)
            } ?: ""

            override fun clickItem(v: View) {
                H5JumplNativePageUtils.jumpPage(bean.jumpUrl)
            }

            // Every row from this adapter uses model 2 and has no time shown.
            override val model get() = 2
            override val time: String? get() = null
            override fun showTime() = false
        })
    }
}
