/*
 * Shows centered toasts through the utilcode ToastUtils builder, using the library's text color
 * and background, and builds a fresh toast on each call. Null or empty messages and non-positive
 * resource ids are ignored. The color lookup uses BaseApp.instance!!, so these calls throw if the
 * application instance is not set yet.
 */
package com.velbeto.dongbaohui.mylibrary.tools

import android.view.Gravity
import androidx.core.content.ContextCompat
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.base.BaseApp

object ToastUtils {
    fun showShort(msg: String?) {
        if (!msg.isNullOrEmpty()) com.blankj.utilcode.util.ToastUtils.make().setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL, 0, 0)
            .setTextColor(
                ContextCompat.getColor(
                    BaseApp.instance!!,
                    R.color.base_toast_txt_color)
            )
            .setBgResource(R.drawable.base_toast_bg)
            .show(msg)
    }

    fun showShort(resId: Int) {
        // Valid resource ids are positive, so zero or a negative value shows nothing.
        if (resId > 0) com.blankj.utilcode.util.ToastUtils.make().setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL, 0, 0)
            .setTextColor(
                ContextCompat.getColor(
                    BaseApp.instance!!,
                    R.color.base_toast_txt_color)
            )
            .setBgResource(R.drawable.base_toast_bg)
            .show(resId)
    }

    fun showLong(msg: String?) {
        if (!msg.isNullOrEmpty()) com.blankj.utilcode.util.ToastUtils.make().setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL, 0, 0)
            .setTextColor(
                ContextCompat.getColor(
                    BaseApp.instance!!,
                    R.color.base_toast_txt_color)
            )
            .setBgResource(R.drawable.base_toast_bg)
            .setDurationIsLong(true)
            .show(msg)
    }


}
