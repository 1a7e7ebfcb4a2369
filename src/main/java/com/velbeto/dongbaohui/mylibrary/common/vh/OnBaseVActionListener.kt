/*
 * Supplies the like state, the action label texts and a click callback.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View

interface OnBaseVActionListener {
    fun hasLiked(): Boolean
    fun likeTxt(): String?
    fun commentTxt(): String?
    fun shareTxt(): String?

    fun clickItem(v: View)
}
