/*
 * Shows a two-column staggered grid of video cards for one pidType, loaded page by page through
 * CommunityRecommendViewModel. A first load or refresh goes through initNetWorkRequest, which
 * resets the inherited smartType and pageIndex before asking for page 1, while loadMore asks for
 * the page it is given. A single observer on homeRecommendNewListBeanLiveData replaces or appends
 * the adapter's cards depending on smartType, keeps nextPageIndex from the latest non-empty page
 * and forwards each response to refreshLiveData. Tapping a card opens the detail screen with the
 * whole loaded list, the tapped position and the next page to fetch.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SizeUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.databinding.HomeFVideoListContentLayoutBinding
import com.velbeto.dongbaohui.homesmodule.ui.adapter.HomeVideoListAdapter
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBeanList
import com.velbeto.dongbaohui.mylibrary.api.bean.SmartRefreshBean
import com.velbeto.dongbaohui.mylibrary.base.BaseSmartRefreshFragment
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.showError
import com.velbeto.dongbaohui.mylibrary.view.RecycleViewDivider
import com.velbeto.dongbaohui.recommendmodule.viewmodel.CommunityRecommendViewModel
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 描述 首页视频列表内容
 */
class HomeVideoListContentFragment : BaseSmartRefreshFragment(R.layout.home_f_video_list_content_layout) {

    /**
     * Created on first use; the request methods and the observer all share this one instance.
     */
    private val model: CommunityRecommendViewModel by lazy { getViewModel() }

    private val binding by binding<HomeFVideoListContentLayoutBinding>()

    /**
     * A missing argument bundle or key gives an empty string, which is still sent with every
     * request.
     */
    private val pidType: String by lazy { arguments?.getString("pidType") ?: "" }

    /**
     * 视频列表Adapter
     */
    private val homeVideoListAdapter: HomeVideoListAdapter by lazy { HomeVideoListAdapter() }


    /**
     * smartType is not changed here, so the observer only appends this page when the caller has
     * set smartType to 1.
     */
    override fun loadMore(smartType: Int, pageIndex: Int) {
        model.getHomeRecommendNew(pidType, pageIndex)
    }

    /**
     * Both arguments are ignored; a refresh always restarts from page 1.
     */
    override fun refresh(smartType: Int, pageIndex: Int) {
        initNetWorkRequest()
    }


    /**
     * 初始化数据
     */
    override fun initData() {
        pageName = "VideoHomePage"
        binding.messageList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.messageList.adapter = homeVideoListAdapter
        binding.messageList.addItemDecoration(
            RecycleViewDivider(
                context, 0,
                R.drawable.recommend_item_decoration_11dp
            )
        )
        binding.messageList.setPadding(SizeUtils.dp2px(20f), 0, SizeUtils.dp2px(9f), 0)
    }

    /**
     * Page the detail screen should fetch next. It starts at 2 because page 1 is loaded first, and
     * it changes only when a response brings cards.
     */
    private var nextPageIndex = 2
    /**
     * 初始化监听器
     */
    override fun initListener() {
        homeVideoListAdapter.setOnItemClickListener { _, _, i ->
            TrackEvent.postCommClick(
                context,
                "index",
                "video",
                "videoList",
                "index-video-videoList-click",
                String.format("{\"resourceId\":\"%s\"}", homeVideoListAdapter.data[i].video?.videoId)
            )
            val bundle = Bundle()
            // The entire loaded list is passed, not just the tapped card, so the detail screen can
            // move between videos.
            bundle.putSerializable("homeVideoList", CardBeanList(homeVideoListAdapter.data))
            bundle.putInt("homePosition", i)
            bundle.putBoolean("KEY_IS_VIDEO_LIST", true)
            bundle.putString("pidType",pidType)
            bundle.putInt("PAGE_INDEX",nextPageIndex)
            bundle.putString("key_refer_page_name", this@HomeVideoListContentFragment.pageName)
            openArouterPath("/home/HomeVideoDetailActivity", bundle)
        }
    }

    /**
     * 初始化LiveData接收
     */
    override fun initBindObserver() {
        model.homeRecommendNewListBeanLiveData.observe(this, object : IStateObserver<BasePagingResp<List<CardBean>>>() {
            override fun onDataChange(data: BasePagingResp<List<CardBean>>?) {
                super.onDataChange(data)
                // Example: a response with pageIndex 3 and 10 cards sets nextPageIndex to 4. An
                // empty page leaves it unchanged, and a null pageIndex resets it to 2.
                if ((data?.data?.size ?: 0) > 0) {
                    nextPageIndex = data?.pageIndex?.plus(1) ?: 2
                }
                // 0 replaces the list and 1 appends to it; any other value leaves the adapter
                // untouched.
                when (smartType) {
                    0 -> {
                        homeVideoListAdapter.setNewInstance(data?.data)
                    }
                    1 -> {
                        data?.data?.let { homeVideoListAdapter.addData(it) }
                    }
                }
                // The empty state is shown only when the adapter holds nothing, so an empty later
                // page keeps the cards already loaded.
                if (homeVideoListAdapter.data.isEmpty()) {
                    showError("DATA_EMPTY", homeVideoListAdapter)
                }
            }

            override fun onChanged(t: BaseResp<BasePagingResp<List<CardBean>>>) {
                super.onChanged(t)
                // Every response, whatever its outcome, is wrapped in a SmartRefreshBean and
                // posted to refreshLiveData.
                refreshLiveData.postValue(SmartRefreshBean(t.data))
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                if (homeVideoListAdapter.data.isEmpty()) {
                    showError("DATA_EMPTY", homeVideoListAdapter)
                }
            }

            override fun onNetworkError() {
                super.onNetworkError()
                // The network error state is shown even when cards are already in the list.
                showError("NETWORK_ERROR", homeVideoListAdapter)
            }

            override fun onDataError(data: BaseResp<BasePagingResp<List<CardBean>>>) {
                super.onDataError(data)
                showError("NETWORK_ERROR", homeVideoListAdapter)
            }
        })
    }

    /**
     * 初始化网络请求
     */
    override fun initNetWorkRequest() {
        // Setting smartType to 0 makes the observer replace the list instead of appending to it.
        smartType = 0
        pageIndex = 1
        model.getHomeRecommendNew(pidType, pageIndex)
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {}

    companion object {

        /**
         * 创建首页视频列表内容Fragment
         */
        fun newInstance(bundle: Bundle): HomeVideoListContentFragment {
            // The bundle is expected to carry "pidType"; without it the fragment requests with an
            // empty pidType.
            val fragment = HomeVideoListContentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
