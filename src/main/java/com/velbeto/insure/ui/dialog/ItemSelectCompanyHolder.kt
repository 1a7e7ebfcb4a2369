/*
 * Binds one group of the company list: the listener's key string is shown as the index label and
 * used to fetch that group's items for a SelectTextAdapter in a grid set to a count of 2.
 */
package com.velbeto.insure.ui.dialog

import android.view.View
import com.velbeto.dongbaohui.mylibrary.api.bean.SelectData
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.insure.databinding.ItemSelectCompanyBinding
import com.velbeto.insure.ui.adapter.SelectTextAdapter

class ItemSelectCompanyHolder(v:View):BaseHolder<ItemSelectCompanyBinding>(v){

    fun init(listener:OnGroupItemListener){
        bind.gridList.setCount(2)
        // getData is read once, so the label and the child lookup use the same key.
        val data = listener.getData()
        bind.gridList.setAdapter(SelectTextAdapter(listener.getChildList(data)))
        bind.tvIndex.text=data
    }

    override fun createBind(v: View): ItemSelectCompanyBinding = ItemSelectCompanyBinding.bind(v)

    interface OnGroupItemListener{
        fun getChildList(key:String):List<SelectData>?
        fun getData(): String
    }
}
