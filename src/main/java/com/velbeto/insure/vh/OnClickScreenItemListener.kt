/*
 * Callback for two screen items, each given the clicked view and a callback.
 */
package com.velbeto.insure.vh

import android.view.View

interface OnClickScreenItemListener {
    fun getFrom(): Int
    fun clickOne(v: View, listener: () -> Unit)
    fun clickTwo(v: View, listener: () -> Unit)
}
