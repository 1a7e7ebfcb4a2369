/*
 * Shows a paged list of search results for the keyword held by SearchDataHelper, narrowed by pid
 * and recommend. initNetWorkRequest makes the first request, and the refresh layout's pull and
 * load-more listeners change page and request again; every request goes through
 * SearchViewModel.searchNew. The observer on searchLiveData flattens each response into the shared
 * list of Box rows that SearchAdapter renders, expanding box cards into their nested cards. The
 * page field is shared by the request builder and the observer, which uses it to decide how to end
 * the refresh animation.
 */
package com.velbeto.search.ui.fragment

import com.velbeto.dongbaohui.mylibrary.common.ext.getFragmentContext
import android.util.Log
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.common.card.OtherCardHelper
import com.velbeto.common.helper.SearchDataHelper
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.Box
import com.velbeto.dongbaohui.mylibrary.api.bean.Box4
import com.velbeto.dongbaohui.mylibrary.api.bean.Box5
import com.velbeto.dongbaohui.mylibrary.api.bean.BoxCommunity
import com.velbeto.dongbaohui.mylibrary.api.bean.DefBox
import com.velbeto.dongbaohui.mylibrary.api.bean.ItemCard
import com.velbeto.dongbaohui.mylibrary.api.bean.NewCardResp
import com.velbeto.dongbaohui.mylibrary.api.bean.SearchParam
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.finishLoading
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDecoration
import com.velbeto.dongbaohui.mylibrary.view.dialog.LoadingDialog
import com.velbeto.dongbaohui.mylibrary.view.index.dip2px
import com.velbeto.search.R
import com.velbeto.search.databinding.FragmentSearchContentBinding
import com.velbeto.search.ui.adapter.SearchAdapter
import com.velbeto.search.vm.SearchViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * 搜索二级界面
 */
