/*
 * Binds each company to an item that shows its short name and its icon. The icon is loaded from
 * item.icon, with base_default_1_1 passed as the default image.
 */
package com.velbeto.insure.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.insure.R

class InsureCompanyAllAdapter : BaseQuickAdapter<CompanyData, BaseViewHolder>(R.layout.insure_item_all_company_layout) {

    override fun convert(holder: BaseViewHolder, item: CompanyData) {
        holder.setText(R.id.tvCompany,item.shortName)
        holder.getView<ImageView>(R.id.ivCompany)
            .loadImage(item.icon,R.drawable.base_default_1_1)
    }
}
