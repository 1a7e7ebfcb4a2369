package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View

interface OnBaseIBizCard13VideoListener {
    fun titleTag(): String
    fun getCoverImgUrl(): String
    fun getPlayDuration(): String
    fun getAvatarUrl(): String
    fun getNickName(): String
    fun getTitle(): String
    fun getViewNum(): String
    /**
     * The direction may be null, so callers must handle a missing value.
     */
    fun getVideoDirection(): Int?

    fun clickCard(v: View)
}
