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

class CompareNoteFragment constructor(
    val listener: OnRequestFoldListener?
) : BaseFragment(R.layout.fragment_product_new_compare) {
    /**
     * The framework recreates fragments through this no-argument form, so listener is null then
     * and selectFold forwards nothing.
     */
    constructor() : this(null)

    private val dataBinding: FragmentProductNewCompareBinding by binding()

    private lateinit var adapter1: CompareHistoryAdapter
    private lateinit var adapter2: ProductNoteAdapter
    private lateinit var adapter3: ProductNoteAdapter
    private lateinit var footHolder1: ViewCompareFooterHolder
    private lateinit var footHolder2: ViewCompareFooterHolder
    private lateinit var footHolder3: ViewCompareFooterHolder
    private val model: CompareViewModel by viewModels()
    private var page = 1
    private val pkList = arrayListOf<List<ProductData>>()
    private val browserList = arrayListOf<ProductData>()
    private val collectList = arrayListOf<ProductData>()
    private lateinit var holder: CompareNoteHolder

    override fun initData() {
        // Registered here and unregistered in onDestroy with the same getOwner() object; keep the
        // two calls matched.
        EventBus.getDefault().register(getOwner())
        holder = CompareNoteHolder(dataBinding)
        adapter1 = CompareHistoryAdapter(pkList)
        adapter2 = ProductNoteAdapter(browserList)
        adapter3 = ProductNoteAdapter(collectList)
        // Each adapter gets its own footer view, since one view cannot sit in two parents.
        val footView1 = createView(getCurrActivity(),R.layout.view_compare_footer).apply {
            initLayoutParam(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val footView2 = createView(getCurrActivity(),R.layout.view_compare_footer).apply {
            initLayoutParam(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val footView3 = createView(getCurrActivity(),R.layout.view_compare_footer).apply {
            initLayoutParam(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        footHolder1 = ViewCompareFooterHolder(footView1)
        footHolder2 = ViewCompareFooterHolder(footView2)
        footHolder3 = ViewCompareFooterHolder(footView3)
        adapter1.addFooter(footView1)
        adapter2.addFooter(footView2)
        adapter3.addFooter(footView3)
    }

    override fun initListener() {
        holder.init(object : OnFragmentProductNewCompareListener {
            override fun pkAdapter() = adapter1

            override fun browserAdapter() = adapter2

            override fun collectAdapter() = adapter3

            override fun selectFold(select: Int) {
                listener?.selectTab(select)
            }

            override fun loadMore() {
                // The page is incremented before the request, so the first loadMore after
                // initStatus asks for page 2.
                page++
                model.getCollectedNoteList(page)
            }

        })
        footHolder1.init(object : OnViewCompareFooterListener {
            // Only footers 1 and 3 supply a login tip and route clicks to login; footer 2
            // overrides neither.
            override fun tipText(): String = getString(R.string.string_insure_login1)

            override fun seekAll() {
                adapter1.seekAll()
            }

            override fun clickItem(v: View?) {
                RouterManager.build().toLogin()
            }

        })
        footHolder2.init(object : OnViewCompareFooterListener {
            override fun seekAll() {
                adapter2.seekAll()
                if(browserList.getSize()>3){
                    holder.initScrollHeight(1)
                }
            }

        })
        footHolder3.init(object : OnViewCompareFooterListener {
            override fun tipText(): String = getString(R.string.string_insure_login2)

            override fun seekAll() {
                adapter3.seekAll()
                holder.initScrollHeight(2)
                // Loading more is only turned on once the full collection list is shown.
                holder.enableLoad(true)
            }

            override fun clickItem(v: View?) {
                RouterManager.build().toLogin()
            }
        })
    }

    private fun isLogin() = getLoginProvider()?.isLogin() ?: false

    fun initStatus(){
        // Paging restarts at 1, and loading more stays off until the collection footer's seek-all
        // turns it back on.
        page = 1
        adapter1.init()
        adapter2.init()
        adapter3.init()
        footHolder1.reset()
        footHolder2.reset()
        footHolder3.reset()
        holder.enableLoad(false)
    }

    fun scrollToTab(position: Int) {
        holder.scrollToTab(position)
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

    fun dataChange(
        isLogin: Boolean,
        list1: List<List<ProductData>>,
        list2: List<ProductData>,
        list3: List<ProductData>
    ) {
        // Refilled in place because these are the same list objects handed to the adapters in
        // initData.
        pkList.clear()
        browserList.clear()
        collectList.clear()
        pkList.addAll(list1)
        browserList.addAll(list2)
        collectList.addAll(list3)
        adapter1.notifyDataSetChanged()
        adapter2.notifyDataSetChanged()
        adapter3.notifyDataSetChanged()
        holder.dataChange(isLogin,list1.getSize(),list2.getSize(),list3.getSize())
        // When logged out, the comparison and collection footers show a login prompt instead of a
        // count; the browse footer always shows its count.
        if(isLogin){
            footHolder1.showMore(list1.getSize())
            footHolder3.showMore(list3.getSize())
        }else{
            footHolder1.showUnLogin()
            footHolder3.showUnLogin()
        }
        footHolder2.showMore(list2.getSize())
    }

    override fun initNetWorkRequest() {

    }

    override fun initBindObserver() {
        // Each response appends one more page to collectList.
        model.collectLiveData.observe(getOwner()) {
            it?.data?.let { data ->
                collectList.addAll(data)
            }
            adapter3.notifyDataSetChanged()
            // Passes true when the response, its data, or the data list is empty or null.
            holder.finishLoading(!it?.data.getSize().hasData())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshSelectThread(event: CommonEvent) {
        // Only events of type 5 refresh the selection state; other CommonEvent types are ignored.
        if (event.type == 5) {
            adapter1.selectNotice()
            adapter2.selectNotice()
            adapter3.selectNotice()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(getOwner())
    }

}
