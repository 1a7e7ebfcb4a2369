/*
 * Abstract data source for a product card. Subclasses must provide the cover, styled name,
 * feature, price, tag switch, tag adapter and click handler. Both scores default to null, and
 * showScore and showLine default to false unless a subclass overrides them.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.text.SpannableStringBuilder
import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter

abstract class OnBaseIBizCard6DefaultListener {

    abstract val cover: String?
    abstract val productName: SpannableStringBuilder
    open val zHScore: SpannableStringBuilder? get() {
        return null
    }
    open val xZScore: SpannableStringBuilder? get() {
        return null
    }
    abstract val feature: String?
    abstract val price: SpannableStringBuilder?

    open fun showScore(): Boolean{
        return false
    }

    open fun showLine(): Boolean{
        return false
    }
    abstract fun showTags(): Boolean
    abstract fun tagAdapter():BaseLinearAdapter?

    abstract fun clickCard(v: View)
}
