/*
 * Drives the filter bar of a product search. init wires the sort and filter tabs to a listener.
 * reset and noticeBottom keep the tab highlights and a row of removable chips in step with the
 * selections held in ViewTermCache and SearchCache. Removing a chip edits those caches directly,
 * then redraws the bar and can ask the listener to reload.
 */
package com.velbeto.search.vh

import com.velbeto.common.helper.SearchCache
import com.velbeto.common.helper.SearchDialogHelper
import com.velbeto.common.manager.ViewTermCache
import com.velbeto.dongbaohui.mylibrary.api.bean.ParamFlag
import com.velbeto.dongbaohui.mylibrary.common.adapter.ResultTextAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.common.ext.drawableEnd
import com.velbeto.dongbaohui.mylibrary.common.ext.setOnCheckClickListener
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDecoration
import com.velbeto.dongbaohui.mylibrary.view.index.getDp
import com.velbeto.search.databinding.ViewSearchProductTermBinding
import com.velbeto.search.R

class ViewTerm(val dataBinding: ViewSearchProductTermBinding) {
    /**
     * Set by init. noticeBottom reaches updateData through it, so before init runs the reload
     * request is skipped.
     */
    private var mListener: OnViewSearchProductTermListener? = null

    fun init(listener: OnViewSearchProductTermListener) {
        mListener = listener
        dataBinding.root.setBackgroundColor(getColor(R.color.base_white))

        dataBinding.resultList.addItemDecoration(
            SpacesItemDecoration(getDp(12), 0, 0, 0)
        )
        // Clicks on the more button reach the listener only while SearchDialogHelper.isLoading is
        // false.
        dataBinding.viewMore.setOnCheckClickListener {
            if (!SearchDialogHelper.isLoading) {
                listener.clickItem(it)
            }
        }
        // Each tab first notifies the listener, then marks its label selected with the red up
        // arrow. That mark stays until reset clears it.
        dataBinding.viewMultiple.setOnClickListener {
            listener.clickItem(it)
            dataBinding.tvZh.isSelected = true
            dataBinding.tvZh.drawableEnd(R.drawable.base_arrow_up_red)
        }
        dataBinding.viewAge.setOnClickListener {
            listener.clickItem(it)
            dataBinding.tvNl.isSelected = true
            dataBinding.tvNl.drawableEnd(R.drawable.base_arrow_up_red)
        }
        dataBinding.viewDuration.setOnClickListener {
            listener.clickItem(it)
            dataBinding.tvQx.isSelected = true
            dataBinding.tvQx.drawableEnd(R.drawable.base_arrow_up_red)
        }
        // Deleting notifies the listener, then reset(true) redraws every tab and chip from the
        // caches and asks the listener to reload.
        dataBinding.tvDelete.setOnClickListener {
            listener.clickItem(it)
            reset(true)
        }
    }

    /**
     * The sort tab stays selected, with a different up arrow, when
     * SearchDialogHelper.selectedSort() reports a chosen sort. Otherwise it returns to its default
     * label and gray down arrow. The age and duration tabs are always cleared, and isUpdate is
     * passed on to noticeBottom.
     */
    fun reset(isUpdate: Boolean) {
        if (SearchDialogHelper.selectedSort()) {
            dataBinding.tvZh.isSelected = true
            dataBinding.tvZh.drawableEnd(R.drawable.base_arrow_up_ff514a)
        } else {
            dataBinding.tvZh.text = "综合排序"
            dataBinding.tvZh.isSelected = false
            dataBinding.tvZh.drawableEnd(R.drawable.base_arrow_down_gray)
        }
        dataBinding.tvNl.isSelected = false
        dataBinding.tvNl.drawableEnd(R.drawable.base_arrow_down_gray)
        dataBinding.tvQx.isSelected = false
        dataBinding.tvQx.drawableEnd(R.drawable.base_arrow_down_gray)
        noticeBottom(isUpdate)
    }

    /**
     * Changes only the label. Selection state and arrow are left to reset and the click handlers.
     */
    fun setSort(text: String?) {
        dataBinding.tvZh.text = text
    }

    /**
     * Rebuilds the chip list from scratch on each call and hides viewResult when it is empty. With
     * isUpdate false it only redraws and does not call updateData.
     */
    fun noticeBottom(isUpdate: Boolean) {
        val list = ArrayList<ParamFlag>()
        // An age group that is missing, or whose itemValue is "0", gets no chip.
        ViewTermCache.build().paramMap["ageGroup"].run {
            if (this != null && itemValue != "0") {
                list.add(this)
            }
        }
        list.addAll(ViewTermCache.build().timeSet)
        list.addAll(SearchCache.build().selectCompanyList)
        list.addAll(SearchCache.build().selectSecondList)
        if (list.getSize().hasData()) {
            dataBinding.viewResult.show(true)
        } else {
            dataBinding.viewResult.show(false)
        }

        // A chip click removes that flag from whichever collections hold it, clearing the age
        // group through moveAge when it matches. reset(true) then redraws and requests a reload.
        // For example, removing the only chip leaves an empty list, so viewResult is hidden.
        dataBinding.resultList.adapter = ResultTextAdapter(list) {
            ViewTermCache.build().paramMap["ageGroup"].run {
                if (this != null && isSame(it)) {
                    ViewTermCache.build().moveAge()
                }
            }
            (ViewTermCache.build().timeSet as MutableCollection<ParamFlag>).remove(it)
            (SearchCache.build().selectSecondList as MutableCollection<ParamFlag>).remove(it)
            (SearchCache.build().selectCompanyList as MutableCollection<ParamFlag>).remove(it)
            reset(true)
        }
        if (isUpdate) {
            mListener?.updateData()
        }
    }
}
