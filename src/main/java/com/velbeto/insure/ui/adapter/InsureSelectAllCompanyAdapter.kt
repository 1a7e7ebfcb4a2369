/*
 * Binds each CompanyData into a row with the company's short name, its icon loaded through
 * ImgLoader.load1_1, and a check box. The check box is shown only while the company is checked.
 */
package com.velbeto.insure.ui.adapter

import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader
import com.velbeto.insure.R

class InsureSelectAllCompanyAdapter: BaseQuickAdapter<CompanyData, BaseViewHolder>(R.layout.insure_i_select_all_company_item) {

    override fun convert(holder: BaseViewHolder, item: CompanyData) {
        val checkBox = holder.getView<CheckBox>(R.id.check_box)
        holder.setText(R.id.tvCompany, item.shortName)
        checkBox.isChecked = item.isChecked
        ImgLoader.load1_1(holder.getView(R.id.ivCompany), item.icon, 0)
        // An unchecked row sets the box to GONE, not just unchecked. Both branches set visibility,
        // so a recycled row never keeps the previous item's state.
        if(item.isChecked) checkBox.visibility = VISIBLE else checkBox.visibility = GONE

    }
}
