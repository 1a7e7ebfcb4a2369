/*
 * Fills a two-column comparison card from the first and second entries of item.dataList. Each
 * column gets that entry's short name, company short name and price. Each price has the
 * base_yuan_year string appended and uses the condensed typeface.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelPkBinding
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils

/**
 * 产品对比的数据状态展示类
 */
class ModelPKViewHolder(val binding: BaseTabIModelPkBinding, val item: CardBean) :
    CardBaseViewHolder {

    override fun updateViewData() {
        // Index 0 feeds the "One" views and index 1 the "Two" views; a null dataList leaves the
        // name and company texts null.
        binding.compareNameOneTv.text = item.dataList?.get(0)?.shortName
        binding.companyOneTv.setText(item.dataList?.get(0)?.companyShortName)
        binding.priceOneTv.text =
            item.dataList?.get(0)?.minPremium + getString(R.string.base_yuan_year)
        // 字体
        binding.priceOneTv.typeface = TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium

        binding.compareNameTwoTv.text = item.dataList?.get(1)?.shortName
        binding.companyTwoTv.setText(item.dataList?.get(1)?.companyShortName)
        binding.priceTwoTv.text =
            item.dataList?.get(1)?.minPremium + getString(R.string.base_yuan_year)
        // 字体
        binding.priceTwoTv.typeface = TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium
    }
}
