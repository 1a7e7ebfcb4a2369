package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import com.ctetin.expandabletextviewlibrary.ExpandableTextView

/**
 * canExpand true: the expand / contract label opens and closes the text in place. false: the text
 * stays cut and a tap on the label goes to click. A tap anywhere else on the view always goes to
 * click, with this view.
 */
fun ExpandableTextView.setCanExpand(canExpand: Boolean, click: (View) -> Unit) {
    setExpandOrContractClickListener({ if (!canExpand) click(this) }, canExpand)
    setOnClickListener { click(it) }
}
