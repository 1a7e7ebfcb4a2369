/*
 * Two extension functions restyle picker widgets from the pickerview library. The PickerView one
 * sets text sizes, colors and a CustomCenterDecoration. The TimePicker one recolors the dialog
 * buttons, sets the background, and returns the same picker so calls can be chained.
 */
package com.velbeto.dongbaohui.mylibrary.ext

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.tools.CustomCenterDecoration
import org.jaaksi.pickerview.dialog.DefaultPickerDialog
import org.jaaksi.pickerview.picker.TimePicker
import org.jaaksi.pickerview.widget.PickerView

fun PickerView<Any>.setCustomUi() {
    // Sizes 15 and 17 are passed as the pair the picker uses for normal and selected text; both
    // colors below use one resource, so items differ only in size.
    setTextSize(15, 17)
    setColor(
        ContextCompat.getColor(this.context, R.color.base_mpickerview_select_item_color),
        ContextCompat.getColor(this.context, R.color.base_mpickerview_select_item_color)
    )
    setCenterDecoration(CustomCenterDecoration())
}

fun TimePicker.setCustomUi(context: Context): TimePicker {
    // The buttons are styled only when the picker's dialog is a DefaultPickerDialog; any other
    // dialog keeps its own buttons and only the background below is changed.
    if (dialog() is DefaultPickerDialog) {
        (dialog() as DefaultPickerDialog).btnCancel.run {
            // A button is restyled only if it is a TextView, so other view types are left alone.
            if (this is TextView) {
                setTextColor(ContextCompat.getColor(context, R.color.base_acb1be))
                textSize = 17f
            }
        }
        (dialog() as DefaultPickerDialog).btnConfirm.run {
            if (this is TextView) {
                setTextColor(ContextCompat.getColor(context, R.color.base_ff514a))
                textSize = 17f
            }
        }
    }
    // This runs whether or not the dialog branch ran.
    setPickerBackgroundColor(ContextCompat.getColor(context, R.color.base_white))
    return this
}
