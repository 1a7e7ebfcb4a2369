/*
 * Binds each company to an item that shows only its icon, loaded from item.icon with
 * base_default_1_1 passed as the default image. The company name is not displayed.
 */
package com.velbeto.insure.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.insure.R

class InsureCompanyHotAdapter : BaseQuickAdapter<CompanyData, BaseViewHolder>(R.layout.insure_item_hot_company_layout) {

    override fun convert(holder: BaseViewHolder, item: CompanyData) {
        holder.getView<ImageView>(R.id.pic_iv)
            .loadImage(item.icon,R.drawable.base_default_1_1)
    }
}
