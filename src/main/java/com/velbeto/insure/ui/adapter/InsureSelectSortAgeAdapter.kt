/*
 * Binds each InsureSelectBean into a row of a caller-chosen layout that shows the name and a check
 * box. The text style and the box's visibility follow item.isCheck.
 */
package com.velbeto.insure.ui.adapter

import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureSelectBean
import com.velbeto.insure.R

/**
 * The layout is passed in and must contain tv_name and check_box.
 */
class InsureSelectSortAgeAdapter(layoutResId: Int) : BaseQuickAdapter<InsureSelectBean, BaseViewHolder>(layoutResId){

    override fun convert(holder: BaseViewHolder, item: InsureSelectBean) {
        val tvName = holder.getView<AppCompatTextView>(R.id.tv_name)
        val checkBox = holder.getView<CheckBox>(R.id.check_box)
        tvName.text = item.name
        checkBox.isChecked = item.isCheck
        // A checked item gets red bold text and a visible box using base_cb_checked. Otherwise the
        // box is GONE and the text is grey and regular. Each branch sets color, bold and
        // visibility, so a recycled row does not carry over the previous item's state.
        if(item.isCheck) {
            tvName.setTextColor(ContextCompat.getColor(context, R.color.base_ff514a))
            checkBox.visibility = VISIBLE
            checkBox.setButtonDrawable(R.drawable.base_cb_checked)
            tvName.paint.isFakeBoldText = true
        } else{
            checkBox.visibility = GONE
            tvName.setTextColor(ContextCompat.getColor(context, R.color.base_525866))
            tvName.paint.isFakeBoldText = false
        }
    }
}
