/*
 * Shows one of two counselor lists in a single RecyclerView, with a filter bar and
 * pull-to-refresh. Each load goes through initNetWorkRequest, which requests location permission
 * once and then calls requestNetwork. requestNetwork picks the branch: a logged-in user whose
 * "recommend" argument is false gets the exclusive list (model.getAgentUid into
 * findCounselorExclusiveLiveData); everyone else gets the paged recommended list
 * (model.getRecommendGoldAgent into recommendGoldAgentLiveData). An empty exclusive result falls
 * back to the recommended list. Both observers share pageIndex and smartType, so any request must
 * set them first. Filter popups write their choices into the shared view model, and every filter
 * change ends in setCheckViewVisible, which reloads page 1 of the recommended list.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import android.Manifest
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.GoldAgentParamBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeFindCounselorExclusiveBean
import com.velbeto.dongbaohui.homesmodule.bean.RecommendGoldAgentBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeFFindCounselorExclusiveBinding
import com.velbeto.dongbaohui.homesmodule.ui.adapter.HomeFindCounselorExclusiveAdapter
import com.velbeto.dongbaohui.homesmodule.ui.adapter.HomeFindCounselorExclusiveRecommendAdapter
import com.velbeto.dongbaohui.homesmodule.ui.pop.HomeFindCounselorMorePopWindow
import com.velbeto.dongbaohui.homesmodule.ui.pop.HomeFindCounselorSelectCityPopWindow
import com.velbeto.dongbaohui.homesmodule.ui.pop.HomeFindCounselorSynthesizePopWindow
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeFindCounselorViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CityBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.dongbaohui.mylibrary.api.bean.HomeAppointmentSuccessEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureSelectBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.event.HomeFindCounselorEvent
import com.velbeto.dongbaohui.mylibrary.event.HomeFindCounselorExclusiveEvent
import com.velbeto.dongbaohui.mylibrary.event.HomeFindCounselorExclusiveMsgCountEvent
import com.velbeto.dongbaohui.mylibrary.event.HomeFindCounselorRemarkEvent
import com.velbeto.dongbaohui.mylibrary.event.LoginStatusChangeEvent
import com.velbeto.dongbaohui.mylibrary.ext.decodeBool
import com.velbeto.dongbaohui.mylibrary.ext.getIMProviderService
import com.velbeto.dongbaohui.mylibrary.ext.getInsureProvider
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.ext.showError
import com.velbeto.dongbaohui.mylibrary.tools.LocationUtils
import com.velbeto.dongbaohui.mylibrary.tools.PermissionUtil
import com.velbeto.dongbaohui.mylibrary.view.dialog.moreBottomDialog
import com.velbeto.dongbaohui.mylibrary.view.popuwindow.productshift.BaseInsureProductCompanyListener
import com.velbeto.dongbaohui.mylibrary.view.popuwindow.productshift.BaseInsureSelectedAdapter
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId
import com.velbeto.dongbaohui.trackmodule.common.event.PageId
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 专属顾问列表
 */
class HomeFindCounselorExclusiveFragment : BaseFragment(R.layout.home_f_find_counselor_exclusive) {

    val binding by binding<HomeFFindCounselorExclusiveBinding>()

    /**
     * Koin view model that holds all filter state (selectedList, sorts, ages, genders, company
     * lists, cityName, orderType and so on). It is passed to each filter popup, and the popups
     * write their choices into it.
     */
    val model by viewModel<HomeFindCounselorViewModel>()

    //smart刷新状态 0:刷新 1:加载更多
    private var smartType = 0

    // 页码
    private var pageIndex = 1

    //寻找适合顾问列表传值
    private val pid: String = "200041"

    /**
     * Total of msgNum over the exclusive rows. postMsgCountEvent recomputes it from scratch each
     * time, so it is never stale after that call.
     */
    var msgCount = 0

    /**
     * Serves the recommended list. It is swapped onto commRv by requestRecommendCounselor, while
     * requestNetwork puts the exclusive adapter back.
     */
    private val homeFindCounselorRecommendAdapter by lazy {
        HomeFindCounselorExclusiveRecommendAdapter()
    }

    private val homeFindCounselorExclusiveAdapter by lazy {
        HomeFindCounselorExclusiveAdapter()
    }

    /**
     * Shows the active filter chips, fed from model.selectedList by setCheckViewVisible.
     */
    private val selectedAdapter by lazy {
        BaseInsureSelectedAdapter()
    }

    //加城市后为true
    private var isCityEmptyFirst = true
    /**
     * Makes the location-permission path in initNetWorkRequest run at most once for each fragment
     * instance.
     */
    private var isFirst = true

