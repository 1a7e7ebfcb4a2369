/*
 * Shows a paged, vertically scrolling list of moments cards for one tag type, fetched through
 * MomentsViewModel and rendered by CommonCardAdapter inside a ViewDataListHolder. Pull-to-refresh,
 * EventBus refresh events and the first onStart reset page to 1, while load-more advances it.
 * Every one of these paths requests data through getMomentsList. Results arrive on
 * momentsLiveData1, where the shared page counter, read when the response is delivered, decides
 * whether cards are replaced or appended and whether an empty or error state is shown.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.dylanc.viewbinding.FragmentBindingDelegate
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.tools.MineContant
import com.velbeto.dongbaohui.minemodule.tools.MineDataManager
import com.velbeto.dongbaohui.minemodule.ui.activity.MomentsActivity
import com.velbeto.dongbaohui.minemodule.viewmodel.MomentsViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.CardDataBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.adapter.CommonCardAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.getFragmentContext
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.listener.OnRecyclerListener
import com.velbeto.dongbaohui.mylibrary.common.vh.OnViewDataListListener
import com.velbeto.dongbaohui.mylibrary.common.vh.ViewDataListHolder
import com.velbeto.dongbaohui.mylibrary.databinding.ViewDataListBinding
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 圈子 - 朋友圈
 * @param enableRefresh 是否支持 下拉刷新【默认打开】
 * @param type Int 标签类型
 * @param listener listener 滚动监听回调
 * */
class MomentsNewFragment(
    private val enableRefresh: Boolean,//是否开启下拉刷新
    type: Int,//横向标签
    var listener: OnRecyclerListener? = null
) : BaseFragment(R.layout.view_data_list) {

    /**
     * No-argument form used when the fragment is recreated: pull-to-refresh on, tag type 0, no
     * scroll listener.
     */
    constructor() : this(true, 0)

    private lateinit var holder: ViewDataListHolder
    private lateinit var adapter: CommonCardAdapter
    private lateinit var manager: LinearLayoutManager
    /**
     * One-based page index; refresh paths set it to 1 and loadMore increments it before
     * requesting.
     */
    private var page = 1
    private var typeId = 0
    private val dataBinding by FragmentBindingDelegate { ViewDataListBinding.bind(requireView()) }
    private val model: MomentsViewModel by viewModel()

    /**
     * Stays true until getMomentsList first runs, so onStart fetches only if no request has been
     * issued yet.
     */
    private var isFirst = true

    init {
        typeId = type
    }

    override fun initData() {
        // Paired with the unregister call in onDestroy using the same getOwner() object.
        EventBus.getDefault().register(this.getOwner())
        adapter = CommonCardAdapter()
        holder = ViewDataListHolder(dataBinding)
        holder.enableRefresh(enableRefresh)
        holder.removeAnim()
        manager = LinearLayoutManager(this.getFragmentContext())
        manager.orientation = RecyclerView.VERTICAL
    }

    override fun initListener() {
        holder.init(object : OnViewDataListListener {
            override fun adapter(): CommonCardAdapter {
                return adapter
            }

            override fun layoutManager(): LinearLayoutManager {
                return manager
            }

            override fun scroll(recycler: RecyclerView, dx: Int, dy: Int) {
                listener?.scrollY(dy)
            }

            override fun refresh() {
                page = 1
                getMomentsList()
            }

            override fun loadMore() {
                page++
                getMomentsList()
            }

            override fun spaceDecoration(): Nothing? {
                return null
            }
        })
        holder.setListener {
            //空白填充按钮
            MomentsActivity.start(this.getFragmentContext())
        }

        adapter.setOnItemChildClickListener { _, _, url ->
            H5JumplNativePageUtils.jumpPage(url, pageName = pageName)
        }
    }

    override fun initBindObserver() {
        model.momentsLiveData1.observe(this.getOwner(), object : IStateObserver<MutableList<Any>>() {
            override fun onDataChange(data: MutableList<Any>?) {
                // Page is read at delivery time, so page 1 replaces the adapter contents and any
                // later page appends to them.
                val first = page == 1
                val listData = arrayListOf<CardDataBean>()
                data?.let {
                    // The view model converts the raw items into listData; a null payload leaves
                    // listData empty.
                    model.packNewDataList(it, listData, "")
                }

                // A full page keeps load-more open, so 10 cards gives more = true and 7 gives
                // false.
                val more = listData.getSize() >= 10  //每页10条数据
                if (first) adapter.setNewInstance(listData) else adapter.addData(listData)
                holder.finishLoading(more)
                holder.hideEmpty()
            }

            override fun onDataEmpty() {
                holder.finishLoading(false)
                // On later pages the loaded cards stay and only load-more ends.
                if (page == 1) {
                    adapter.resetEmpty()
                    holder.enableLoadMore(false)
                    holder.showEmpty(1)
                }
            }

            override fun onDataError(data: BaseResp<MutableList<Any>>) {
                holder.finishLoading(false)
                if (page == 1) {
                    adapter.resetEmpty()
                    holder.enableLoadMore(false)
                    // Code 621101 shows the hint string with empty style 4; every other error on
                    // page 1 shows style 2.
                    if (data.errorCode == 621101) {
                        holder.showEmpty(4, getString(R.string.base_circelof_friends_hint_1))
                    } else {
                        holder.showEmpty(2)
                    }
                }
            }
        })
    }

    override fun initNetWorkRequest() {
        getMomentsList()
    }

    override fun onDestroyViewBinding(currentViewBinding: ViewBinding) {
    }

    override fun onStart() {
        super.onStart()
        if (isFirst) {
            page = 1
            getMomentsList()
        }
    }


    private fun getMomentsList() {
        // Load-more is re-enabled before each request, undoing the disable set by an earlier empty
        // or failed first page.
        holder.enableLoadMore(true)
        val selectType = MineDataManager.build().order
        // Without a uid no request is sent, yet isFirst still becomes false.
        ConstantCache.uid?.let {
            model.getMomentsList1(it, typeId, selectType, page)
        }
        isFirst = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDataThread(event: CommonEvent) {
        // Type 36 and EVENT_REFRESH_MOMENTS both reload the list from page 1.
        when (event.type) {
            36 -> {
                //刷新朋友圈
                page = 1
                getMomentsList()
            }
            //刷新朋友圈
            MineContant.EVENT_REFRESH_MOMENTS -> {
                page = 1
                getMomentsList()
            }
        }
    }

    /**
     * 滚动回第一个条目
     * */
    fun initScroll() {
        //初始化滚动器位置
        if (isInit()) manager.scrollToPosition(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration in initData so the subscriber stops receiving events once the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this.getOwner())
    }
}
