/*
 * Callback interface whose single clickItem receives the tapped View.
 */
package com.velbeto.dongbaohui.mylibrary.view.dialog

import android.view.View

interface OnBaseWAngleTipListener {
    fun clickItem(v: View)
}
