package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import com.ctetin.expandabletextviewlibrary.ExpandableTextView

/**
 * canExpand true: the expand / contract label opens and closes the text in place. false: the text
 * stays cut and a tap on the label goes to click. With a click, a tap anywhere else on the view goes
 * to it too, with this view; without one, taps on the text fall through to the parent.
 */
fun ExpandableTextView.setCanExpand(canExpand: Boolean, click: ((View) -> Unit)? = null) {
    setExpandOrContractClickListener({ if (!canExpand) click?.invoke(this) }, canExpand)
    if (click != null) setOnClickListener { click(it) }
}
