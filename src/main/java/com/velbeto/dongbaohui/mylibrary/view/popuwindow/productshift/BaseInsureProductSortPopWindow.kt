/*
 * Shows a drop-down popup under the given view that lists the sort options held in the shared
 * model and lets the user pick one. A tap clears every option's check flag, marks the tapped one
 * and stores its code in model.orderBy. It then passes that code to the listener and closes the
 * popup. Closing the popup, whether by a tap or otherwise, is reported through the listener's
 * onDismiss.
 */
package com.velbeto.dongbaohui.mylibrary.view.popuwindow.productshift

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.common.request.CommProductViewModel
import com.velbeto.dongbaohui.mylibrary.databinding.BaseInsurePopSelectProductAgeBinding
import com.velbeto.dongbaohui.mylibrary.view.popuwindow.PopWindow

/**
 * 排序方式
 */

class BaseInsureProductSortPopWindow constructor(
    context: Activity,
    model: CommProductViewModel,
    view: View,
    bgColorWhite: Boolean = false,
    insureProductAgeListener: InsureProductAgeListener
) {

    init {
        val builder = PopWindow.Builder(context)
        val binding = BaseInsurePopSelectProductAgeBinding.inflate(LayoutInflater.from(context))
        // The white background is applied only when the caller asks for it; otherwise the list
        // keeps the layout's own background.
        if (bgColorWhite){
            binding.rvSelectList.setBackgroundColor(ContextCompat.getColor(context, R.color.base_white))
        }
        builder.setStyle(PopWindow.PopWindowStyle.PopDown)
            .setView(binding.root).show(view)
        val window = builder.create()
        window.setOnDismissCallback {
            insureProductAgeListener.onDismiss()
        }

        binding.rvSelectList.layoutManager = LinearLayoutManager(context)
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(context, R.drawable.base_divider_line_half_14000000)?.let {
            divider.setDrawable(it)
        }
        binding.rvSelectList.addItemDecoration(divider)

        val adapter = BaseInsureSelectSortAgeAdapter(R.layout.base_insure_i_select_product_sort_age_item)
        adapter.setList(model.sorts)
        binding.rvSelectList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            for (sort in model.sorts) {
                sort.isCheck = false
            }
            // All options were cleared just above, so this toggle always leaves the tapped option
            // checked. For example, tapping position 2 of three sorts leaves only sorts[2]
            // checked.
            model.sorts[position].isCheck = !model.sorts[position].isCheck
            adapter.notifyDataSetChanged()
            // The model is updated before the listener runs, so code that reads model.orderBy from
            // onClickItem already sees the new code.
            model.orderBy = model.sorts[position].code
            insureProductAgeListener.onClickItem(model.sorts[position].code)
            window.dismiss()
        }
    }

    /**
     * onClickItem receives the code of the chosen sort, and onDismiss is forwarded from the
     * popup's dismiss callback.
     */
    interface InsureProductAgeListener {
        fun onClickItem(code:Int)
        fun onDismiss()
    }

}
