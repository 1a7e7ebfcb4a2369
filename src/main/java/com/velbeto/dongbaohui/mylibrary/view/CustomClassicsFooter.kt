/*
 * Subclasses SmartRefreshLayout's ClassicsFooter to style its title: 13sp and base_a3a8b1. The
 * styling is applied in both constructors, after the parent has created mTitleText.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.velbeto.dongbaohui.mylibrary.R
import com.scwang.smart.refresh.footer.ClassicsFooter

/**
 * desc: 为方便统一风格设置刷新字体大小及颜色的统一
 */
class CustomClassicsFooter : ClassicsFooter {

    constructor(context: Context) : super(context) {
        mTitleText.textSize = 13F
        mTitleText.setTextColor(ContextCompat.getColor(this.context, R.color.base_a3a8b1))
    }

    /**
     * The XML constructor does not delegate to the one-argument one, so the styling is repeated
     * here.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mTitleText.textSize = 13F
        mTitleText.setTextColor(ContextCompat.getColor(this.context, R.color.base_a3a8b1))
    }
}
