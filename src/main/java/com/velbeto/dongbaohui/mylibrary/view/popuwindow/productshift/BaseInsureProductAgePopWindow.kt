/*
 * Shows a drop-down single-choice list of age groups under an anchor view and writes the choice
 * straight into the shared CommProductViewModel. The constructor does all the work: it inflates
 * the layout, then shows and creates the PopWindow. It binds model.ages to the adapter, and on a
 * tap it updates ages, crowdId and selectedList before calling onClickItem and dismissing. Callers
 * hear about the popup closing through onDismiss, which is wired to the PopWindow's dismiss
 * callback.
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

class BaseInsureProductAgePopWindow(
    context: Activity,
    model: CommProductViewModel,
    view: View,
    bgColorWhite: Boolean = false,
    insureProductAgeListener: InsureProductAgeListener,
) {

    init {
        val productBuilder = PopWindow.Builder(context)
        val binding = BaseInsurePopSelectProductAgeBinding.inflate(LayoutInflater.from(context))
        if (bgColorWhite) {
            binding.rvSelectList.setBackgroundColor(ContextCompat.getColor(context, R.color.base_white))
        }
        val productPopBuilder = productBuilder
        productPopBuilder.setStyle(PopWindow.PopWindowStyle.PopDown)
            .setView(binding.root)
            .show(view)
        val productPop = productPopBuilder.create()

        //Pop被消失回调
        productPop.setOnDismissCallback {
            insureProductAgeListener.onDismiss()
        }
        binding.rvSelectList.layoutManager = LinearLayoutManager(context)
        val divider = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )
        // If the divider drawable resource resolves to null, the decoration keeps its default
        // divider.
        ContextCompat.getDrawable(context, R.drawable.base_divider_line_half_14000000)
            ?.let { divider.setDrawable(it) }
        binding.rvSelectList.addItemDecoration(divider)
        val adapter = BaseInsureSelectSortAgeAdapter(R.layout.base_insure_i_select_product_sort_age_item)
        adapter.setList(model.ages)
        binding.rvSelectList.adapter = adapter
        // Tapping position 2 clears every age's isCheck, checks ages[2], sets crowdId to its code,
        // drops all "type_age" entries from selectedList and appends ages[2]; tapping position 0
        // does the same except nothing is appended. These edits go to model.ages itself, so the
        // choice is committed at once.
        adapter.setOnItemClickListener { _, _, position ->
            for (item in model.ages) {
                item.isCheck = false
            }
            model.ages[position].isCheck = true
            model.crowdId = model.ages[position].code
            // Removal goes through the iterator so entries can be dropped while the list is walked
            // without a ConcurrentModificationException.
            val iterator = model.selectedList.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().type == "type_age") {
                    iterator.remove()
                }
            }
            // the first entry is not added to the selected list
            if (position != 0) {
                model.selectedList.add(model.ages[position])
            }
            // onClickItem runs while the popup is still showing, before dismiss is called.
            insureProductAgeListener.onClickItem()
            productPop.dismiss()
        }
    }

    interface InsureProductAgeListener {
        fun onClickItem()
        fun onDismiss()
    }
}