    //是否展示推荐顾问列表
    private val isRecommendFlag: Boolean? by lazy {
        // Evaluates to null when the fragment has no arguments. requestNetwork only takes the
        // exclusive branch when this is exactly false, so null behaves like true there.
        // updateCounselorExclusiveStyle, however, only hides the tip view when this is true.
        arguments?.getBoolean("recommend", false)
    }


    /**
     * Runs before the first request. It sets pageName, which every tracking and routing call in
     * this class passes on, and it attaches the exclusive adapter as the initial one.
     */
    override fun initData() {
        pageName = "ExclusiveInFindCounselor"
        binding.commRv.layoutManager = LinearLayoutManager(requireContext())
        binding.commRv.adapter = homeFindCounselorExclusiveAdapter
        binding.rvSelectedList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvSelectedList.adapter = selectedAdapter
        // With a cached city, the city chip starts out preselected in the red, bold state, and
        // isCityEmptyFirst is armed. If the first recommended result for that city is empty,
        // setFirstCityEmpty then retries once without the city.
        if (!ConstantCache.cityName.isNullOrEmpty()){
            isCityEmptyFirst = true
            model.cityName = ConstantCache.cityName
            binding.rbCityTv.text = model.cityName
            binding.rbCityTv.typeface = Typeface.DEFAULT_BOLD
            binding.rbCityTv.isSelected = true
            binding.rbCityTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.base_arrow_down_red,
                0
            )
        }else{
            // No cached city means there is nothing to drop on an empty result, so
            // setFirstCityEmpty will go straight to the empty view.
            isCityEmptyFirst = false
        }
    }

    /**
     * Chooses the tip banner's look from the login state. Only the logged-out branch sets type to
     * 2, which is the value the banner's click listener checks before it opens the login page.
     */
    private fun updateCounselorExclusiveStyle(){
        if (getLoginProvider()?.isLogin() != true){
            binding.exclusiveTipView.type = 2
            binding.exclusiveTipView.updateNoLoginStyle()
        }else{
            binding.exclusiveTipView.updateNoExclusiveStyle()
        }
        // Runs after requestRecommendCounselor has made the banner visible, so the recommend
        // argument still wins and keeps it hidden.
        if (isRecommendFlag == true){
            binding.exclusiveTipView.visibility = View.GONE
        }
    }

    override fun initListener() {
        // Registers under a fixed string key, and onDestroyViewBinding removes it with the same
        // key. An unread-count change reloads only when the provider reports a non-agent user
        // (null gives no reload) and exclusive rows are already shown.
        getIMProviderService()?.addUnReadMsgCountCallBack("FIND_COUNSELOR_EXCLUSIVE_FRAGMENT") {
            if (getLoginProvider()?.isAgent() == false && homeFindCounselorExclusiveAdapter.data.isNotEmpty()) {
                initNetWorkRequest()
            }
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // A pull-to-refresh goes through initNetWorkRequest, so on its first use it may start
            // the permission flow instead of loading directly.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initNetWorkRequest()
            }

            // Load-more is only enabled in the recommended branch. It requests the page pageIndex
            // already points at, because each successful response has advanced pageIndex.
            // smartType 1 tells the observer to append rather than replace.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                smartType = 1
                model.getRecommendGoldAgent(pid, pageIndex)
            }
        })

        ClickUtils.applyGlobalDebouncing(binding.tvClear) {
            clearAllScreen()
        }

        //点击移除单个筛选条件
        selectedAdapter.setOnItemClickListener { _, _, position ->
            val itemData = model.selectedList[position]
            selectedAdapter.remove(itemData)
            // The type strings are the ones the goldAgentParamLiveData observer assigns
            // ("type_sort", "type_age", "type_gender"), plus "type_company" for company chips.
            when (itemData.type) {
                "type_gender" -> {
                    for (item in model.genders) {
                        item.isCheck = false
                    }
                    model.genderType = ""

                }
                "type_age" -> {
                    for (item in model.ages) {
                        item.isCheck = false
                    }
                    model.ageType = ""
                }
                "type_sort" -> {
                    for (item in model.sorts) {
                        item.isCheck = false
                    }
                    // The sort group has no "none" state. Removing the sort chip falls back to the
                    // first option from the server's order list, the same option that observer
                    // checks by default.
                    model.sorts[0].isCheck = true
                    model.orderType = model.sorts[0].key
                }
                "type_company" -> {
                    //点击Item中的x号然后刷新状态
                    for (item in model.selectAllCompanys) {
                        // Matches a company by id against the chip's code, unchecks it in the full
                        // list, and removes its id from model.companyIds.
                        if (item.id == itemData.code) {
                            item.isChecked = false
                            (model.companyIds as MutableList<Int>).remove(item.id)
                            break
                        }
                    }
                    // The company may not appear in the hot list. In that case the chip is removed
                    // here and the listener returns early, so the removeAt below does not run a
                    // second time on the same position.
                    val item = model.selectHotCompanys.firstOrNull { item ->
                        item.id == itemData.code
                    } ?: let {
                        model.selectedList.removeAt(position)
                        setCheckViewVisible()
                        return@setOnItemClickListener
                    }
                    item.isChecked = false
                }
            }
            model.selectedList.removeAt(position)
            setCheckViewVisible()
        }

        // Only the views registered here report child clicks; a click on any other part of a row
        // does nothing.
        homeFindCounselorExclusiveAdapter.addChildClickViewIds(R.id.appointment_consulting_sv,R.id.user_iv,R.id.more_iv,R.id.remark_sv,R.id.remark_content_tv)
        homeFindCounselorExclusiveAdapter.setOnItemChildClickListener { _, view, position ->
            val item = homeFindCounselorExclusiveAdapter.data[position]
            val trackId = item.imId

            when(view.id){
                R.id.more_iv->{
                    // The more dialog gets the row's current sort. Its first action sets sort to 1
                    // only when it is 0, and its second sets it back to 0 only when it is not, so
                    // each action is a no-op when the row is already in that state. The list
                    // reloads from agentSortLiveData.
                    val sort = item.sort
                    val id = item.id
                    trackClick("itemMore", EventId.INDEX_FIND_COUNSELOR_ITEM_MORE_CLICK,trackId)
                    moreBottomDialog(requireActivity(),
                        sort,
                        {
                            if (sort == 0) {
                                model.agentSort(id, 1)
                            }
                        },
                        {
                            if (sort != 0) {
                                model.agentSort(id, 0)
                            }
                        }
                    )
                }
                // The remark screen gets the row id and its current remark. When it reports
                // HomeFindCounselorRemarkEvent with refreshFlag set, the observer in
                // initBindObserver reloads this list.
                R.id.remark_sv,R.id.remark_content_tv->{
                    trackClick("itemRemark", EventId.INDEX_FIND_COUNSELOR_ITEM_REMARK_CLICK,trackId)
                    val bundle = Bundle()
                    bundle.putInt("socialId",item.id)
                    bundle.putString("content",item.remark)
                    openArouterPath("/home/HomeFindCounselorRemarkActivity",bundle, pageName = pageName)
                }
                R.id.appointment_consulting_sv->{
                    trackClick("itemChat", EventId.INDEX_FIND_COUNSELOR_ITEM_CHAT_CLICK,trackId)
                    if (getLoginProvider()?.isLogin() == true) {
                        val bundle = Bundle()
                        bundle.putString("key_label", "ChatFragment")
                        bundle.putString("key_im_id", item.imId)
                        bundle.putString("key_refer_page_name", pageName)
                        openArouterPath(
                            "/immodule/IMActivity",
                            bundle
                        )
                        // Clears the row's unread count locally before any server refresh. The
                        // total is then reposted, and only this row is redrawn.
                        item.msgNum = 0
                        postMsgCountEvent()
                        homeFindCounselorExclusiveAdapter.notifyItemChanged(position)
                    } else {
                        openArouterPath("/login/LoginActvity", pageName = pageName)
                    }
                }
                R.id.user_iv->{
                    openArouterWebPath(item.jumpUrl, pageName = pageName)
                }
            }
        }

        // Recommended rows offer only chat and profile. Their chat also passes the two
        // appointment-judgment flags, and it does not touch any unread count.
        homeFindCounselorRecommendAdapter.addChildClickViewIds(R.id.appointment_consulting_sv,R.id.user_iv)
        homeFindCounselorRecommendAdapter.setOnItemChildClickListener { _, view, position ->
            val item = homeFindCounselorRecommendAdapter.data[position]
            val trackId = item.imId
            when(view.id){
                R.id.appointment_consulting_sv->{
                    trackClick("ItemFreeConsult", EventId.INDEX_FIND_COUNSELOR_ITEM_FREE_CONSULT_CLICK,trackId)
                    if (getLoginProvider()?.isLogin() == true) {
                        val bundle = Bundle()
                        bundle.putString("key_label", "ChatFragment")
                        bundle.putString("key_im_id", item.imId)
                        bundle.putBoolean("key_im_appointment_judgment", true)
                        bundle.putBoolean("key_im_appointment_judgment_chat", false)
                        bundle.putString("key_refer_page_name", pageName)
                        openArouterPath(
                            "/immodule/IMActivity",
                            bundle
                        )
                    } else {
                        openArouterPath("/login/LoginActvity", pageName = pageName)
                    }
                }
                R.id.user_iv->{
                    openArouterWebPath(item.jumpUrl, pageName = pageName)
                }
            }
        }

        binding.rbSynthesize.setOnClickListener {
            trackClick("orderFilter","index-findCounselor-orderFilter-click")
            clickSelectPop { setSynthesizeRecommend() }
        }

        binding.rbCityTv.setOnClickListener {
            trackClick("cityFilter","index-findCounselor-cityFilter-click")
            clickSelectPop { shouSelectCityPop() }
        }

        binding.rbCompanyTv.setOnClickListener {
            trackClick("companyFilter","index-findCounselor-companyFilter-click")
            // If either company list has not loaded yet, this tap only fetches the missing one(s)
            // and opens nothing. The observers fill the lists, and a later tap opens the popup.
            if (model.selectHotCompanys.isEmpty() || model.selectAllCompanys.isEmpty()) {
                if (model.selectHotCompanys.isEmpty()) {
                    model.getHotCompanyList()
                }
                if (model.selectAllCompanys.isEmpty()) {
                    model.getCompanyList()
                }
            } else {
                clickSelectPop { showCompanyDialog() }
            }
        }

        binding.rbMoreTv.setOnClickListener {
            clickSelectPop { shouMorePop() }
            trackClick("moreFilter","index-findCounselor-moreFilter-click")
        }

        //登录
        binding.exclusiveTipView.exclusiveListener {
            // Only type 2, set when the user is logged out, leads to the login page. Taps in any
            // other state are ignored apart from the click itself.
            if (binding.exclusiveTipView.type == 2) {
                trackClick("exclusiveLogin", EventId.INDEX_FIND_COUNSELOR_EXCLUSIVE_LOGIN_CLICK)
                ARouter.getInstance().build("/login/LoginActvity").navigation()
            }
        }

        binding.clickAppointView.exclusiveListener {
            trackClick("BottomAppointment", EventId.INDEX_FIND_COUNSELOR_BOTTOM_APPOINTMENT_CLICK)
            // The tap is tracked in every state, but the configured interview URL opens only when
            // the view's type is 3.
            if (binding.clickAppointView.type == 3) {
                ConstantCache.configUrlToWeb(
                    ConstantCache.maInterviewJumpUrl,
                    "key_ma_interview_url",
                    pageName = pageName
                )
            }
        }
    }

    //点击筛选tab时 先滚动到筛选栏 再延迟弹出筛选窗口
    private fun clickSelectPop(selectPopBlock: () -> Unit = {}) {
        // Posts HomeFindCounselorEvent(false) right away on the application-scope bus. It then
        // scrolls the filter bar into view and opens the popup after currentDelayTime, which gives
        // the scroll time to settle before the popup is placed on popPlaceholder.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .postEvent(
                HomeFindCounselorEvent::class.java.name,
                HomeFindCounselorEvent(false),
                0L
            )
        binding.consecutiveScrollerLayout.scrollToChild(binding.selectLayout)
        binding.selectGroup.postDelayed({
            selectPopBlock.invoke()
        }, currentDelayTime)
    }

    //统计未读消息数并发送事件
    private fun postMsgCountEvent() {
        // Recomputed from the exclusive adapter alone. For example, rows with msgNum 2, 0 and 3
        // post 5. An empty list, or the recommended branch after a fallback has cleared it, posts
        // 0.
        msgCount = 0
        for (item in homeFindCounselorExclusiveAdapter.data) {
            msgCount += item.msgNum
        }
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .postEvent(
                HomeFindCounselorExclusiveMsgCountEvent::class.java.name,
                HomeFindCounselorExclusiveMsgCountEvent(msgCount),
                0L
            )
    }

    /**
     * Every bus observer here listens at STARTED on Dispatchers.Main.immediate, so a reload never
     * touches the views while the fragment is stopped.
     */
    override fun initBindObserver() {
        //专属列表备注相关操作刷新
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent<HomeFindCounselorRemarkEvent>(
                this@HomeFindCounselorExclusiveFragment,
                HomeFindCounselorRemarkEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) {
                if (it.refreshFlag) {
                    initNetWorkRequest()
                }
            }

        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent<LoginStatusChangeEvent>(
                this@HomeFindCounselorExclusiveFragment,
                LoginStatusChangeEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) {
                // After a login change, the cached city is restored into the model and the
                // one-time no-city retry is re-armed. This happens before the reload, so the new
                // request uses that city.
                if (!ConstantCache.cityName.isNullOrEmpty()){
                    isCityEmptyFirst = true
                    model.cityName = ConstantCache.cityName
                }
                initNetWorkRequest()
                updateCounselorExclusiveStyle()
            }
        //预约成功后刷新页面
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent<HomeAppointmentSuccessEvent>(
                this@HomeFindCounselorExclusiveFragment,
                HomeAppointmentSuccessEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) {
                // Only a successful appointment reloads. A failed one leaves the list as it is.
                if (it.success) {
                    initNetWorkRequest()
                }
            }

        model.agentSortLiveData.observe(this@HomeFindCounselorExclusiveFragment,
            object : IStateObserver<Any>() {
                // Reloads in onDataEmpty, so a sort request that the state observer reports as
                // empty is what triggers the refresh after a sort change.
                override fun onDataEmpty() {
                    super.onDataEmpty()
                    initNetWorkRequest()
                }
            })

        //筛选参数
        model.goldAgentParamLiveData.observe(this@HomeFindCounselorExclusiveFragment,
            object : IStateObserver<GoldAgentParamBean>() {

                // Rebuilds the three option groups from scratch on each response, which discards
                // any earlier check marks. Only the first order entry is built with index == 0
                // true, matching the default that chip removal and clearing restore. Every age and
                // gender entry starts unchecked.
                override fun onDataChange(data: GoldAgentParamBean?) {
                    super.onDataChange(data)
                    model.sorts.clear()
                    data?.order?.forEachIndexed { index, orderType ->
                        val bean = InsureSelectBean(
                            orderType.name,
                            0,
                            index == 0,
                            "type_sort",
                            orderType.key
                        )
                        model.sorts.add(bean)
                    }
                    model.ages.clear()
                    data?.ageType?.forEach { ageType ->
                        val bean = InsureSelectBean(
                            ageType.name,
                            0,
                            false,
                            "type_age",
                            ageType.key
                        )
                        model.ages.add(bean)
                    }
                    model.genders.clear()
                    data?.gender?.forEach { ageType ->
                        val bean = InsureSelectBean(
                            ageType.name,
                            0,
                            false,
                            "type_gender",
                            ageType.key
                        )
                        model.genders.add(bean)
                    }

                }
            })

        //专属
        model.findCounselorExclusiveLiveData.observe(this@HomeFindCounselorExclusiveFragment,
            object : IStateObserver<List<HomeFindCounselorExclusiveBean>>() {

                override fun onDataChange(data: List<HomeFindCounselorExclusiveBean>?) {
                    super.onDataChange(data)
                    // smartType 0 replaces the rows and tells the bus that exclusive rows exist
                    // when any arrived. smartType 1 appends, although requestNetwork disables
                    // load-more for this branch.
                    if (smartType == 0) {
                        binding.refreshLayout.finishRefresh()
                        homeFindCounselorExclusiveAdapter.setNewInstance(data)
                        if (homeFindCounselorExclusiveAdapter.data.isNotEmpty()) {
                            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(
                                EventBusCore::class.java
                            )
                                .postEvent(
                                    HomeFindCounselorExclusiveEvent::class.java.name,
                                    HomeFindCounselorExclusiveEvent(true),
                                    0L
                                )
                        }
                    } else if (smartType == 1) {
                        binding.refreshLayout.finishLoadMore()
                        data?.let { homeFindCounselorExclusiveAdapter.addData(it) }
                    }
                    // pageIndex is advanced and then reset when nothing is shown. For example, an
                    // empty list on a refresh moves it 1 to 2 and back to 1, so the recommended
                    // fallback requests page 1.
                    pageIndex++
                    if (homeFindCounselorExclusiveAdapter.data.isEmpty()) {
                        pageIndex = 1
                        requestRecommendCounselor()
                    } else {
                        binding.cityEmptyLayout.visibility = View.GONE
                    }
                    postMsgCountEvent()
                    updateClickAppointViewVisibility()
                }

                // Both refresh states are finished because the request could have come from either
                // gesture. Only a refresh clears the rows and falls back to recommendations; an
                // empty load-more keeps what is shown.
                override fun onDataEmpty() {
                    super.onDataEmpty()
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                    if (smartType == 0) {
                        homeFindCounselorExclusiveAdapter.setNewInstance(mutableListOf())
                        requestRecommendCounselor()
                    }

                    postMsgCountEvent()
                    updateClickAppointViewVisibility()
                }

                override fun onDataError(data: BaseResp<List<HomeFindCounselorExclusiveBean>>) {
                    super.onDataError(data)
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                    // Stretches the list to full height so the error view set by showError fills
                    // the area.
                    binding.commRv.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    showError(
                        "SERVICE_ERROR",
                        homeFindCounselorExclusiveAdapter
                    )
                    postMsgCountEvent()
                    updateClickAppointViewVisibility()
                }
            })
        //极速互动
        model.recommendGoldAgentLiveData.observe(this@HomeFindCounselorExclusiveFragment,
            object : IStateObserver<BasePagingResp<List<RecommendGoldAgentBean>>>() {

                override fun onDataChange(data: BasePagingResp<List<RecommendGoldAgentBean>>?) {
                    super.onDataChange(data)
                    // An empty refresh goes to setFirstCityEmpty. A non-empty one disarms the
                    // no-city retry, so any later empty result shows the empty view instead of
                    // dropping the city.
                    if (smartType == 0) {
                        binding.refreshLayout.finishRefresh()
                        homeFindCounselorRecommendAdapter.setNewInstance(data?.data)

                        if (homeFindCounselorRecommendAdapter.data.isEmpty() ) {
                            setFirstCityEmpty()
                        }else{
                            isCityEmptyFirst = false
                        }
                    } else if (smartType == 1) {
                        binding.refreshLayout.finishLoadMore()
                        data?.data?.let { homeFindCounselorRecommendAdapter.addData(it) }
                        // Load-more stops when the page has no data or the server's pageIndex has
                        // reached totalPage, for example page 3 of 3.
                        if (data?.data == null || data.pageIndex >= data.totalPage) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                    // Advanced after every response, refresh or append, so the next load-more asks
                    // for the following page. Page 1 leads to page 2.
                    pageIndex++
                }

                override fun onDataEmpty() {
                    super.onDataEmpty()
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                    // An empty load-more only ends the spinner. An empty refresh takes the same
                    // city fallback as an empty list in onDataChange.
                    if (smartType == 0) {
                        setFirstCityEmpty()
                    }
                }

                override fun onDataError(data: BaseResp<BasePagingResp<List<RecommendGoldAgentBean>>>) {
                    super.onDataError(data)
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                    binding.commRv.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    showError(
                        "SERVICE_ERROR",
                        homeFindCounselorRecommendAdapter
                    )
                }

            })
        model.cityListLiveData.observe(this@HomeFindCounselorExclusiveFragment,
            object : IStateObserver<MutableList<CityBean>>() {
                override fun onDataChange(data: MutableList<CityBean>?) {
                    super.onDataChange(data)
                    // Keeps an empty list rather than null for the city popup, which reads
                    // searchCityList from the model.
                    model.searchCityList = data ?: mutableListOf()
                }
            })
        model.companyDataListLiveData.observe(
            this@HomeFindCounselorExclusiveFragment,
            object : IStateObserver<List<CompanyData>>() {
                override fun onDataChange(data: List<CompanyData>?) {
                    super.onDataChange(data)
                    data?.let {
                        // The full company list is stored in the order sortDataList hands back,
                        // replacing any earlier contents inside its callback.
                        model.sortDataList(it) { sortedList, _ ->
                            model.selectAllCompanys.clear()
                            model.selectAllCompanys.addAll(sortedList)
                        }
                    }
                }
            })

        model.hotCompanyListData.observe(
            this@HomeFindCounselorExclusiveFragment,
            object : IStateObserver<List<CompanyData>>() {
                override fun onDataChange(data: List<CompanyData>?) {
                    super.onDataChange(data)
                    // A null response leaves the previous hot list in place. Otherwise the list is
                    // replaced wholesale, which also drops any check marks.
                    data?.let {
                        model.selectHotCompanys.clear()
                        model.selectHotCompanys.addAll(it)
                    }
                }
            })

    }
    //首次为空时清空城市条件重新请求，否则展示空视图
    private fun setFirstCityEmpty() {
            // The first time (armed only when a cached city was applied), it shows the city-empty
            // notice, clears model.cityName and repeats the request at the same page without a
            // city. After that, or when never armed, it clears the rows and shows the empty
            // layout.
            if (isCityEmptyFirst) {
                binding.cityEmptyLayout.visibility = View.VISIBLE
                model.cityName = ""
                model.getRecommendGoldAgent(pid, pageIndex)
                isCityEmptyFirst = false
            } else {
                binding.commRv.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                homeFindCounselorRecommendAdapter.setNewInstance(mutableListOf())
                val emptyView =
                    LayoutInflater.from(context).inflate(R.layout.home_v_exclusive_empty, null, false)
                homeFindCounselorRecommendAdapter.setEmptyView(emptyView)
            }
        }

    //专属列表为空时不展示底部预约入口
    private fun updateClickAppointViewVisibility() {
        // The bottom appointment entry shows only while exclusive rows exist. requestNetwork also
        // hides it when it takes the recommended branch.
        if (homeFindCounselorExclusiveAdapter.data.isNotEmpty()){
            binding.clickAppointView.visibility = View.VISIBLE
            binding.clickAppointView.updateClickAppointStyle()
        }else{
            binding.clickAppointView.visibility = View.GONE
        }
    }


    //筛选选择城市
    fun shouSelectCityPop() {
        // The chip turns bold before the popup opens. onDismiss keeps the red arrow when a city is
        // set and clears the bold state only when the city is empty.
        binding.rbCityTv.typeface = Typeface.DEFAULT_BOLD
        binding.rbCityTv.isSelected = true
        HomeFindCounselorSelectCityPopWindow(
            requireActivity(),
            binding.popPlaceholder,
            model,
            object : BaseInsureProductCompanyListener {
                override fun onClickSure() {
                    // Shows the chosen city name on the chip, then reloads page 1 through
                    // setCheckViewVisible.
                    binding.rbCityTv.text = model.cityName
                    setCheckViewVisible()
                }

                override fun onDismiss() {
                    if (!model.cityName.isNullOrEmpty()){
                        binding.rbCityTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.base_arrow_down_red,
                            0
                        )
                    }else{
                        binding.rbCityTv.typeface = Typeface.DEFAULT
                        binding.rbCityTv.isSelected = false
                    }
                }

            }
        )
    }

    //筛选更多
    fun shouMorePop() {
        // The more chip stays highlighted only while its popup is open; onDismiss always resets
        // it.
        binding.rbMoreTv.typeface = Typeface.DEFAULT_BOLD
        binding.rbMoreTv.isSelected = true
        HomeFindCounselorMorePopWindow(
            requireActivity(),
            binding.popPlaceholder,
            model,
            object : HomeFindCounselorMorePopWindow.HomeFindCounselorMoreListener {
                override fun onClickSure() {
                    setCheckViewVisible()
                }

                override fun onDismiss() {
                    binding.rbMoreTv.typeface = Typeface.DEFAULT
                    binding.rbMoreTv.isSelected = false
                }

            }
        )
    }

    //综合推荐
    fun setSynthesizeRecommend() {
        // The arrow points up while the sort popup is open and back down on dismiss. A chosen
        // item's name replaces the chip text and reloads the list.
        binding.rbSynthesize.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.base_arrow_up_red,
            0
        )
        HomeFindCounselorSynthesizePopWindow(
            requireActivity(),
            model,
            binding.popPlaceholder,
            true,
            object : HomeFindCounselorSynthesizePopWindow.InsureProductAgeListener {
                override fun onClickItem(ageName: String?) {
                    binding.rbSynthesize.text = ageName
                    setCheckViewVisible()
                }

                override fun onDismiss() {
                    binding.rbSynthesize.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.base_arrow_down_red,
                        0
                    )
                }
            }
        )

    }

    //保司
    fun showCompanyDialog() {
        // The company popup comes from the insure provider. If getInsureProvider returns null,
        // nothing opens, but the chip still turns bold.
        binding.rbCompanyTv.typeface = Typeface.DEFAULT_BOLD
        binding.rbCompanyTv.isSelected = true
        getInsureProvider()?.showCompanyPopWindow(
            requireActivity(),
            binding.popPlaceholder,
            model,
            object : BaseInsureProductCompanyListener {
                override fun onClickSure() {
                    setCheckViewVisible()
                }

                override fun onDismiss() {
                    binding.rbCompanyTv.isSelected = false
                    binding.rbCompanyTv.typeface = Typeface.DEFAULT
                }
            }
        )
    }

    private fun setCheckViewVisible() {
        // Every filter change ends here. The chip row shows only when chips exist and scrolls to
        // the newest chip (the last index, 2 for three chips). It then resets to page 1 in refresh
        // mode and requests recommendations directly, without passing through requestNetwork.
        if (model.selectedList.isNotEmpty()) {
            binding.selectGroup.visibility = View.VISIBLE
            selectedAdapter.setList(model.selectedList)
            binding.rvSelectedList.scrollToPosition(model.selectedList.size - 1)
        } else {
            binding.selectGroup.visibility = View.GONE
        }
        binding.commRv.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        pageIndex = 1
        smartType = 0
        model.getRecommendGoldAgent(pid, pageIndex)
    }

    //清空所有筛选 重置状态
    private fun clearAllScreen() {
        // Clears every chip and unchecks every option group, including both company lists. It sets
        // companyIds to null and the gender and age types to empty, then reloads through
        // setCheckViewVisible.
        model.selectedList.clear()
        for (item in model.genders) {
            item.isCheck = false
        }
        for (item in model.sorts) {
            item.isCheck = false
        }
        for (item in model.ages) {
            item.isCheck = false
        }

        for (item in model.selectHotCompanys) {
            item.isChecked = false
        }
        for (item in model.selectAllCompanys) {
            item.isChecked = false
        }
        // Checks the first option from getGoldAgentParam when one exists. orderType is reset to
        // the literal "1", not to sorts[0].key.
        model.sorts.firstOrNull()?.isCheck = true
        //清空保险公司ID
        model.companyIds = null
        //重置排序
        model.orderType = "1"
        //恢复默认性别
        model.genderType = ""

        //恢复默认年龄段
        model.ageType = ""

        setCheckViewVisible()
    }

    private val delayLongTime = 200L

    private var delayTime: Long = 0

    private var expandFlag = true

    /**
     * Nothing in this class changes expandFlag, so clickSelectPop always waits delayLongTime, 200
     * ms, before opening a popup.
     */
    private val currentDelayTime: Long get() = if (expandFlag) delayLongTime else delayTime


    //推荐相关
    private fun requestRecommendCounselor() {
        // Switches into recommended mode: load-more is enabled and the tip banner and filter bar
        // are shown, though the banner may be hidden again by updateCounselorExclusiveStyle. The
        // recommend adapter is then put on commRv.
        binding.refreshLayout.setEnableLoadMore(true)
        binding.exclusiveTipView.visibility = View.VISIBLE
        binding.selectLayout.visibility = View.VISIBLE

        updateCounselorExclusiveStyle()
        binding.commRv.adapter = homeFindCounselorRecommendAdapter
        // Company lists are fetched only when missing. Province and filter options are requested
        // on every call, and each options response rebuilds sorts, ages and genders in the model.
        if (model.selectHotCompanys.isEmpty()) {
            model.getHotCompanyList()
        }
        if (model.selectAllCompanys.isEmpty()) {
            model.getCompanyList()
        }
        model.getProvince()
        model.getGoldAgentParam()
        // Uses whatever pageIndex the caller left in place. requestNetwork and the exclusive
        // fallback both set it to 1 first.
        model.getRecommendGoldAgent(pid, pageIndex)
    }

    override fun initNetWorkRequest() {
        //第一次进入页面授权位置相关权限
        if (isFirst && decodeBool("LocationPermission", true)) {
            isFirst = false
            initPermission()
        } else {
            requestNetwork()
        }
    }

    fun requestNetwork() {
        // Resets to WRAP_CONTENT here, while the error, empty and filter paths stretch the list to
        // MATCH_PARENT.
        binding.commRv.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        pageIndex = 1
        smartType = 0
        // The exclusive list needs both a logged-in user and a recommend argument that is exactly
        // false. Its filters and load-more are hidden because that list is not paged from here.
        if (getLoginProvider()?.isLogin() == true && isRecommendFlag == false) {
            binding.refreshLayout.setEnableLoadMore(false)
            binding.exclusiveTipView.visibility = View.GONE
            binding.selectLayout.visibility = View.GONE
            binding.commRv.adapter = homeFindCounselorExclusiveAdapter
            model.getAgentUid(pageIndex)
        } else {
            // Hides the bottom appointment entry before falling back to recommendations, where no
            // exclusive rows exist.
            binding.clickAppointView.visibility = View.GONE
            requestRecommendCounselor()
        }
    }


    /**
     * Sends the click with only the area and event ids. The overload below also attaches the
     * item's IM id.
     */
    private fun trackClick(areaId:String,eventId:String) {
        TrackEvent.postCommClick(
            requireContext(),
            "index",
            PageId.FIND_COUNSELOR,
            areaId,
            eventId,
            referPageName =referPageName
        )
    }

    /**
     * Adds a one-field JSON extra, {"resourceId":"<trackId>"}. The second overload passes
     * referPageName by position, whereas the first passes it by name.
     */
    private fun trackClick(areaId:String,eventId:String,trackId:String) {
        TrackEvent.postCommClick(
            requireContext(),
            "index",
            PageId.FIND_COUNSELOR,
            areaId,
            eventId,
            String.format("{\"resourceId\":\"%s\"}", trackId),
            referPageName
        )
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Removes the unread-count callback by the same key it was registered under in
        // initListener, so no callback outlives the view it reloads.
        getIMProviderService()?.removeUnReadMsgCountCallBack("FIND_COUNSELOR_EXCLUSIVE_FRAGMENT")
    }

    //权限

    private fun initPermission() {
        // Asks for coarse and fine location together. In the callback, the one-time flag is
        // written before the location fetch, and the list loads once LocationUtils reports back;
        // its three results are not used.
        val list = mutableListOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        PermissionUtil.requestPermission(
            requireActivity(),
            false,
            list
        ) {
            MMKV.defaultMMKV().encode("LocationPermission", false)
            LocationUtils.getLocation { _, _, _ ->
                requestNetwork()
            }
        }
    }


    companion object {
        /**
         * The bundle becomes the fragment's arguments, where isRecommendFlag reads the "recommend"
         * key.
         */
        fun newInstance(bundle: Bundle): HomeFindCounselorExclusiveFragment {
            val fragment = HomeFindCounselorExclusiveFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


}
