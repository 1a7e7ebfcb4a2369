/*
 * Lists SelectData entries as selectable text rows, each bound through TextSelectItemHolder with
 * an anonymous listener. Toggling a row adds or removes its entry in InsureSearchManager under the
 * COMPANY_ID key. A shared tag flag, changed through reset, is passed to every row.
 */
package com.velbeto.insure.ui.adapter

import android.content.Context
import android.view.View

import com.velbeto.common.manager.InsureSearchManager
import com.velbeto.dongbaohui.mylibrary.api.bean.SelectData
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.insure.R
import com.velbeto.insure.vh.OnSelectTextItemListener
import com.velbeto.insure.vh.TextSelectItemHolder

class SelectTextAdapter(val list:List<SelectData>?):BaseLinearAdapter() {

    private var tag = false

    /**
     * Redraws every row so each holder rereads the new flag through hasTag.
     */
    fun reset(hasTag: Boolean) {
        tag = hasTag
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int =list.getSize()

    override fun getItemView(context: Context): View =createView(context,R.layout.item_text_select)

    override fun onBindViewHolder(vh: VH, position: Int) {
        TextSelectItemHolder(vh.itemView).init(object : OnSelectTextItemListener{

            override val type: String get() ="COMPANY_ID"

            override fun hasTag(): Boolean =tag

            // The entry is looked up by position at call time. getBean may return null, and then
            // clickItem does nothing.
            override val data: SelectData? get() = list.getBean(position)

            override fun clickItem(v: View, select: Boolean) {
                val data = this.data
                if (data != null) {
                    if (select) {
                        // The whole entry is added but removal passes only its id, so removal
                        // matches on id.
                        InsureSearchManager.build().putSecond("COMPANY_ID", data)
                    }else{
                        InsureSearchManager.build().removeSecond("COMPANY_ID", data.id)
                    }
                }
            }
        })
    }
}
