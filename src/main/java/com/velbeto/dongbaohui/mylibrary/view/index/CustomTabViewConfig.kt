/*
 * Creates a custom tab view of type T, then sets it up for its position.
 */
package com.velbeto.dongbaohui.mylibrary.view.index

import android.content.Context
import android.view.View

interface CustomTabViewConfig<T: View> {

    fun getCustomView(context: Context):T

    fun onTabInit(tabView: T, position: Int)
}
