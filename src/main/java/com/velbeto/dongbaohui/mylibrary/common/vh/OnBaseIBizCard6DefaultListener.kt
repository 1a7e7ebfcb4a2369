package com.velbeto.dongbaohui.mylibrary.common.vh

import android.text.SpannableStringBuilder
import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter

/**
 * Score getters default to null, and showScore and showLine default to false. Only cover, name,
 * feature, price, tags and click must be implemented.
 */
abstract class OnBaseIBizCard6DefaultListener {

    abstract fun getCover(): String
    abstract fun getProductName(): SpannableStringBuilder
    open fun getZHScore(): SpannableStringBuilder?{
        return null
    }
    open fun getXZScore(): SpannableStringBuilder?{
        return null
    }
    abstract fun getFeature(): String
    abstract fun getPrice(): SpannableStringBuilder

    open fun showScore(): Boolean{
        return false
    }

    open fun showLine(): Boolean{
        return false
    }
    abstract fun showTags(): Boolean
    abstract fun tagAdapter():BaseLinearAdapter

    abstract fun clickCard(v: View)
}
