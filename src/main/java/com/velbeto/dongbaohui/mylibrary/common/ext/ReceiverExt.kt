package com.velbeto.dongbaohui.mylibrary.common.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * The receiver forms of createView, getColor, getString, getDimen, startIntent (CommonExt.kt) and hasData (DataExt.kt),
 * for callers that write them as extensions.
 */
fun Context.createView(@LayoutRes resId: Int): View = createView(this, resId)

fun ViewGroup.createView(@LayoutRes resId: Int): View = createView(this, resId)

fun Int.hasData() = hasData(this)

fun Int.getColor(): Int = getColor(this)

fun Int.getString(): String = getString(this)

fun Int.getDimen(): Int = getDimen(this)

fun Context.startIntent(intent: Intent) = startIntent(this, intent)

/** Starts activity T with an intent the block fills. */
inline fun <reified T : Activity> Context.startIntent(block: Intent.() -> Unit) =
    startIntent(Intent(this, T::class.java).apply(block))
