/*
 * Declares two no-argument callbacks, onClickSure and onDismiss, which an implementer must both
 * provide.
 */
package com.velbeto.dongbaohui.mylibrary.view.popuwindow.productshift

interface BaseInsureProductCompanyListener {
    fun onClickSure()
    fun onDismiss()
}
