/*
 * Drives a search filter panel that lists company and insurance-type options above a footer with
 * min and max price inputs. Selections and prices are edited in a working copy held in ParamCache,
 * and SearchCache holds the confirmed state. Reset clears the working copy, while confirm copies
 * it into SearchCache and posts CommonEvent(31). Tapping the first or second row swaps the dialog
 * content to a sub-screen that picks from the full company or type list. EventBus events of type
 * 34 scroll the panel and toggle the footer input while the keyboard is shown.
 */
package com.velbeto.search.ui.fragment

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.common.helper.SearchCache
import com.velbeto.common.manager.ParamCache
import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.ParamFlag
import com.velbeto.dongbaohui.mylibrary.api.bean.TermData
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getDimen
import com.velbeto.dongbaohui.mylibrary.common.ext.getFragmentContext
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.switchPFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.initLayoutParam
import com.velbeto.dongbaohui.mylibrary.common.ext.removeAnim
import com.velbeto.dongbaohui.mylibrary.common.ext.initListener
import com.velbeto.dongbaohui.mylibrary.common.ext.hide
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.common.listener.OnEditTextChangeListener
import com.velbeto.dongbaohui.mylibrary.common.vh.BottomCommit
import com.velbeto.dongbaohui.mylibrary.common.vh.OnBottomCommitListener
import com.velbeto.dongbaohui.mylibrary.tools.getNum
import com.velbeto.search.R
import com.velbeto.search.databinding.FragmentSearchTermBinding
import com.velbeto.search.databinding.ViewSearchTermFooterBinding
import com.velbeto.search.ui.adapter.SearchTermAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * When isClean is false, initData skips the reload from SearchCache, so whatever ParamCache
 * already holds is displayed and kept.
 */
class SearchTermFragment(val isClean: Boolean = true) : BaseFragment(R.layout.fragment_search_term) {

    private val dataBinding: FragmentSearchTermBinding by binding()
    private lateinit var footBind: ViewSearchTermFooterBinding
    private lateinit var adapter: SearchTermAdapter
    /**
     * Backing list handed to the adapter; it is refilled in place with clear and addAll so the
     * adapter keeps the same reference, followed by notifyDataSetChanged.
     */
    private val list = ArrayList<TermData>()

