/*
 * Presents a drop-down popup below the screen's placeholder for choosing a product type at two
 * levels. The left list holds first-level types, and the right list holds the second-level types
 * of the highlighted first type. model.secondTypeList is read in parallel with
 * model.firstTypeList, one entry per first-type index. Choices are staged in the popup's own
 * fields and are copied into the view model only when OK is pressed with a new, non-zero second
 * type; the listener is then notified. On dismissal the trigger button on the host screen is
 * restyled from the model's stored name, and every second-type selection flag is cleared.
 */
package com.velbeto.insure.ui.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.mylibrary.view.popuwindow.PopWindow
import com.velbeto.insure.R
import com.velbeto.insure.databinding.InsureASelectProductBinding
import com.velbeto.insure.databinding.InsurePopSelectProductTypeBinding
import com.velbeto.insure.ui.adapter.InsureLeftAdapter
import com.velbeto.insure.ui.adapter.InsureSelectSecondTypeAdapter
import com.velbeto.insure.vm.InsureNewViewModel

class InsureProductTypePopWindow(
    val context: Activity,
    binding: InsureASelectProductBinding,
    val model: InsureNewViewModel,
    insureProductTypeListener: InsureProductTypeListener
) {

    private val insureLeftAdapter: InsureLeftAdapter by lazy {
        InsureLeftAdapter(false)
    }
    /**
     * Index of the first type whose tab is highlighted and whose second types are shown on the
     * right; tabPosition keeps it up to date.
     */
    private var currentPosition = 0
    private var oldFirstTypePosition = 0

    private var typeBinding: InsurePopSelectProductTypeBinding
    /**
     * Staged selection, written to the model only by the OK handler; a secondTypeId of 0 means no
     * new choice has been made.
     */
    private var firstTypeId = 0

    private var secondTypeId = 0
    private var secondTypeName = ""
    private var secondTypePosition = 0


    init {

        typeBinding = InsurePopSelectProductTypeBinding.inflate(LayoutInflater.from(context))

        // Starting from the committed name lets showBottomSure apply the active OK styling at once
        // when a type was already chosen before opening.
        secondTypeName = model.secondTypeName
        //更换状态
        binding.rbSynthesize.isSelected = true


        val builder = PopWindow.Builder(context)
        builder.setStyle(PopWindow.PopWindowStyle.PopDown)
            .setView(typeBinding.root)
            .show(binding.popPlaceholder)

        // The dismiss callback is attached to the instance returned by create().
        val popWindow = builder.create()
        popWindow.setOnDismissCallback {
            // With a committed name, the button shows that name in the accent colour with an up
            // arrow on its right; otherwise it only loses the selected state set on opening.
            if (model.secondTypeName.isNotEmpty()) {
                binding.rbSynthesize.text = model.secondTypeName
                binding.rbSynthesize.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.base_ff514a
                    )
                )
                val upDrawable =
                    ContextCompat.getDrawable(context, R.drawable.base_arrow_up_ff514a)
                binding.rbSynthesize.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    upDrawable,
                    null
                )
            } else {
                binding.rbSynthesize.isSelected = false
            }
            // Clearing the flags here means the next popup starts clean and re-marks only the
            // committed second type.
            clearData()
        }

        typeBinding.apply {
            leftRv.adapter = insureLeftAdapter

            val insureRightAdapter =
                InsureSelectSecondTypeAdapter(R.layout.insure_i_select_product_sort_type_item)
            rightRv.layoutManager = LinearLayoutManager(context)
            rightRv.adapter = insureRightAdapter


            // The flags are reset before the list is handed to the adapter, so only tabPosition
            // marks a tab as selected.
            if (model.firstTypeList.isNullOrEmpty().not()) {
                model.firstTypeList?.forEach {
                    it.isSelect = false
                }
                insureLeftAdapter.setNewInstance(model.firstTypeList)
                // A horizontal staggered grid with as many spans as items puts each first type in
                // its own row, forming a single column.
                leftRv.layoutManager =
                    StaggeredGridLayoutManager(insureLeftAdapter.data.size, RecyclerView.HORIZONTAL)

                //记录当前选中状态
                model.firstTypeList?.forEachIndexed { index, insureFirstType ->
                    if (insureFirstType.id == model.firstTypeId) {
                        firstTypeId = model.firstTypeId
                        currentPosition = index
                        oldFirstTypePosition = index
                    }
                }

            }


            // The right list is prefilled only when a first type was committed and its second-type
            // entry exists; the committed second type is then marked selected.
            if (model.secondTypeList.isNullOrEmpty().not() &&
                model.secondTypeList!!.size > currentPosition
                && model.firstTypeId != 0
            ) {
                insureRightAdapter.setNewInstance(model.secondTypeList!![currentPosition]?.productTypeList)
                tabPosition(currentPosition)
                insureRightAdapter.data.forEachIndexed { index, productType ->
                    if (productType.productTypeId == model.secondTypeId) {
                        if (index < insureRightAdapter.data.size) {
                            insureRightAdapter.data[index].isSelect = true
                            insureRightAdapter.notifyItemChanged(index)
                            secondTypePosition = index
                            rightRv.visibility = View.VISIBLE
                        }
                    }
                }
            }

            // Switching tabs replaces the right list but leaves the staged ids unchanged;
            // firstTypeId is updated only when a second type is tapped. Taps on indexes that have
            // no second-type entry are ignored.
            insureLeftAdapter.setOnItemClickListener { adapter, _, position ->
                if ((model.secondTypeList?.size ?: 0) > position) {
                    insureRightAdapter.setNewInstance(model.secondTypeList!![position]?.productTypeList)
                    secondTypePosition = 0
                    tabPosition(position)
                    rightRv.visibility = View.VISIBLE
                }
            }

            insureRightAdapter.setOnItemClickListener { adapter, _, position ->
                //只保留当前一级分类下的二级分类
                model.secondTypeList?.forEachIndexed { index, insureFirstType ->
                    if (index != currentPosition) {
                        insureFirstType?.productTypeList?.forEach {
                            it.isSelect = false
                        }
                    }
                }
                // Tapping the selected item deselects it and clears the staged choice. Tapping any
                // other item selects only that item and stages its id, its name and the current
                // first type's id.
                if (insureRightAdapter.data[position].isSelect) {
                    insureRightAdapter.data[position].isSelect = false
                    secondTypeId = 0
                    secondTypeName = ""
                } else {
                    insureRightAdapter.data.forEachIndexed { index, productType ->
                        if (index == position) {
                            insureRightAdapter.data[position].isSelect = true
                            firstTypeId = insureLeftAdapter.data[currentPosition].id
                            secondTypeId = insureRightAdapter.data[position].productTypeId
                            secondTypeName = insureRightAdapter.data[position].name
                        } else {
                            productType.isSelect = false
                        }
                    }

                }
                insureRightAdapter.notifyDataSetChanged()

                // Refreshes the OK styling for the newly staged name.
                showBottomSure()

            }


            // Reset only dismisses; the dismiss callback clears the flags, and the model keeps its
            // committed values.
            ClickUtils.applySingleDebouncing(typeBinding.tvReset) {
                popWindow.dismiss()
            }


            ClickUtils.applySingleDebouncing(typeBinding.tvOk) {
                LogUtils.e("model.secondTypeId: " + model.secondTypeId + "  secondTypeId: " + secondTypeId)
                // Commits only a non-zero choice that differs from the committed one; otherwise OK
                // just closes. Example: with 5 committed, a staged 5 or 0 skips the listener,
                // while a staged 7 writes the three fields and calls onClickSure.
                if (model.secondTypeId != secondTypeId
                    && secondTypeId != 0
                ) {

                    model.firstTypeId =firstTypeId
                    model.secondTypeId = secondTypeId
                    model.secondTypeName = secondTypeName
                    insureProductTypeListener.onClickSure()
                }

                popWindow.dismiss()
            }

            showBottomSure()

        }
    }


    /**
     * Resets isSelect on every product type in every second-type group.
     */
    private fun clearData() {
        model.secondTypeList?.forEachIndexed { index, insureFirstType ->
            insureFirstType?.productTypeList?.forEach {
                it.isSelect = false
            }
        }
    }


    /**
     * Marks only the given tab as selected and sets radiusCircle on its neighbours: 2 on the tab
     * before, 1 on the tab after, 0 elsewhere. Example with four tabs and position 2: indexes 0 to
     * 3 get 1, 2, 0, 1, because the middle branch also sets the first tab to 1. Position 0 sets
     * only index 1 to 1; the last position sets only the tab before it to 2.
     */
    private fun tabPosition(position: Int) {

        LogUtils.e("tabPosition $position")
        insureLeftAdapter.data.forEachIndexed { index, insureFirstType ->
            insureLeftAdapter.data[index].isSelect = false
            insureLeftAdapter.data[index].radiusCircle = 0
        }
        insureLeftAdapter.data[position].isSelect = true
        currentPosition = position
        if (position == 0) {
            insureLeftAdapter.data[position].radiusCircle = 0
            if (insureLeftAdapter.data.size > position + 1) {
                insureLeftAdapter.data[position + 1].radiusCircle = 1
            }
        } else if (position == insureLeftAdapter.data.size - 1) {
            insureLeftAdapter.data[position].radiusCircle = 0
            insureLeftAdapter.data[position - 1].radiusCircle = 2

        } else {
            insureLeftAdapter.data[0].radiusCircle = 1
            insureLeftAdapter.data[position].radiusCircle = 0
            insureLeftAdapter.data[position - 1].radiusCircle = 2
            if (insureLeftAdapter.data.size > position + 1) {
                insureLeftAdapter.data[position + 1].radiusCircle = 1
            }
        }
        insureLeftAdapter.notifyDataSetChanged()
    }

    /**
     * Styles OK as active, with white text and the first colour pair passed to setSv_Color, when a
     * second-type name is staged; otherwise it is greyed.
     */
    private fun showBottomSure() {
        if (secondTypeName.isNotEmpty()) {
            typeBinding.tvOk.setTextColor(ContextCompat.getColor(context, R.color.base_white))
            typeBinding.tvOk.setSv_Color(
                ContextCompat.getColor(context, R.color.base_ff4354),
                ContextCompat.getColor(context, R.color.base_ffff7032)
            )
        } else {
            typeBinding.tvOk.setTextColor(ContextCompat.getColor(context, R.color.base_a3a8b1))
            typeBinding.tvOk.setSv_Color(
                ContextCompat.getColor(context, R.color.base_ededed),
                ContextCompat.getColor(context, R.color.base_e8e8e8)
            )
        }
    }


    /**
     * Implemented by the host to react after a new type has been committed to the view model.
     */
    interface InsureProductTypeListener {
        fun onClickSure()
    }
}
