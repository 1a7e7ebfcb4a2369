/*
 * Builds a BadgeView and attaches it to the receiving view. It pins the badge to the right side,
 * with default top and end margins of 10 and 14.
 */
package com.velbeto.dongbaohui.mylibrary.ext

import android.view.Gravity
import android.view.View
import com.velbeto.dongbaohui.mylibrary.view.BadgeView

fun View.createBadgeView(
    marginTop: Int = 10,
    marginEnd: Int = 14
): BadgeView = BadgeView(context).apply {
    // 在控件上显示提醒消息，例如微信、QQ、微博等在您的应用中显示未读消息数
    setTargetView(this@createBadgeView)
    setBadgeGravity(Gravity.RIGHT)
    // The margins go left, top, right, bottom, so only top and end are set.
    setBadgeMargin(0, marginTop, marginEnd, 0)
}
