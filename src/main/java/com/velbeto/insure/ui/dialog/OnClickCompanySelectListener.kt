/*
 * Callbacks CompanySelectHolder uses to close, size, reset and search its window.
 */
package com.velbeto.insure.ui.dialog

import android.view.View

interface OnClickCompanySelectListener {

    fun closeWindow()

    fun initHeight(v: View)

    fun reset()

    /**
     * @param isHide  是否关闭键盘
     */
    fun search(isHide: Boolean,s: String?)
}
