/*
 * Supplies the labels and click callbacks that BottomCommitHolder.init reads.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View

interface OnClickBottomCommitListener {
    val leftText: String?
    val rightText: String?

    fun cancel(v: View)

    fun commit(v: View)
}
