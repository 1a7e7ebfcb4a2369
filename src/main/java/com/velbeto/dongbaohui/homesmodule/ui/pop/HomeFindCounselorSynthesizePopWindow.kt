/*
 * Shows a drop-down, single-choice sort list built directly on model.sorts through the library
 * PopWindow builder. The popup is shown first; the recycler view then gets its layout manager,
 * divider and adapter on the same inflated binding. Picking a row checks only that entry, stores
 * its key in model.orderType, passes its name to onClickItem and dismisses the window, whose
 * dismiss callback calls onDismiss.
 */
package com.velbeto.dongbaohui.homesmodule.ui.pop

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeFindCounselorViewModel
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.databinding.BaseInsurePopSelectProductAgeBinding
import com.velbeto.dongbaohui.mylibrary.view.popuwindow.PopWindow
import com.velbeto.dongbaohui.mylibrary.view.popuwindow.productshift.BaseInsureSelectSortAgeAdapter

class HomeFindCounselorSynthesizePopWindow(
    context: Activity,
    model: HomeFindCounselorViewModel,
    view: View,
    bgColorWhite: Boolean = true,
    insureProductAgeListener: InsureProductAgeListener
) {
    init {
        val builder: PopWindow.Builder = PopWindow.Builder(context)
        builder.setNeedNavBar(true)
        val insurePopSelectProductAgeBinding = BaseInsurePopSelectProductAgeBinding.inflate(
            LayoutInflater.from(context)
        )
        // When false, the list keeps the background from its layout.
        if (bgColorWhite) {
            insurePopSelectProductAgeBinding.rvSelectList.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.base_white
                )
            )
        }
        builder.setStyle(PopWindow.PopWindowStyle.PopDown)
            .setView(
                insurePopSelectProductAgeBinding.root
            )
            .show(view)

        val create: PopWindow = builder.create()
        create.setOnDismissCallback {
            insureProductAgeListener.onDismiss()
        }

        insurePopSelectProductAgeBinding.rvSelectList.layoutManager =
            LinearLayoutManager(context)

        val mDividerItemDecoration = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        ContextCompat.getDrawable(
            context,
            R.drawable.base_divider_line_half_14000000
        )?.apply {
            mDividerItemDecoration.setDrawable(
                this
            )
        }
        insurePopSelectProductAgeBinding.rvSelectList
            .addItemDecoration(
                mDividerItemDecoration
            )

        val insureSortAdapter =
            BaseInsureSelectSortAgeAdapter(
                R.layout.base_insure_i_select_product_sort_age_item
            )
        // The adapter is given model.sorts itself, so check flags set on click are model state and
        // show again the next time the list opens.
        insureSortAdapter.setList(
            model.sorts
        )

        insurePopSelectProductAgeBinding.rvSelectList.adapter = insureSortAdapter
        // With three sorts and a click on position 2, the flags become [F,F,T] and orderType takes
        // sorts[2].key before the name goes to the listener.
        insureSortAdapter.setOnItemClickListener { _, _, position ->
            model.sorts.forEach {
                it.isCheck = false
            }
            val insureSelectBean = model.sorts[position]
            insureSelectBean.isCheck = true
            model.orderType = insureSelectBean.key
            insureProductAgeListener.onClickItem(insureSelectBean.name)
            create.dismiss()
        }

    }

    /**
     * onClickItem gets the chosen sort's name, which may be null; onDismiss fires from the
     * window's dismiss callback.
     */
    interface InsureProductAgeListener {
        fun onDismiss()
        fun onClickItem(content: String?)
    }
}
