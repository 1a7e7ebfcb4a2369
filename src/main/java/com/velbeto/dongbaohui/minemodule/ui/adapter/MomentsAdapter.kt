/*
 * Feeds a fixed list of MomentsBean items into a RecyclerView, using the item_class layout for
 * every row. On each bind it wraps the row view in an ItemClassHolder and passes an anonymous
 * OnItemClassListener that answers the holder's questions from the bean at that position. Tapping
 * a row packs the bean's ids, cover, title and summary into a Bundle and opens the bean's jumpUrl
 * with it. The row count always comes from the list given to the constructor.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.vh.ItemClassHolder
import com.velbeto.dongbaohui.minemodule.vh.OnItemClassListener
import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsBean
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import java.text.SimpleDateFormat

class MomentsAdapter(val list: List<MomentsBean>) : BaseNewRecyclerAdapter() {

    override fun bindingViewHolder(vh: VH, itemViewType: Int, position: Int) {
        // getBean can return null, and then the ?.let skips all binding for that position.
        list.getBean(position)?.let {
            ItemClassHolder(vh.itemView).init(object : OnItemClassListener {
                override val model: Int get() {
                    return 2
                }

                override fun showTime(): Boolean {
                    return true
                }

                override fun clickItem(v: View) {
                    val bundle = Bundle()
                    bundle.putInt("parentCategoryId", it.parentCategoryId)
                    bundle.putInt("materialId",it.id)
                    bundle.putString("converUrl",it.coverUrl)
                    bundle.putString("title",it.materialTitle)
                    bundle.putString("summary",it.summary)
                    openArouterWebPath(it.jumpUrl,bundle)
                }

                override val isVideo: Boolean get() {
                   // A null or zero videoTime both mean the row is not a video; any other value,
                   // even a negative one, counts as a video.
                   return if (it.videoTime == null){
                        false
                    } else return it.videoTime != 0L
                }

                override val time: String get() {
                    return  it.modifiedStime
                }

                override val cover: String get() {
                   return  it.coverUrl
                }

                override val duration: String get() {
                    return if (it.videoTime == null) {
                        ""
                    } else {
                        // videoTime holds seconds and is printed as total minutes:seconds, so
                        // 125 gives "02:05".
                        val seconds = it.videoTime ?: 0L
                        String.format("%02d:%02d", seconds / 60, seconds % 60)
                    }
                }

                override val title: String get() {
                    return it.materialTitle
                }

                override val type: String get() {
                   return it.categoryName
                }
            })
        }
    }

    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return parent.createView(R.layout.item_class)
    }

    override fun getDataCount(): Int {
        return list.getSize()
    }



}
