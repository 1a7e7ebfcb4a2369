/*
 * Callback contract that gives a window its InsureProductSelectDeleteAdapter and a way to close
 * the dialog.
 */
package com.velbeto.insure.ui.dialog

import com.velbeto.insure.ui.adapter.InsureProductSelectDeleteAdapter

interface OnWindowSelectCartListener {
    /**
     * 取得适配器
     */
    fun getAdapter(): InsureProductSelectDeleteAdapter;

    fun closeDialog()


}
