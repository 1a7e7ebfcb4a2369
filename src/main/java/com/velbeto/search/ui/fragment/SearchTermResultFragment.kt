/*
 * This fragment shows the filter summary inside a search dialog: a list with a company row and an
 * insurance-type row, and a footer with minimum and maximum price inputs. Tapping row 0 or 1 swaps
 * the dialog content to the company or type picker, which edit pending choices in ParamCache.
 * Confirm copies those pending choices and prices into SearchCache and posts a CommonEvent of type
 * 31. Reset clears the pending company and type choices and goes back to SearchTermFragment. The
 * fragment registers with EventBus in initData and unregisters in onDestroy; between these, events
 * of type 34 move the footer input and the scroll position.
 */
package com.velbeto.search.ui.fragment

import android.view.View
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.common.helper.SearchCache
import com.velbeto.common.manager.ParamCache
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.ParamFlag
import com.velbeto.dongbaohui.mylibrary.api.bean.TermData
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getDimen
import com.velbeto.dongbaohui.mylibrary.common.ext.getFragmentContext
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.switchPFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.hide
import com.velbeto.dongbaohui.mylibrary.common.ext.initListener
import com.velbeto.dongbaohui.mylibrary.common.ext.removeAnim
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
 * desc    : 搜索产品列表筛选【结果】
 */
class SearchTermResultFragment : BaseFragment(R.layout.fragment_search_term) {

    private val dataBinding: FragmentSearchTermBinding by binding()
    /**
     * Assigned in initData; initListener and initPrice read it, so initData must run before them.
     */
    private lateinit var footBind: ViewSearchTermFooterBinding
    private lateinit var adapter: SearchTermAdapter

    override fun initNetWorkRequest() {

    }

    override fun initData() {
        // The owner registered here is the one unregistered in onDestroy, which pairs this call
        // with the @Subscribe handler below.
        EventBus.getDefault().register(getOwner())
        val footerView = getFragmentContext().createView(R.layout.view_search_term_footer)
        footBind = ViewSearchTermFooterBinding.bind(footerView)
        // The adapter gets a one-time snapshot from getData, and click positions follow its row
        // order: 0 is the company row and 1 is the type row. Any other position is ignored.
        adapter = SearchTermAdapter(getData()) { _, position ->
            when (position) {
                0 -> switchPFragment(R.id.fragment_dialog_content, SearchCompanyFragment())
                1 -> switchPFragment(R.id.fragment_dialog_content, SearchTypeFragment())
            }
        }.also {
            // The footer goes after the two term rows, so their positions stay 0 and 1.
            it.addFooter(footerView)
        }
        dataBinding.recyclerList.adapter = adapter
        dataBinding.recyclerList.removeAnim()

        // Fills the price fields from the pending prices, so prices typed before opening a picker
        // show again on return.
        initPrice()
    }

    override fun initBindObserver() {

    }

    override fun initListener() {
        BottomCommit(dataBinding.viewBottom).init(object : OnBottomCommitListener {
            override fun leftText(): String {
                return getString(R.string.base_reset)
            }

            override fun rightText(): String {
                return getString(R.string.base_ok)
            }

            override fun clickItem(v: View?) {
                when (v?.id) {
                    R.id.tvCancel -> {
                        // Reset clears only the pending choices in ParamCache; the applied filters
                        // and prices in SearchCache stay until the next confirm.
                        ParamCache.build().selectCompany.clear()
                        ParamCache.build().selectSecond.clear()
                        switchPFragment(R.id.fragment_dialog_content, SearchTermFragment())
                    }

                    R.id.tvSure -> {
                        // Rewrites both price fields from the pending prices before those prices
                        // are copied.
                        initPrice()
                        // Clearing before addAll leaves SearchCache with exactly the pending
                        // selections, with nothing left over from an earlier confirm.
                        SearchCache.build().selectSecondList.clear()
                        SearchCache.build().selectCompanyList.clear()
                        SearchCache.build().selectCompanyList.addAll(ParamCache.build().selectCompany)
                        SearchCache.build().selectSecondList.addAll(ParamCache.build().selectSecond)
                        SearchCache.build().minPrice = ParamCache.build().minPrice
                        SearchCache.build().maxPrice = ParamCache.build().maxPrice
                        // Type 31 tells subscribers that the applied filters and prices have
                        // changed.
                        EventBus.getDefault().post(CommonEvent(31))
                    }
                }
            }
        })

        footBind.tvZd.initListener(object : OnEditTextChangeListener {
            override fun changeText(s: String?) {
                // Prices go into ParamCache like the company and type choices, and into
                // SearchCache only on confirm.
                ParamCache.build().minPrice = s
            }

            override fun search(s: String?) {

            }
        })

        footBind.tvZg.initListener(object : OnEditTextChangeListener {
            override fun changeText(s: String?) {
                ParamCache.build().maxPrice = s
            }

            override fun search(s: String?) {

            }
        })
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }

    /**
     * Builds two rows, each pairing a title with its options and a selection list. toMutableList
     * gives each row a new list, so edits the adapter makes to a row's selection do not change
     * ParamCache's sets directly.
     */
    private fun getData(): MutableList<TermData> {
        val termData = mutableListOf<TermData>()
        val secondList = mutableListOf<ParamFlag>()
        // The type options are every first-level type's itemDatas joined in order, and
        // return@forEach skips types whose itemDatas is null. Example: two first types with 3
        // items and null give 3 options.
        SearchCache.build().firstTypeList.forEach { secondList.addAll(it.itemDatas ?: return@forEach) }

        termData.add(TermData(getString(R.string.string_search_company), SearchCache.build().companyList, ParamCache.build().selectCompany.toMutableList()))
        termData.add(TermData(getString(R.string.string_search_insure_type), secondList, ParamCache.build().selectSecond.toMutableList()))
        return termData
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKeyBordThread(event: CommonEvent) {
        when (event.type) {
            34 -> {
                // The cast requires obj to be a Boolean for type 34; any other value throws
                // ClassCastException.
                val isShow = event.obj as Boolean
                if (isShow) {
                    footBind.viewInput.hide(true)
                    // When the flag is true, the footer input is hidden and the view scrolls down
                    // by dp_240. When it is false, the input is shown and the view scrolls back to
                    // 0.
                    dataBinding.viewScroll.scrollY = getDimen(R.dimen.dp_240)
                } else {
                    footBind.viewInput.show(false)
                    dataBinding.viewScroll.scrollY = 0
                }
            }
        }
    }

    /**
     * Both fields are computed from the same min and max pair, so each displayed value can depend
     * on the other price.
     */
    private fun initPrice() {
        val minPrice = ParamCache.build().minPrice
        val maxPrice = ParamCache.build().maxPrice
        footBind.tvZd.setText(getNum(false, minPrice, maxPrice))
        footBind.tvZg.setText(getNum(true, minPrice, maxPrice))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(getOwner())
    }
}
