/*
 * Binds InsureSixAppraisalTypeBean entries through view binding to rows showing an icon, the name
 * and productSize as a remark line.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.homesmodule.bean.InsureSixAppraisalTypeBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeISixAppraisalInsureTypeBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

class SixAppraisalInsureTypeAdapter :
    BaseBindingQuickAdapter<InsureSixAppraisalTypeBean, HomeISixAppraisalInsureTypeBinding>(
        HomeISixAppraisalInsureTypeBinding::inflate
    ) {
    override fun convert(holder: BaseBindingHolder, item: InsureSixAppraisalTypeBean) {
        holder.getViewBinding<HomeISixAppraisalInsureTypeBinding>().apply {
            // The icon loads with no placeholder resource given.
            sivHead.loadImage(item.icon)
            atvTitle.text = item.name
            atvRemark.text = item.productSize
        }
    }

}