class SearchContentFragment(val pid: String = "100001",val recommend: String = "") :
    BaseFragment(R.layout.fragment_search_content) {
    val dataBinding: FragmentSearchContentBinding by binding()

    val model: SearchViewModel by viewModels()
    /**
     * Assigned in initData; the observer notifies it, so initData has to run before any search
     * result arrives.
     */
    private lateinit var adapter: SearchAdapter
    /**
     * Page number sent as pageIndex, reset to 1 by pull to refresh and raised by load more.
     */
    private var page = 1//默认page 1
    /**
     * Handed to SearchAdapter by reference, so adding to or clearing this list changes what the
     * adapter shows once it is notified.
     */
    private val list = mutableListOf<Box>()
    private var isRefresh = true

    override fun initData() {
        Log.e("pid", pid)
        dataBinding.refreshLayout.setRefreshHeader(ClassicsHeader(getFragmentContext()))
        dataBinding.refreshLayout.setRefreshFooter(ClassicsFooter(getFragmentContext()))

        adapter = SearchAdapter(list)
        dataBinding.recyclerList.addItemDecoration(
            SpacesItemDecoration(
                dip2px(getFragmentContext(), 12f),
                false
            )
        )
        dataBinding.recyclerList.adapter = adapter

    }

    override fun initListener() {
        dataBinding.refreshLayout.setOnRefreshListener {
            page = 1
            searchBox(false)
        }
        dataBinding.refreshLayout.setOnLoadMoreListener {
            // Raised before the request so searchBox sends the next page index.
            page++
            searchBox(false)
        }
    }

    override fun initBindObserver() {
        model.searchLiveData.observe(getOwner()) { cardResp ->
            if (cardResp?.pageIndex == 1) {
                isRefresh = true
                // A page 1 response replaces everything, so old rows are dropped before new ones
                // are appended.
                list.clear()
            }
            // Row count before this page, so only the appended range is notified later: 10 old
            // rows plus 7 new ones gives positions 10 to 16.
            val total = list.size
            val json = JsonFactory.toJson(cardResp)
            // The response is reread through JSON as NewCardResp for typed fields, while getBean
            // on the original dataList gives the item at the same index, which each Box carries.
            val resp = JsonFactory.toObj(json, NewCardResp::class.java)
            resp?.dataList?.forEachIndexed { index, it ->
                val bean = cardResp?.dataList.getBean(index)
                // A card becomes its own row only when OtherCardHelper counts its boxId as outside.
                if (OtherCardHelper.isOutsideBox(it.boxId)) {
                    list.add(
                        Box(
                            true, it.cardType, it.bizType, it.boxId, it.videoDirection,it.resourceClassify,
                            bean
                        )
                    )
                }
                // Box cards with boxId 1024 or 1004 are reread as Box4, and those with 1025 or
                // 1026 as Box5. Each nested card becomes a row after the box row. Other boxIds add
                // no nested rows.
                if (it.cardType == "box") {
                    // nested cards take the resource classify of the enclosing box card
                    when (it.boxId) {
                        "1024", "1004" -> {
                            val json = JsonFactory.toJson(bean)
                            val box4 = JsonFactory.toObj(json, Box4::class.java)
                            // DefBox is parsed from the same JSON so each nested card's data is
                            // picked by the same index as the typed item.
                            val defBox = JsonFactory.toObj(json, DefBox::class.java)
                            box4?.dataList?.forEachIndexed { index: Int, item: ItemCard ->
                                val box = Box(
                                    true, item.cardType, item.bizType,
                                    item.boxId, item.videoDirection,it.resourceClassify,
                                    defBox?.dataList.getBean(index)
                                )
                                list.add(box)
                            }

                        }
                        "1025","1026" -> {
                            val json = JsonFactory.toJson(bean)
                            val box5 = JsonFactory.toObj(json, Box5::class.java)
                            val defBox = JsonFactory.toObj(json, DefBox::class.java)
                            box5?.dataList?.forEachIndexed { index: Int, community: BoxCommunity ->
                                val box = Box(
                                    true, community.cardType, community.bizType,
                                    community.boxId, community.videoDirection,it.resourceClassify,
                                    defBox?.dataList.getBean(index)
                                )
                                list.add(box)
                            }

                        }
                    }


                }
            }
            LoadingDialog.build().closeDialog()
            // The empty view is shown only when no rows are held across all loaded pages.
            dataBinding.viewEmpty.show(!list.size.hasData())
            if (cardResp?.pageIndex == 1) {
                adapter.notifyDataSetChanged()
            } else {
                adapter.notifyItemRangeInserted(total, list.size - total)
            }
            // A page with fewer cards than the pageSize of 10 is taken as the end of the data.
            val isDataEnd = (resp?.dataList ?: null).getSize() < 10
            //完成加载动画效果
            dataBinding.refreshLayout.finishLoading(page == 1, isDataEnd)
        }
        model.netErrorLiveData.observe(getOwner()) {
            val refreshing = page == 1
            if (!refreshing) page--
            dataBinding.refreshLayout.finishLoading(refreshing, false)
        }
    }


    /**
     * Builds the request from the cached user id, app version, location and current page, then
     * asks the view model to search. The result comes back through searchLiveData, not as a return
     * value. pb is true only for the first load.
     */
    private fun searchBox(pb: Boolean) {
        val param = SearchParam()
        val local = ConstantCache.local
        param.userId = ConstantCache.uid
        param.appVersion = ConstantCache.appVersionName
        param.appPlatform = 2
        param.deviceId = ""
        param.latitude = local?.latitude ?: 0.0
        param.longitude = local?.longitude ?: 0.0
        // Ties the request to the page the listeners set, which the observer later compares
        // against 1.
        param.pageIndex = page
        param.pageSize = 10
        if (pb)
            LoadingDialog.build().closeDialog()
        model.searchNew(SearchDataHelper.keyWord, pid, recommend, param)
    }

    /**
     * First load of page 1, made with pb set.
     */
    override fun initNetWorkRequest() {
        searchBox(true)
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

}
