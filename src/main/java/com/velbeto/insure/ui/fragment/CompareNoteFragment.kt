/*
 * Shows three lists in one fragment: comparison history groups, browsed products and collected
 * products. Each list has its own adapter and a footer view driven by its own footer holder.
 * initData builds the adapters and footers, and initListener then wires the shared
 * CompareNoteHolder and the footer callbacks. Callers push full data through dataChange, and the
 * login state picks how the footers look. The collected list loads further pages through the view
 * model, and the observer appends each result.
 */
package com.velbeto.insure.ui.fragment

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getCurrActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.common.ext.initLayoutParam
import com.velbeto.dongbaohui.mylibrary.common.listener.OnRequestFoldListener
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.insure.R
import com.velbeto.insure.databinding.FragmentProductNewCompareBinding
import com.velbeto.insure.ui.adapter.CompareHistoryAdapter
import com.velbeto.insure.ui.adapter.ProductNoteAdapter
import com.velbeto.insure.vh.CompareNoteHolder
import com.velbeto.insure.vh.OnFragmentProductNewCompareListener
import com.velbeto.insure.vh.OnViewCompareFooterListener
import com.velbeto.insure.vh.ViewCompareFooterHolder
import com.velbeto.insure.vm.CompareViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The listener is nullable. The no-argument constructor, which the framework uses when it
 * recreates a fragment, passes null, so selectFold then does nothing.
 */
