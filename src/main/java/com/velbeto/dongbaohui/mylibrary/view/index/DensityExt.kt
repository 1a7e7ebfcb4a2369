/*
 * Converts between dp and pixels by multiplying or dividing by the display density, then adding
 * 0.5 before truncating, which rounds non-negative values to the nearest integer; for example, 10
 * dp at density 2.75 gives 27.5 + 0.5 = 28 px. getDp reads the density from the system resources
 * instead of a Context. setTextSizePx treats its size as dp and applies the converted pixel value.
 */
package com.velbeto.dongbaohui.mylibrary.view.index

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.widget.TextView

/**
 * dp 转 px（四舍五入）
 */
fun dip2px(context: Context, dpValue: Number): Int {
    val scale = context.resources.displayMetrics.density
    return (dpValue.toFloat() * scale + 0.5f).toInt()
}

fun Context.dip2px(dpValue: Float): Int = dip2px(this, dpValue)

/**
 * px 转 dp（四舍五入）
 */
fun px2dip(context: Context, pxValue: Number): Int {
    val scale = context.resources.displayMetrics.density
    return (pxValue.toFloat() / scale + 0.5f).toInt()
}

/**
 * dp 转 px，按系统屏幕密度
 */
fun getDp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("intGetDp")
fun Int.getDp(): Int = getDp(this)

/**
 * 索引Tab文字的默认缩放：选中18dp、未选中16dp
 */
val defaultScaleConfig = TextScaleConfig()

/**
 * 按dp值设置文字大小
 */
fun setTextSizePx(textView: TextView, size: Int) {
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dip2px(textView.context, size).toFloat())
}
