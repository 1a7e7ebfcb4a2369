/*
 * Runs the company picker panel. It wires the bottom reset and confirm buttons, the search box and
 * the backdrop to an OnClickCompanySelectListener. The owning window calls init once and then
 * feeds search results back through refreshData. That method sorts and groups each non-null result
 * and shows it through a new SelectCompanyAdapter.
 */
package com.velbeto.insure.ui.dialog

import android.view.View
import com.velbeto.common.helper.InsureDataHelper
import com.velbeto.common.manager.HolderManager
import com.velbeto.common.manager.InsureSearchManager
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.common.listener.OnEditTextChangeListener
import com.velbeto.dongbaohui.mylibrary.common.vh.BottomCommitHolder
import com.velbeto.dongbaohui.mylibrary.common.vh.EmptyHolder
import com.velbeto.dongbaohui.mylibrary.common.vh.OnClickBottomCommitListener
import com.velbeto.dongbaohui.mylibrary.view.index.SortHelper
import com.velbeto.insure.R
import com.velbeto.insure.databinding.WindowCompanySelectBinding
import org.greenrobot.eventbus.EventBus

class CompanySelectHolder(v: View):BaseHolder<WindowCompanySelectBinding>(v) {

    private val commitHolder:BottomCommitHolder = HolderManager.build().getBottomCommitHolder(v)
    private val emptyHolder:EmptyHolder = HolderManager.build().getEmptyHolder(v)

    /**
     * Working copy of the last non-null result; each refresh clears it and refills it, never
     * appends to it.
     */
    private val list:MutableList<CompanyData> = mutableListOf()

    /**
     * Returns this, so the caller can build and initialise in one expression; listener.initHeight
     * is called during this call, before that expression finishes.
     */
    fun init(listener: OnClickCompanySelectListener):CompanySelectHolder{
        emptyHolder.show(false)
        commitHolder.init(object : OnClickBottomCommitListener{
            override val leftText: String get() = getString(R.string.string_insure_commit4)

            override val rightText: String get() = getString(R.string.base_ok)

            // Reset clears the listener's state first, then the company choice held by
            // InsureSearchManager.
            override fun cancel(v: View) {
                listener.reset()
                InsureSearchManager.build().resetCompany()
            }

            // Confirm posts CommonEvent(6) to EventBus subscribers, then closes the window.
            override fun commit(v: View) {
                EventBus.getDefault().post(CommonEvent(6))
                listener.closeWindow()
            }

        })
        bind.etSearch.run {
            hideSearchButton(false)
            // Every text change searches and leaves the keyboard open; the search action passes
            // true, so the keyboard is also hidden.
            setOnEditTextChangeListener(object :OnEditTextChangeListener{
                override fun changeText(s: String?) {
                    listener.search(false,s)
                }

                override fun search(s: String?) {
                    listener.search(true,s)
                }
            })
        }
        listener.initHeight(bind.viewBG)
        bind.viewBG.setOnClickListener {
            listener.closeWindow()
        }
        bind.root.setOnClickListener {
            //占位点击
        }
        return this
    }

    /**
     * A null array is ignored, so the list and adapter keep their previous contents; an empty
     * array clears the list, shows the empty view and still installs a new adapter.
     */
    fun refreshData(array: List<CompanyData>?){
        array?.let {
            list.clear()
            list.addAll(it)
            emptyHolder.show(!list.getSize().hasData())
            // Sorting reads shortName, initial and sort from each company; the sorted list is then
            // grouped and wrapped in a fresh adapter on each call.
            val sortHelper = object : SortHelper<CompanyData>(){
                override fun sortField(data: CompanyData): String = data.shortName

                override fun getFirst(data: CompanyData): String = data.initial

                override fun getSort(data: CompanyData): Int = data.sort

            }
            sortHelper.sortByLetter(list)
            bind.recyclerList.adapter = SelectCompanyAdapter(InsureDataHelper.getGroupCompanyList(list))
        }
    }

    override fun createBind(v: View): WindowCompanySelectBinding = WindowCompanySelectBinding.bind(v)
}
