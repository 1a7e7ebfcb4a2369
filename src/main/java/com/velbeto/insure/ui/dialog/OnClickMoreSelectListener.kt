/*
 * Callbacks MoreSelectHolder uses to size its backdrop and close.
 */
package com.velbeto.insure.ui.dialog

import android.view.View

interface OnClickMoreSelectListener {

    fun closeWindow()

    fun initHeight(v: View)
}
