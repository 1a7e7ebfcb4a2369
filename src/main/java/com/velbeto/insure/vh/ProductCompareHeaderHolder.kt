/*
 * Header for a product comparison list that shows either the product list or an empty view,
 * depending on whether data is present. init starts in the empty state and sets the empty message
 * with its tail colored. setAdapter attaches the list adapter, and refreshData switches visibility
 * based only on the list size, without passing the items on.
 */
package com.velbeto.insure.vh

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.insure.R
import com.velbeto.insure.databinding.HeaderProductCompareRecommandBinding

class ProductCompareHeaderHolder(v: View) : BaseHolder<HeaderProductCompareRecommandBinding>(v) {

    fun init(): ProductCompareHeaderHolder {
        updateUI(false)
        bind.apply {
            emptyView.show(1)
            val string = getString(R.string.string_insure_msg)
            val str = SpannableString(string)
            // Colors the message from character index 9 to its end; the string resource must have
            // at least 9 characters or setSpan throws.
            str.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF514A")),
                9,
                string.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            emptyView.setMess(str)
        }

        return this
    }

    private fun updateUI(hasData: Boolean) {
        bind.apply {
            tvType.show(hasData)
            insureList.show(hasData)
            emptyView.show(!hasData)
        }
    }

    fun setAdapter(adapter: BaseLinearAdapter) {
        bind.insureList.setAdapter(adapter)
    }

    fun refreshData(list: List<ProductData>?) {
        // Only a size above zero shows the type label and list; otherwise the empty view is shown
        // instead.
        updateUI(list.getSize()>0)
    }

    override fun createBind(v: View): HeaderProductCompareRecommandBinding =
        HeaderProductCompareRecommandBinding.bind(v)
}
