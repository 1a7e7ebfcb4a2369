/*
 * Binds each CompanyData into a hot-company row whose single check box shows the short name as its
 * label and item.isChecked as its checked state.
 */
package com.velbeto.insure.ui.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.insure.R

class InsureSelectHotCompanyAdapter : BaseQuickAdapter<CompanyData, BaseViewHolder>(R.layout.insure_i_select_hot_company_item) {

    override fun convert(holder: BaseViewHolder, item: CompanyData) {
        val checkBox = holder.getView<CheckBox>(R.id.check_box)
        checkBox.text = item.shortName
        checkBox.isChecked = item.isChecked
    }
}
