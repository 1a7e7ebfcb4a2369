/*
 * Binds CompanyData entries to a layout by view ID rather than by binding, filling in the short
 * name, icon and productSize remark.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader

class SixAppraisalSelectCompanyAdapter :
    BaseQuickAdapter<CompanyData, BaseViewHolder>(R.layout.home_i_six_appraisal_select_company) {
    /**
     * Both texts are set on every bind, so a recycled row shows the current company's values.
     */
    override fun convert(holder: BaseViewHolder, item: CompanyData) {
        holder.setText(R.id.tv_company, item.shortName)
        ImgLoader.load1_1(holder.getView<ImageView>(R.id.iv_company), item.icon, 0)
        holder.setText(R.id.tv_remark, item.productSize)
    }
}
