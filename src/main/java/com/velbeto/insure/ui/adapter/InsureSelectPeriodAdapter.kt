/*
 * Binds each InsureSelectBean to a single check box, copying the bean's check state and name into
 * it. This adapter attaches no change listener, so it only reflects the item state.
 */
package com.velbeto.insure.ui.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureSelectBean
import com.velbeto.insure.R

class InsureSelectPeriodAdapter :
    BaseQuickAdapter<InsureSelectBean, BaseViewHolder>(R.layout.insure_i_select_period_item) {
    override fun convert(holder: BaseViewHolder, item: InsureSelectBean) {
        holder.getView<CheckBox>(R.id.check_box).apply {
            isChecked = item.isCheck
            text = item.name
        }
    }
}
