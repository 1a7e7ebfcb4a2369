/*
 * Binds the age list rows. A selected row gets the base_ff514a text color, a visible check box
 * using the base_cb_checked button drawable, and fake-bold text.
 */
package com.velbeto.dongbaohui.mylibrary.view.popuwindow.productshift

import android.view.View
import android.widget.CheckBox
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureSelectBean

class BaseInsureSelectSortAgeAdapter(
    @LayoutRes layoutResId: Int
) : BaseQuickAdapter<InsureSelectBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: InsureSelectBean) {
        val tvName = holder.getView<AppCompatTextView>(R.id.tv_name)
        val checkBox = holder.getView<CheckBox>(R.id.check_box)
        tvName.text = item.name
        // Unselected rows hide the check box instead of only unchecking it, so only the chosen row
        // shows a mark.
        checkBox.isChecked = item.isCheck
        if (item.isCheck) {
            tvName.setTextColor(ContextCompat.getColor(context, R.color.base_ff514a))
            checkBox.visibility = View.VISIBLE
            checkBox.setButtonDrawable(R.drawable.base_cb_checked)
            tvName.paint.isFakeBoldText = true
        } else {
            // Every property set in the checked branch is reset here, because a recycled row may
            // still carry an earlier item's checked styling.
            checkBox.visibility = View.GONE
            tvName.setTextColor(ContextCompat.getColor(context, R.color.base_525866))
            tvName.paint.isFakeBoldText = false
        }
    }
}
