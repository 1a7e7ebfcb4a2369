package com.velbeto.dongbaohui.mylibrary.view.index

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 索引Tab中实际显示的文字，大小随选中状态在[TextScaleConfig]两种字号之间变化
 */
class ScaleTexViewTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)
