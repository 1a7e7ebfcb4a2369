/*
 * Keeps its own list of ClueNote and binds each item to mine_i_clue_note through
 * MineIClueNoteHolder. setNewInstance replaces the list and notifies a full data change, while
 * addData appends items and notifies only the inserted range. A row tap is passed to the callback
 * set by setItemListener, which receives that row's ClueNote or null.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.bean.ClueNote
import com.velbeto.dongbaohui.minemodule.ui.view.ClueCard
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.TextExt
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize

/**
 * 线索备注适配器
 * */
class ClueNoteAdapter : BaseNewRecyclerAdapter() {

    /**
     * Items are copied in with addAll, so a later change to a caller's list does not reach this
     * one.
     */
    private val datList = mutableListOf<ClueNote>()

    fun setNewInstance(list: List<ClueNote>?) {
        datList.clear()
        list?.let { datList.addAll(it) }
        notifyDataSetChanged()
    }

    fun addData(list: List<ClueNote>?) {
        // The size is taken before appending and marks the start of the inserted range. For
        // example, 10 existing items plus 5 new ones gives notifyItemRangeInserted(10, 5).
        val size = datList.getSize()
        list?.let { datList.addAll(it) }
        notifyItemRangeInserted(size, list.getSize())
    }

    override fun getDataCount() = datList.getSize()

    override fun getChildView(parent: ViewGroup, viewType: Int) = parent.createView(R.layout.mine_i_clue_note)

    override fun bindingViewHolder(vh: VH, viewType: Int, position: Int) {
        val bean = datList.getBean(position)
        val context = vh.itemView.context
        MineIClueNoteHolder(vh.itemView).init(object : MineIClueNoteListener {
            // A missing bean is shown as an empty ClueCard.
            override fun data() = bean?.data ?: ClueCard()

            // Returns true when the remark is null or empty.
            override fun showNote(): Boolean = bean?.remark.isNullOrEmpty()

            // The edit icon is appended after the remark and two spaces.
            override fun note() = TextExt.build().init(bean?.remark + "  ")
                .appendImg(context, R.drawable.base_icon_edit).toText()

            override fun clickItem(v: View) {
                // Nothing happens while no listener is set, and the bean passed on may be null.
                listener?.invoke(bean)
            }

            override fun imId(): String {
               return bean?.imId?:""
            }
        })
    }

    private var listener: ((ClueNote?)->Unit)? = null

    fun setItemListener(listener: ((ClueNote?)->Unit)?) {
        this.listener = listener
    }
}
