package com.velbeto.dongbaohui.homesmodule.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.HomeKeyWordBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeSayInsureBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeFUserNewBinding
import com.velbeto.dongbaohui.homesmodule.ui.view.HomeSearchViewNew
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeUserViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.FeedRecommend
import com.velbeto.dongbaohui.mylibrary.api.bean.NoticeCountBean
import com.velbeto.dongbaohui.mylibrary.api.bean.SmartRefreshBean
import com.velbeto.dongbaohui.mylibrary.api.bean.TrackRecommendBean
import com.velbeto.dongbaohui.mylibrary.base.BaseCardSmartRefreshFragment
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.event.HomeTabScrollTopStatusEvent
import com.velbeto.dongbaohui.mylibrary.event.LoginStatusChangeEvent
import com.velbeto.dongbaohui.mylibrary.event.ScrollTopStatusEvent
import com.velbeto.dongbaohui.mylibrary.ext.getIMProviderService
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.showError
import com.velbeto.dongbaohui.mylibrary.provider.IMProvider
import com.velbeto.dongbaohui.mylibrary.tools.StatusBarUtils
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDirectionDecoration
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId
import com.velbeto.dongbaohui.trackmodule.common.event.PageId
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeUserNewFragment : BaseCardSmartRefreshFragment(R.layout.home_f_user_new) {

    private val model by viewModel<HomeUserViewModel>()
    val binding by binding<HomeFUserNewBinding>()
    private val homeUserHeaderFragment by lazy {
        HomeUserHeaderFragment.newInstance()
    }
    private var screenHeight = 0
    private var scrollOffset = 0
    private var searchLayout: HomeSearchViewNew? = null

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        getIMProviderService()?.removeUnReadMsgCountCallBack("mainFragment")
    }


    override fun initData() {
        this.pageName = "RecommendedHomePage"
        this.pidRecommendSearch = "200001"
        // 状态栏
        binding.topView.layoutParams.height = StatusBarUtils.getStatusBarHeight()
        initHomeSearch()
        // 加载头部布局
        childFragmentManager.beginTransaction().add(R.id.top_frame_layout, homeUserHeaderFragment)
            .commitNow()
        binding.messageList.layoutManager = LinearLayoutManager(context)
        binding.messageList.adapter = cardAdapter
        binding.messageList.addItemDecoration(
            SpacesItemDirectionDecoration(
                0f, 0f, 12f, 0f
            )
        )
        screenHeight = ScreenUtils.getAppScreenHeight() - StatusBarUtils.getStatusBarHeight() - SizeUtils.dp2px(56f)
    }

    private fun searchAction() {
        searchLayout?.getHotKeyWord()?.let {
            RouterManager.build()
                .putParams("pid", "100001")
                .putParams("keyword", it)
                .putParams("recommend", "200006")
                .getSearchService()
                ?.jumpSearch()
        }
    }


    override fun initListener() {
        super.initListener()
        binding.cslLayout.setOnVerticalScrollChangeListener { _, scrollY, _, _ ->
            scrollOffset = scrollY
            updateScrollOffset()
        }
        searchLayout?.setLayoutSearchListener {
            searchAction()
            TrackEvent.postHomeCommClick(
                requireContext(),
                "search",
                "index-index-search-click"
            )
        }
        searchLayout?.setSearchListener {
            searchAction()
            TrackEvent.postHomeCommClick(
                requireContext(),
                "search",
                "index-index-search-click"
            )
        }
        getIMProviderService()?.addUnReadMsgCountCallBack("mainFragment") {
            model.getUnreadCount()
        }
        // 跳消息列表页面
        searchLayout?.setIvMsgListener {
            openArouterPath("/home/HomeMessageNotificationActivity", Bundle(), 0, {}, pageName)
        }
        searchLayout?.setIvCustomerListener {
            // 点击客服
            TrackEvent.postCommClick(
                context,
                "mine",
                PageId.INDEX,
                "customerService",
                EventId.INDEX_INDEX_CUSTOMER_SERVICE_CLICK
            )
            ConstantCache.configUrlToWeb(
                ConstantCache.customerServiceUrl,
                "key_customer_service_url",
                pageName
            )
        }
    }

    private fun updateScrollOffset() {
        if (scrollOffset >= screenHeight && getLoginProvider()?.isAgent() == false) {
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                .postEvent(
                    ScrollTopStatusEvent::class.java.name,
                    ScrollTopStatusEvent(true),
                    0L
                )
        } else {
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                .postEvent(
                    ScrollTopStatusEvent::class.java.name,
                    ScrollTopStatusEvent(false),
                    0L
                )
        }
    }

    override fun initBindObserver() {
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                this,
                HomeTabScrollTopStatusEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { it: HomeTabScrollTopStatusEvent ->
                if (it.status) {
                    binding.cslLayout.scrollToChild(binding.topFrameLayout)
                    binding.messageList.scrollToPosition(0)
                }
            }

        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                this,
                LoginStatusChangeEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { it: LoginStatusChangeEvent ->
                if (it.loginSucc) {
                    getMsgCount()
                    initNetWorkRequest()
                } else {
                    //退出登录的时候隐藏
                    setMsgCountData(0)
                }

                if (getLoginProvider()?.isAgent() == true) {
                    scrollOffset = 0
                }
            }

        model.searchKeyLiveData.observe(this, object : IStateObserver<HomeKeyWordBean>() {
            override fun onDataChange(data: HomeKeyWordBean?) {
                super.onDataChange(data)
                if ((data?.keywords?.size ?: 0) > 0) {
                    searchLayout?.setSearchKeyWordData(data?.keywords)
                }
            }

        })
        model.homeRecommendNewListBeanLiveData.observe(this,
            object : IStateObserver<BasePagingResp<List<CardBean>>>() {
                override fun onDataChange(data: BasePagingResp<List<CardBean>>?) {
                    super.onDataChange(data)
                    requestTrack(data)
                    when (smartType) {
                        0 -> cardAdapter.setNewInstance(data?.data)
                        1 -> data?.data?.let { cardAdapter.addData(it) }
                    }
                }

                override fun onChanged(data: BaseResp<BasePagingResp<List<CardBean>>>) {
                    super.onChanged(data)
                    refreshLiveData.postValue(SmartRefreshBean(data.data))
                }

                override fun onDataError(data: BaseResp<BasePagingResp<List<CardBean>>>) {
                    super.onDataError(data)
                    showError("SERVICE_ERROR", cardAdapter)
                }

                override fun onDataEmpty() {
                    super.onDataEmpty()
                    showError("DATA_EMPTY", cardAdapter)
                }

                override fun onNetworkError() {
                    super.onNetworkError()
                    showError("NETWORK_ERROR", cardAdapter)
                }
            })
        model.noticeCountLiveData.observe(this, object : IStateObserver<NoticeCountBean>() {
            override fun onDataChange(data: NoticeCountBean?) {
                super.onDataChange(data)
                val messageCount = (data?.fansCount ?: 0) + (data?.commentCount ?: 0) +
                        (data?.fabulousCollectCount ?: 0) + (data?.systemCount ?: 0) + (data?.answerCount ?: 0)
                setMsgCountData(messageCount)
            }
        })
        model.questionAnswerLiveData.observe(this,
            object : IStateObserver<BasePagingResp<List<CardBean>>>() {
                override fun onDataChange(data: BasePagingResp<List<CardBean>>?) {
                    super.onDataChange(data)
                    binding.qaView.updateData(data?.data?.firstOrNull())
                    if (!data?.data.isNullOrEmpty()) {
                        binding.qaView.visibility = View.VISIBLE
                    } else {
                        binding.qaView.visibility = View.GONE
                    }
                }

                override fun onDataEmpty() {
                    binding.qaView.visibility = View.GONE
                }

            })
        model.sayInsureLiveData.observe(this,
            object : IStateObserver<BasePagingResp<List<HomeSayInsureBean>>>() {
                override fun onDataChange(data: BasePagingResp<List<HomeSayInsureBean>>?) {
                    super.onDataChange(data)
                    if (data != null && !data.data.isNullOrEmpty() && data.data?.size == 3) {
                        binding.sayInsureView.updateData(data.data)
                        binding.sayInsureView.visibility = View.VISIBLE
                    } else {
                        binding.sayInsureView.visibility = View.GONE
                    }
                }

                override fun onDataEmpty() {
                    super.onDataEmpty()
                    binding.sayInsureView.visibility = View.GONE
                }
            }
        )
    }

    /**
     * 请求搜索热词、问答、说保险、推荐列表及头部数据
     */
    override fun initNetWorkRequest() {
        model.getHotSearchWords()
        model.getQuestionAnswerList("200074")
        model.getHomeSayInsureList("200075", 1)
        getHomeRecommendData()
        homeUserHeaderFragment.initNetWorkRequest()
    }

    /**
     * 初始化搜索栏
     */
    private fun initHomeSearch() {
        searchLayout = HomeSearchViewNew(requireActivity())
        val layoutParams = binding.titleBar.getMiddleLayout()
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        searchLayout?.layoutParams = layoutParams
        // 初始化是默认数据
        searchLayout?.setSearchKeyWordData(mutableListOf(getString(R.string.base_search_key_hint)))
        binding.titleBar.setPadding(
            0,
            SizeUtils.dp2px(4f),
            0,
            SizeUtils.dp2px(4f)
        )
        binding.titleBar.addMiddleLayout(searchLayout)
        binding.titleBar.ivClose.visibility = View.GONE
    }

    override fun showFragment(show: Boolean) {
        super.showFragment(show)
        if (!show) {
            pageHideUpdateData()
            if (getLoginProvider()?.isAgent() == false) {
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                    .postEvent(
                        ScrollTopStatusEvent::class.java.name,
                        ScrollTopStatusEvent(false),
                        0L
                    )
            }
        } else {
            pageShowUpdateData()
            updateScrollOffset()
        }
    }

    private fun pageShowUpdateData() {
        searchLayout?.startMarqueeView()
        getMsgCount()
    }

    private fun pageHideUpdateData() {
        searchLayout?.stopMarqueeView()
    }

    private fun getHomeRecommendData() {
        startReqTime = System.currentTimeMillis()
        model.getHomeRecommendNew(pidRecommendSearch, 1, 0, true, 0)
    }

    /**
     * 加载更多数据
     */
    override fun loadMore(smartType: Int, pageIndex: Int) {
        startReqTime = System.currentTimeMillis()
        model.getHomeRecommendNew(pidRecommendSearch, pageIndex, 0, true, 0)
    }

    /**
     * 刷新数据
     */
    override fun refresh(smartType: Int, pageIndex: Int) {
        initNetWorkRequest()
    }

    private fun getMsgCount() {
        val isLogin = getLoginProvider()?.isLogin() ?: false
        if (isLogin) {
            model.getUnreadCount()
        }
    }

    private fun requestTrack(data: BasePagingResp<List<CardBean>>?) {
        endReqTime = System.currentTimeMillis()
        val uuid = data?.uuid
        val feedList = mutableListOf<FeedRecommend>()
        data?.data?.forEach {
            it.uuid = uuid
            feedList.add(
                FeedRecommend(
                    bizId = it.bizId,
                    bizType = it.bizType,
                    cardType = it.cardType,
                    pvData = it.pvData,
                    resourcePosition = it.resourcePosition
                )
            )
        }
        val bean = TrackRecommendBean(
            data?.cost,
            feedList,
            data?.pageIndex.toString(),
            data?.pageSize.toString(),
            pidRecommendSearch,
            (endReqTime - startReqTime).toString(),
            data?.uuid
        )
        TrackEvent.postCommPv(
            requireContext(),
            "index",
            "index",
            "recm-req",
            "index-index-recm-req-pv",
            JSONObject.toJSON(bean).toString()
        )
    }

    /**
     * 设置消息数
     */
    private fun setMsgCountData(noticeNum: Int) {
        val isLogin = getLoginProvider()?.isLogin() ?: false
        val messageCount =
            if (isLogin) ARouter.getInstance().navigation(IMProvider::class.java)
                .getIMUnreadTotalNum()
            else 0
        val result = noticeNum + messageCount
        searchLayout?.setMessageCount(noticeNum)
        ARouter.getInstance().navigation(IMProvider::class.java)
            .updateTotalUnreadMsg(result)
    }
}