    override fun initData() {
        // Paired with the unregister in onDestroy, which must use the same getOwner() value.
        EventBus.getDefault().register(getOwner())
        val foot = createView(getFragmentContext(), R.layout.view_search_term_footer).apply {
            initLayoutParam(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        footBind = ViewSearchTermFooterBinding.bind(foot)
        // Only positions 0 and 1 navigate; any other position is ignored.
        adapter = SearchTermAdapter(list) { _, position ->
            when (position) {
                0 -> {
                    switchPFragment(R.id.fragment_dialog_content, SearchCompanyFragment())
                }
                1 -> {
                    switchPFragment(R.id.fragment_dialog_content, SearchTypeFragment())
                }
            }
        }
        adapter.addFooter(foot)
        dataBinding.recyclerList.adapter = adapter
        dataBinding.recyclerList.removeAnim()
        // Discards unconfirmed edits by rebuilding the working copy from the last confirmed
        // SearchCache state before any rows are built.
        if (isClean) {
            ParamCache.build().selectCompany.clear()
            ParamCache.build().selectSecond.clear()
            ParamCache.build().selectCompany.addAll(SearchCache.build().selectCompanyList)
            ParamCache.build().selectSecond.addAll(SearchCache.build().selectSecondList)
            ParamCache.build().minPrice = SearchCache.build().minPrice
            ParamCache.build().maxPrice = SearchCache.build().maxPrice
        }
        // Rows must be built after the reload above, because getData marks each option against
        // ParamCache selections.
        list.clear()
        list.addAll(getData(false))
        adapter.notifyDataSetChanged()
        // Fills the price inputs only after ParamCache prices are settled.
        initPrice()
    }

    override fun initBindObserver() {

    }

    override fun initNetWorkRequest() {
    }

    override fun initListener() {
        BottomCommit(dataBinding.viewBottom).apply {
            init(object : OnBottomCommitListener {
                override fun leftText(): String {
                    return getString(com.velbeto.search.R.string.base_reset)
                }

                override fun rightText(): String {
                    return getString(com.velbeto.search.R.string.base_ok)
                }

                override fun clickItem(v: View?) {
                    when (v?.id) {
                        R.id.tvCancel -> {
                            // Rebuilds the rows with every option unselected and empties the
                            // working selections. SearchCache is not touched, so the confirmed
                            // state survives until confirm is pressed.
                            list.clear()
                            list.addAll(getData(true))
                            footBind.tvZd.setText("")
                            footBind.tvZg.setText("")
                            ParamCache.build().selectCompany.clear()
                            ParamCache.build().selectSecond.clear()
                            adapter.notifyDataSetChanged()
                        }
                        R.id.tvSure -> {
                            // Rewrites both price fields from the ParamCache prices before the
                            // working copy is committed.
                            initPrice()
                            SearchCache.build().selectCompanyList.clear()
                            SearchCache.build().selectCompanyList.addAll(ParamCache.build().selectCompany)
                            SearchCache.build().selectSecondList.clear()
                            SearchCache.build().selectSecondList.addAll(ParamCache.build().selectSecond)
                            SearchCache.build().minPrice = ParamCache.build().minPrice
                            SearchCache.build().maxPrice = ParamCache.build().maxPrice
                            // Each copy clears the target list before adding, so committed lists
                            // never keep stale entries.
                            EventBus.getDefault().post(CommonEvent(31))
                        }
                    }
                }
            })
        }
        footBind.tvZd.initListener(object : OnEditTextChangeListener {
            override fun changeText(edit: String?) {
                // Every edit writes straight to the working copy; nothing reaches SearchCache
                // until confirm.
                ParamCache.build().minPrice = edit
            }

            override fun search(edit: String?) {

            }
        })
        footBind.tvZg.initListener(object : OnEditTextChangeListener {
            override fun changeText(edit: String?) {
                ParamCache.build().maxPrice = edit
            }

            override fun search(edit: String?) {

            }
        })
    }

    /**
     * Builds at most two sections, company and then insurance type, and skips each one whose
     * source list is empty. Both sections hold the cached ParamFlag objects themselves, because
     * addAll copies references, so setting isSelected changes the flags stored in SearchCache too.
     */
    private fun getData(isReset: Boolean): List<TermData> {
        val data = ArrayList<TermData>()
        if (SearchCache.build().companyList.getSize().hasData()) {
            val childList = ArrayList<ParamFlag>()
            childList.addAll(SearchCache.build().companyList)
            childList.forEach {
                if (isReset) {
                    it.isSelected = false
                } else {
                    it.isSelected = SearchCache.build().selectCompany(it, ParamCache.build().selectCompany)
                }
            }
            // When canDeleteCompany passes, the row gets a snapshot copy of the current
            // selections, so later edits to ParamCache do not change it.
            if (ParamCache.build().canDeleteCompany(childList)) {
                data.add(TermData(getString(R.string.string_search_company), childList, ParamCache.build().selectCompany.toMutableList()))
            } else {
                data.add(TermData(getString(R.string.string_search_company), childList, AppExt.NULL()))
            }
        }

        if (SearchCache.build().firstTypeList.getSize().hasData()) {
            val childList = ArrayList<ParamFlag>()
            // Flattens the second-level items of every first-level type into one option list,
            // skipping types whose itemDatas is null. For example, types with 3 and 2 items yield
            // 5 options.
            SearchCache.build().firstTypeList.forEach {
                val items = it.itemDatas ?: return@forEach
                childList.addAll(items)
            }
            childList.forEach {
                if (isReset) {
                    it.isSelected = false
                } else {
                    // Matches against selectSecond, the second-level selections, not the
                    // first-level types.
                    it.isSelected = SearchCache.build().selectInsureType(it, ParamCache.build().selectSecond)
                }
            }
            if (ParamCache.build().canDeleteSecond(childList)) {
                data.add(TermData(getString(R.string.string_search_insure_type), childList, ParamCache.build().selectSecond.toMutableList()))
            } else {
                data.add(TermData(getString(R.string.string_search_insure_type), childList, AppExt.NULL()))
            }
        }
        return data
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKeyBordThread(event: CommonEvent) {
        when (event.type) {
            // keyboard shown or hidden
            34 -> {
                // The cast assumes type 34 always carries a Boolean payload.
                val isShow = event.obj as Boolean
                if (isShow) {
                    footBind.viewInput.hide(true)
                    // Scrolls the panel down by the dp_240 dimension so the footer stays visible
                    // above the keyboard; hiding the keyboard scrolls back to the top.
                    dataBinding.viewScroll.scrollY = getDimen(R.dimen.dp_240)
                } else {
                    footBind.viewInput.show(false)
                    dataBinding.viewScroll.scrollY = 0
                }
            }
        }
    }

    /**
     * Each field receives getNum of both bounds, with the flag false for the minimum field and
     * true for the maximum field.
     */
    private fun initPrice() {
        //刷新数据
        val min = ParamCache.build().minPrice
        val max = ParamCache.build().maxPrice
        footBind.tvZd.setText(getNum(false, min, max))
        footBind.tvZg.setText(getNum(true, min, max))
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters after the superclass teardown so that events stop once the fragment is
        // destroyed.
        EventBus.getDefault().unregister(getOwner())
    }
}
