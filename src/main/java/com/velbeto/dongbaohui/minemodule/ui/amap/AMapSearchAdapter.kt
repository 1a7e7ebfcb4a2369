/*
 * Binds search result rows: each AMapSearchBean shows its name as the main label and its address
 * as the smaller label beneath it.
 */
package com.velbeto.dongbaohui.minemodule.ui.amap

import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIAmapBinding

class AMapSearchAdapter :
    BaseBindingQuickAdapter<AMapSearchBean, BaseIAmapBinding>(BaseIAmapBinding::inflate) {

    override fun convert(holder: BaseBindingHolder, item: AMapSearchBean) {
        with(holder.viewBinding) {
            this.tvLabel.text = item.name
            this.tvSubLabel.text = item.address
        }
    }

}