class CompareNoteFragment constructor(
    val listener: OnRequestFoldListener?
) : BaseFragment(R.layout.fragment_product_new_compare) {
    constructor() : this(null)

    private val dataBinding: FragmentProductNewCompareBinding by binding()

    private lateinit var pkAdapter: CompareHistoryAdapter
    private lateinit var browserAdapter: ProductNoteAdapter
    private lateinit var collectAdapter: ProductNoteAdapter
    private lateinit var pkFooterHolder: ViewCompareFooterHolder
    private lateinit var browserFooterHolder: ViewCompareFooterHolder
    private lateinit var collectFooterHolder: ViewCompareFooterHolder
    private val model: CompareViewModel by viewModels()
    /**
     * Paging counter for the collected list. It starts at 1, is raised before each load-more
     * request and goes back to 1 in initStatus.
     */
    private var page = 1
    /**
     * These lists are handed to the adapters by reference. They are only ever cleared and refilled
     * in place, so notifyDataSetChanged is enough to update what the adapters show.
     */
    private val pkList = arrayListOf<List<ProductData>>()
    private val browserList = arrayListOf<ProductData>()
    private val collectList = arrayListOf<ProductData>()
    private lateinit var holder: CompareNoteHolder

    override fun initData() {
        // Must stay paired with the unregister on the same owner in onDestroy, otherwise
        // onRefreshSelectThread keeps receiving events after the fragment is destroyed.
        EventBus.getDefault().register(getOwner())
        holder = CompareNoteHolder(dataBinding)
        pkAdapter = CompareHistoryAdapter(pkList)
        browserAdapter = ProductNoteAdapter(browserList)
        collectAdapter = ProductNoteAdapter(collectList)
        // Each adapter gets its own inflated footer, because one view can have only one parent.
        // Each footer is full width and wraps its content height.
        val pkFooterView = createView(getCurrActivity(),R.layout.view_compare_footer).apply {
            initLayoutParam(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val browserFooterView = createView(getCurrActivity(),R.layout.view_compare_footer).apply {
            initLayoutParam(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val collectFooterView = createView(getCurrActivity(),R.layout.view_compare_footer).apply {
            initLayoutParam(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        pkFooterHolder = ViewCompareFooterHolder(pkFooterView)
        browserFooterHolder = ViewCompareFooterHolder(browserFooterView)
        collectFooterHolder = ViewCompareFooterHolder(collectFooterView)
        // Footers are attached only here; initStatus resets the holders but does not add footers
        // again.
        pkAdapter.addFooter(pkFooterView)
        browserAdapter.addFooter(browserFooterView)
        collectAdapter.addFooter(collectFooterView)
    }

    override fun initListener() {
        holder.init(object : OnFragmentProductNewCompareListener {
            override fun pkAdapter() = pkAdapter

            override fun browserAdapter() = browserAdapter

            override fun collectAdapter() = collectAdapter

            override fun selectFold(select: Int) {
                listener?.selectTab(select)
            }

            // The page is raised before the request, so the first load-more after the initial data
            // asks for page 2. The result arrives in the collectLiveData observer.
            override fun loadMore() {
                page++
                model.getCollectedNoteList(page)
            }

        })
        pkFooterHolder.init(object : OnViewCompareFooterListener {
            override fun tipText(): String = getString(R.string.string_insure_login1)

            override fun seekAll() {
                pkAdapter.seekAll()
            }

            override fun clickItem(v: View?) {
                RouterManager.build().toLogin()
            }

        })
        // This footer does not override tipText or clickItem, so it uses whatever the listener
        // interface defines for them.
        browserFooterHolder.init(object : OnViewCompareFooterListener {
            override fun seekAll() {
                browserAdapter.seekAll()
                // The scroll height is recalculated only past three browsed items. For example, 5
                // items call initScrollHeight(1), while 3 items leave the height as it is.
                if(browserList.getSize()>3){
                    holder.initScrollHeight(1)
                }
            }

        })
        collectFooterHolder.init(object : OnViewCompareFooterListener {
            override fun tipText(): String = getString(R.string.string_insure_login2)

            override fun seekAll() {
                collectAdapter.seekAll()
                // Expanding the collected list is the only place that turns load-more on;
                // initStatus turns it off again.
                holder.initScrollHeight(2)
                holder.enableLoad(true)
            }

            override fun clickItem(v: View?) {
                RouterManager.build().toLogin()
            }
        })
    }

    private fun isLogin() = getLoginProvider()?.isLogin() ?: false

    /**
     * Returns paging, all three adapters and their footers to their starting state and disables
     * load-more. It expects initData to have run, since every field it touches is lateinit.
     */
    fun initStatus(){
        page = 1
        pkAdapter.init()
        browserAdapter.init()
        collectAdapter.init()
        pkFooterHolder.reset()
        browserFooterHolder.reset()
        collectFooterHolder.reset()
        holder.enableLoad(false)
    }

    fun scrollToTab(position: Int) {
        holder.scrollToTab(position)
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

    fun dataChange(
        isLogin: Boolean,
        pkLists: List<List<ProductData>>,
        browsedProducts: List<ProductData>,
        collectedProducts: List<ProductData>
    ) {
        // Replaces all three lists outright. The counts passed on below come from the incoming
        // lists, not from the stored copies.
        pkList.clear()
        browserList.clear()
        collectList.clear()
        pkList.addAll(pkLists)
        browserList.addAll(browsedProducts)
        collectList.addAll(collectedProducts)
        pkAdapter.notifyDataSetChanged()
        browserAdapter.notifyDataSetChanged()
        collectAdapter.notifyDataSetChanged()
        holder.dataChange(isLogin,pkLists.getSize(),browsedProducts.getSize(),collectedProducts.getSize())
        // When logged in, the history and collected footers show "more" using their counts; when
        // logged out, they show a login prompt. The browsed footer ignores login.
        if(isLogin){
            pkFooterHolder.showMore(pkLists.getSize())
            collectFooterHolder.showMore(collectedProducts.getSize())
        }else{
            pkFooterHolder.showUnLogin()
            collectFooterHolder.showUnLogin()
        }
        browserFooterHolder.showMore(browsedProducts.getSize())
    }

    override fun initNetWorkRequest() {

    }

    override fun initBindObserver() {
        // Each page is appended rather than replacing the list, and a null page adds nothing.
        // finishLoading gets the negation of hasData on the page size, so a page with no data
        // reports that loading is done.
        model.collectLiveData.observe(getOwner()) {
            it?.data?.let { data ->
                collectList.addAll(data)
            }
            collectAdapter.notifyDataSetChanged()
            holder.finishLoading(!it?.data.getSize().hasData())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshSelectThread(event: CommonEvent) {
        // Only events whose type is 5 trigger the selection refresh; delivery on the main thread
        // lets the adapters be updated directly.
        if (event.type == 5) {
            pkAdapter.selectNotice()
            browserAdapter.selectNotice()
            collectAdapter.selectNotice()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(getOwner())
    }

}
