/*
 * Supplies the left and right button texts; the click callback accepts a null view.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View

interface OnBottomCommitListener {
    fun leftText(): String?
    fun rightText(): String?

    fun clickItem(v: View?)
}
