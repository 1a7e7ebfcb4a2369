/*
 * Holds one dialog's styled texts, message gravity, drawable backgrounds and cancel flag as
 * mutable fields with defaults, so callers set only what differs.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import android.text.SpannableStringBuilder
import androidx.annotation.DrawableRes
import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.mylibrary.R

/**
 * Each text field defaults to whatever AppExt.NULL() returns, and the three background fields must
 * hold drawable resource ids.
 */
data class DialogBean(
    var title: SpannableStringBuilder? = AppExt.NULL(),
    var mess: SpannableStringBuilder? = AppExt.NULL(),
    var leftText: SpannableStringBuilder? = AppExt.NULL(),
    var rightText: SpannableStringBuilder? = AppExt.NULL(),
    var messGravity:Int = 0,
    @DrawableRes
    var leftTextBg:Int = R.drawable.shape_stroke_gray_round_29,
    @DrawableRes
    var rightTextBg:Int = R.drawable.shape_red_round_25,
    @DrawableRes
    var dialogBg:Int = R.drawable.shape_white_round_16,
    var cancel:Boolean = true)
