package com.velbeto.dongbaohui.mylibrary.view.shadowlayout

import android.content.Context
import android.util.AttributeSet

/**
 * 新版页面使用的阴影布局，与[ShadowLayout]相同
 */
class ShadowNewLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ShadowLayout(context, attrs, defStyleAttr)
