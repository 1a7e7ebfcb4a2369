/*
 * Callback that reports a view and the newly selected index in a type list.
 */
package com.velbeto.common.card

import android.view.View

interface OnBindChangeListener {

    fun clickChange(v: View, position: Int)
    
}
