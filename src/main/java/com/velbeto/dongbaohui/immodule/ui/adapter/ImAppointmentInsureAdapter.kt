/*
 * Renders each appointment option as a shape text view showing the item's content. Selection is
 * shown only by colour: selectFlag chooses the text, fill and stroke colours.
 */
package com.velbeto.dongbaohui.immodule.ui.adapter

import androidx.core.content.ContextCompat
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.immodule.databinding.ImIAppointmentShapeBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.AppointmentSelectBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

class ImAppointmentInsureAdapter :
    BaseBindingQuickAdapter<AppointmentSelectBean, ImIAppointmentShapeBinding>(ImIAppointmentShapeBinding::inflate) {


    override fun convert(holder: BaseBindingHolder, item: AppointmentSelectBean) {
        holder.viewBinding.apply {
            contentSv.text = item.content
            // Selected items get base_ff514a text and stroke with a base_0dff514a fill. Both
            // branches set all three colours, because a recycled holder otherwise keeps the
            // previous item's colours.
            if (item.selectFlag) {
                contentSv.setTextColor(ContextCompat.getColor(context, R.color.base_ff514a))
                contentSv.setSv_fillColor(ContextCompat.getColor(context, R.color.base_0dff514a))
                contentSv.setSv_strokeColor(ContextCompat.getColor(context, R.color.base_ff514a))
            } else {
                contentSv.setTextColor(ContextCompat.getColor(context, R.color.base_0f1b33))
                contentSv.setSv_fillColor(ContextCompat.getColor(context, R.color.base_white))
                contentSv.setSv_strokeColor(ContextCompat.getColor(context, R.color.base_141e1e1e))
            }
        }
    }
}
