/*
 * Creates a new BaseInsureSelectedAdapter on every invoke, giving each caller its own adapter
 * instance.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import com.velbeto.dongbaohui.mylibrary.view.popuwindow.productshift.BaseInsureSelectedAdapter

internal object SelectedAdapterProvider : () -> BaseInsureSelectedAdapter {
    override fun invoke(): BaseInsureSelectedAdapter = BaseInsureSelectedAdapter()
}
