package com.velbeto.dongbaohui.mylibrary.common.ext

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * The receiver forms of createView, getColor, getString, startIntent (CommonExt.kt) and hasData (DataExt.kt),
 * for callers that write them as extensions.
 */
fun Context.createView(@LayoutRes resId: Int): View = createView(this, resId)

fun ViewGroup.createView(@LayoutRes resId: Int): View = createView(this, resId)

fun Int.hasData() = hasData(this)

fun Int.getColor(): Int = getColor(this)

fun Int.getString(): String = getString(this)

fun Context.startIntent(intent: Intent) = startIntent(this, intent)
