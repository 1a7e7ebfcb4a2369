/*
 * Callbacks for sizing a view, checking a tag flag, and closing.
 */
package com.velbeto.insure.ui.dialog

import android.view.View

interface OnClickTypeSelectListener {

    fun initHeight(v: View)

    fun hasTag():Boolean

    fun closeWindow()
}
