/*
 * Binds each InsureSelectBean to a grid cell's check box, taking the checked state from isCheck
 * and the label from name. The state lives in the bean, so a toggle must change isCheck and then
 * rebind the cell.
 */
package com.velbeto.dongbaohui.mylibrary.view.popuwindow.productshift

import android.widget.CheckBox
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureSelectBean

class BaseInsureSelectPeriodAdapter(
    @LayoutRes layoutResId: Int
) : BaseQuickAdapter<InsureSelectBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: InsureSelectBean) {
        val checkBox = holder.getView<CheckBox>(R.id.check_box)
        checkBox.isChecked = item.isCheck
        checkBox.text = item.name
    }


}
