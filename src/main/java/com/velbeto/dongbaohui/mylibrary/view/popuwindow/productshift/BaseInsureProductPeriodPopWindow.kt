/*
 * Shows a drop-down two-column multi-choice grid of insured periods, and commits the picks to
 * CommProductViewModel only when OK is tapped. Each entry of model.periods is copied into a new
 * InsureSelectBean, so taps and Reset change only the copies, and closing without OK leaves the
 * model unchanged. OK replaces model.periods with the copies, rebuilds insuredPeriodIds and the
 * "type_year" entries of selectedList, then calls onClickSure and dismisses. onDismiss is wired to
 * the popup's dismiss callback.
 */
package com.velbeto.dongbaohui.mylibrary.view.popuwindow.productshift

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureSelectBean
import com.velbeto.dongbaohui.mylibrary.common.request.CommProductViewModel
import com.velbeto.dongbaohui.mylibrary.databinding.BaseInsurePopSelectProductPeriodBinding
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDirectionDecoration
import com.velbeto.dongbaohui.mylibrary.view.popuwindow.PopWindow

class BaseInsureProductPeriodPopWindow(
    context: Activity,
    model: CommProductViewModel,
    view: View,
    bgColorWhite: Boolean = false,
    insureProductPeriodListener: InsureProductPeriodListener,
) {

    init {
        val selectList = mutableListOf<InsureSelectBean>()
        //setList会修改数据集,修改的是引用指向的数据集,间接导致原来的数据也被改变了
        for (period in model.periods) {
            selectList.add(
                InsureSelectBean(
                    period.name,
                    period.code,
                    period.isCheck,
                    period.type
                )
            )
        }
        val binding = BaseInsurePopSelectProductPeriodBinding.inflate(LayoutInflater.from(context))
        if (bgColorWhite) {
            binding.rvSelectList.setBackgroundColor(ContextCompat.getColor(context, R.color.base_white))
        }

        val builder = PopWindow.Builder(context)
        builder.setStyle(PopWindow.PopWindowStyle.PopDown)
            .setView(binding.root)
            .show(view)

        val periodPop = builder.create()

        periodPop.setOnDismissCallback {
            insureProductPeriodListener.onDismiss()
        }

        val adapter = BaseInsureSelectPeriodAdapter(R.layout.base_insure_i_select_product_period_item)
        adapter.setList(selectList)
        binding.rvSelectList.layoutManager = GridLayoutManager(context, 2)
        binding.rvSelectList.adapter = adapter
        binding.rvSelectList.addItemDecoration(
            SpacesItemDirectionDecoration(
                0f,
                0f,
                0f,
                20f
            )
        )

        // Reset only clears the copies and rebinds them; the model keeps its old periods until OK
        // is tapped.
        ClickUtils.applySingleDebouncing(binding.tvReset) {
            selectList.forEach {
                it.isCheck = false
            }
            adapter.setList(selectList)
        }
        ClickUtils.applySingleDebouncing(binding.tvOk) {
            // From here on the model holds this copy list itself, so the next popup starts from
            // these checks.
            model.periods = selectList
            val checkedSelectList = selectList.filter {
                it.isCheck
            }
            // With periods A, B and C, where B and C are checked, insuredPeriodIds becomes
            // [B.code, C.code] in grid order.
            model.insuredPeriodIds = checkedSelectList.map {
                it.code
            }.toMutableList()
            // Old "type_year" entries are removed first so that repeated OK taps do not duplicate
            // them; entries of other types in selectedList are left alone.
            val iterator = model.selectedList.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().type == "type_year") {
                    iterator.remove()
                }
            }
            for (index in selectList.indices) {
                if (selectList[index].isCheck) {
                    model.selectedList.add(selectList[index])
                }
            }
            insureProductPeriodListener.onClickSure()
            periodPop.dismiss()
        }
        // Each tap flips one copy's isCheck, and notifyItemChanged redraws just that cell.
        adapter.setOnItemClickListener { _, _, position ->
            val dataBean = selectList[position]
            dataBean.isCheck = !dataBean.isCheck
            adapter.notifyItemChanged(position)
        }
    }

    interface InsureProductPeriodListener {
        fun onClickSure()
        fun onDismiss()
    }
}
