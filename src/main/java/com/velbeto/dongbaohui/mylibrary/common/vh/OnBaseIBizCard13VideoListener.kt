/*
 * Supplies the text, image URLs and orientation value that a video card shows, plus a callback for
 * taps on the card.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View

interface OnBaseIBizCard13VideoListener {
    fun titleTag(): String?
    val coverImgUrl: String?
    val playDuration: String?
    val avatarUrl: String?
    val nickName: String?
    val title: String?
    val viewNum: String?
    val videoDirection: Int?

    fun clickCard(v: View)
}
