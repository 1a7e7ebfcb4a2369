/*
 * Shows a paged list of recommended counselors under a collapsing header, with filter tabs for
 * sort, city, insurance company and more, plus a row of removable chips for the active conditions.
 * Filter state lives in the view model, which the popups and chip handlers edit directly. Every
 * change to that state goes through setCheckViewVisible, which redraws the chips and reloads page
 * 1 through refreshData. Paging uses pageIndex and smartType, which the list observer reads when a
 * response arrives. Scrolling the header switches the title bar and status bar between a
 * transparent style and a white style.
 */
package com.velbeto.dongbaohui.homesmodule.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.forjrking.image.loadCircleImage
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.gyf.immersionbar.ImmersionBar
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.ClueServiceUserBean
import com.velbeto.dongbaohui.homesmodule.bean.GoldAgentParamBean
import com.velbeto.dongbaohui.homesmodule.bean.RecommendGoldAgentBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeAFindCounselorBinding
import com.velbeto.dongbaohui.homesmodule.ui.adapter.HomeFindCounselorAdapter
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
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.listener.OnAppBarLayoutStateChangeListener
import com.velbeto.dongbaohui.mylibrary.event.LoginStatusChangeEvent
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.getInsureProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.ext.showError
import com.velbeto.dongbaohui.mylibrary.view.popuwindow.productshift.BaseInsureProductCompanyListener
import com.velbeto.dongbaohui.mylibrary.view.popuwindow.productshift.BaseInsureSelectedAdapter
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import kotlin.math.abs

/**
 * 首页-寻找顾问
 */
@Route(path = "/home/HomeFindCounselorActivity")
class HomeFindCounselorActivity :
    BaseActivity(R.layout.home_a_find_counselor) {

    /**
     * Delay used when the header is already collapsed. At 0 the popup opens on the next
     * message-loop pass.
     */
    private var delayTime = 0L
    /**
     * Set to 0 when the list should be replaced from page 1 and to 1 when a page should be
     * appended. It is read when the response arrives, not when the request is sent.
     */
    private var smartType = 0
    /**
     * True unless the app bar last reported COLLAPSED, so intermediate scroll states also count as
     * expanded.
     */
    private var expandFlag = true
    val model: HomeFindCounselorViewModel by viewModel()
    /**
     * The first access inflates the layout and installs it as the content view, so whichever
     * member touches binding first also sets up the screen.
     */
    val binding: HomeAFindCounselorBinding by lazy {
        val inflated = HomeAFindCounselorBinding.inflate(layoutInflater)
        setContentView(inflated.root)
        val owner: Any = inflated
        // The result is checked through Any so that a lifecycle owner is attached only when the
        // generated binding is a data-binding class.
        if (owner is ViewDataBinding) {
            owner.lifecycleOwner = this
        }
        inflated
    }
    /**
     * Delay used when the header was expanded, so the popup opens 200 ms after the non-animated
     * collapse request.
     */
    private val delayLongTime = 200L

    private var pageIndex = 1
    /**
     * Fixed id passed with every recommendation request.
     */
    private val pid = "200041"
    private val homeFindCounselorAdapter: HomeFindCounselorAdapter by lazy {
        HomeFindCounselorAdapter()
    }
    private val selectedAdapter: BaseInsureSelectedAdapter by lazy {
        BaseInsureSelectedAdapter()
    }
    /**
     * Holds the jump URL from the latest service-user response, or an empty string when none came
     * back.
     */
    private var jumpUrl = ""

    override fun initData() {
        pageName = "GoldAgentList"
        val layoutParams = binding.titleBar.layoutParams as ConstraintLayout.LayoutParams
        // Pushes the title bar below the status bar, because the screen draws under a transparent
        // status bar while expanded.
        layoutParams.topMargin = BarUtils.getStatusBarHeight()

        val layoutParam = binding.contentTopLayout.layoutParams as CollapsingToolbarLayout.LayoutParams
        val topHeight =
            BarUtils.getStatusBarHeight() + SizeUtils.dp2px(48.0f) + SizeUtils.dp2px(16.0F)
        val contentHeight = SizeUtils.dp2px(204.0F)
        // Places the header content so it ends where a 204dp block would end below the title area.
        // For example, at density 3 with a 72px status bar, topHeight is 72 + 144 + 48 = 264 and
        // the margin is 612 − 264 = 348px.
        val marginHeight = contentHeight - topHeight
        layoutParam.topMargin = marginHeight
        binding.commRv.layoutManager = LinearLayoutManager(this)
        binding.commRv.adapter = homeFindCounselorAdapter

        binding.rvSelectedList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvSelectedList.adapter = selectedAdapter

        // Starts in the transparent, expanded style to match the initial app bar state.
        setExpandState(true)
    }

    override fun initListener() {
        binding.appBarLayout.addOnOffsetChangedListener(object : OnAppBarLayoutStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: OnAppBarLayoutStateChangeListener.State) {
                expandFlag = when (state) {
                    OnAppBarLayoutStateChangeListener.State.COLLAPSED -> {
                        false
                    }

                    else -> {
                        true
                    }
                }
            }

            override fun scroll(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // Any offset beyond 10dp switches to the white title style. At density 3 the
                // threshold is 30px, so an offset of −40 collapses the style and −20 keeps it
                // expanded.
                if (abs(verticalOffset) > SizeUtils.dp2px(10f)) {
                    setExpandState(false)
                } else {
                    setExpandState(true)
                }
            }
        })

        // Pull-to-refresh is turned off, so normally only load-more fires. If onRefresh is ever
        // triggered, it resets to page 1 and reruns every startup request.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                smartType = 0
                initNetWorkRequest()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Appends the next page. pageIndex already points past the last delivered page.
                smartType = 1
                getRecommendGoldAgent()
            }
        })

        ClickUtils.applyGlobalDebouncing(binding.helpFindTv) {
            trackClick("help", "index-findCounselor-help-click")
            ConstantCache.configUrlToWeb(
                ConstantCache.insurePlanServiceUrl,
                "key_insure_plan_service_url",
                pageName
            )
        }

        ClickUtils.applyGlobalDebouncing(binding.tvClear) {
            clearAllScreen()
        }

        // 已选的条件
        selectedAdapter.setOnItemClickListener { adapter, view, position ->
            val insureSelectBean = model.selectedList[position]
            selectedAdapter.remove(insureSelectBean)
            when (insureSelectBean.type) {
                "type_gender" -> {
                    // 移除选中的性别
                    model.genders.forEach { it.isCheck = false }
                    model.genderType = ""
                }

                "type_sort" -> {
                    // 默认选中综合排序
                    model.sorts.forEach { it.isCheck = false }
                    // Removing the sort chip does not leave the sort empty. It re-checks the first
                    // option and takes its key as the order type.
                    model.sorts[0].isCheck = true
                    model.orderType = model.sorts[0].key
                }

                "type_city" -> {
                    // 移除选中的城市
                    model.cityName = ""
                }

                "type_company" -> {
                    // 移除选中的保险公司
                    for (company in model.selectAllCompanys) {
                        // Company chips carry the company id in code. The match is unchecked in
                        // both the full and the hot lists, but the id is removed from companyIds
                        // only in the full-list pass.
                        if (company.id == insureSelectBean.code) {
                            company.isChecked = false
                            (model.companyIds as MutableList<Int>).remove(company.id)
                            break
                        }
                    }

                    for (company in model.selectHotCompanys) {
                        if (company.id == insureSelectBean.code) {
                            company.isChecked = false
                            break
                        }
                    }
                }

                "type_age" -> {
                    // 清除选中的年龄条件
                    model.ages.forEach { it.isCheck = false }
                    model.ageType = ""
                }
            }
            // After the model flags are reset, the entry is dropped and setCheckViewVisible
            // redraws the chips and reloads page 1 with the remaining conditions.
            model.selectedList.removeAt(position)
            setCheckViewVisible()
        }


        homeFindCounselorAdapter.addChildClickViewIds(R.id.appointment_consulting_sv, R.id.user_iv)
        homeFindCounselorAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.appointment_consulting_sv -> {
                    trackClick("appointment", "index-findCounselor-appointment-click")
                    // Consulting needs a login; a guest is sent to the login page instead. After a
                    // successful login, the LoginStatusChangeEvent observer reloads the list.
                    if (getLoginProvider()?.isLogin() == true) {
                        val bundle = Bundle()
                        bundle.putString("key_label", "ChatFragment")
                        val recommendGoldAgent = homeFindCounselorAdapter.data[position]
                        bundle.putString("key_im_id", recommendGoldAgent.imId)
                        bundle.putBoolean("key_im_appointment_judgment", true)
                        bundle.putBoolean("key_im_appointment_judgment_chat", false)
                        bundle.putString("key_refer_page_name", pageName)
                        // Opens the chat screen for this counselor's IM id, with the
                        // appointment-judgment flag on and the chat flag off.
                        openArouterPath("/immodule/IMActivity", bundle)
                    } else {
                        openArouterPath(
                            "/login/LoginActvity",
                            pageName = pageName
                        )
                    }
                }

                R.id.user_iv -> {
                    val recommendGoldAgent = homeFindCounselorAdapter.data[position]
                    // Tapping the avatar opens the counselor's own jumpUrl as a web page.
                    openArouterWebPath(
                        recommendGoldAgent.jumpUrl,
                        pageName = pageName
                    )
                }
            }
        }

        ClickUtils.applyGlobalDebouncing(binding.titleBar.ivClose) {
            finish()
        }

        binding.rbSynthesize.setOnClickListener {
            trackClick("orderFilter", "index-findCounselor-orderFilter-click")
            // Each filter tab collapses the header without animation, then opens its popup after
            // getDelayTime(), so the popup is anchored to popPlaceholder once the header is
            // collapsed.
            binding.appBarLayout.setExpanded(false, false)
            binding.appBarLayout.postDelayed({
                setSynthesizeRecommend()
            }, getDelayTime())
        }

        binding.rbCityTv.setOnClickListener {
            LogUtils.e("城市")
            trackClick("cityFilter", "index-findCounselor-cityFilter-click")
            binding.appBarLayout.setExpanded(false, false)
            binding.appBarLayout.postDelayed({
                shouSelectCityPop()
            }, getDelayTime())

        }

        binding.rbCompanyTv.setOnClickListener {
            LogUtils.e("保险公司")
            trackClick("companyFilter", "index-findCounselor-companyFilter-click")
            // Until both company lists have loaded, a tap only fetches the missing ones and opens
            // nothing. The user must tap again after the observers have filled the lists.
            if (model.selectHotCompanys.isEmpty() || model.selectAllCompanys.isEmpty()) {
                if (model.selectHotCompanys.isEmpty()) {
                    model.getHotCompanyList()
                }
                if (model.selectAllCompanys.isEmpty()) {
                    model.getCompanyList()
                }
            } else {
                binding.appBarLayout.setExpanded(false, false)
                binding.appBarLayout.postDelayed({
                    showCompanyDialog()
                }, getDelayTime())
            }
        }

        binding.rbMoreTv.setOnClickListener {
            LogUtils.e("更多")
            trackClick("moreFilter", "index-findCounselor-moreFilter-click")
            binding.appBarLayout.setExpanded(false, false)
            binding.appBarLayout.postDelayed({
                shouMorePop()
            }, getDelayTime())
        }
    }

    private fun getDelayTime(): Long {
        // Expanded gives 200 ms and collapsed gives delayTime (0). The choice is based on the
        // state before setExpanded(false) was requested.
        return if (expandFlag) delayLongTime else delayTime
    }

    override fun initBindObserver() {
        // Observes application-wide events while the activity is at least STARTED, on the main
        // dispatcher. A successful login resets paging and reloads page 1.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                this,
                LoginStatusChangeEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { event: LoginStatusChangeEvent ->
                if (event.loginSucc) {
                    refreshData()
                }
            }
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                this,
                HomeAppointmentSuccessEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { event: HomeAppointmentSuccessEvent ->
                if (event.success) {
                    LogUtils.e("observeEvent")
                    // A successful appointment also reloads page 1, for example so the list
                    // matches the new appointment state.
                    refreshData()
                }
            }

        model.clueServiceUserLiveData.observe(this, object : IStateObserver<ClueServiceUserBean>() {
            override fun onDataChange(data: ClueServiceUserBean?) {
                super.onDataChange(data)
                // A null response clears the stored URL and sets the counter text to null.
                jumpUrl = data?.jumpUrl ?: ""
                binding.counselorServiceCountTv.text = data?.num

                // avatarUrl is a comma-separated list. Only the first three entries are shown, one
                // per image view, and any further entries are ignored. With two entries the third
                // view keeps whatever image it had.
                data?.avatarUrl?.split(",")?.let { avatarList ->
                    if (avatarList.isNotEmpty()) {
                        avatarList.forEachIndexed { index, avatar ->
                            when (index) {
                                0 -> {
                                    binding.peopleOneIv.loadCircleImage(avatar)
                                }

                                1 -> {
                                    binding.peopleTwoIv.loadCircleImage(avatar)
                                }

                                2 -> {
                                    binding.peopleThreeIv.loadCircleImage(avatar)
                                }
                            }
                        }
                    }
                }
            }
        })
        // 顾问参数
        model.goldAgentParamLiveData.observe(this, object : IStateObserver<GoldAgentParamBean>() {
            override fun onDataChange(data: GoldAgentParamBean?) {
                super.onDataChange(data)
                // The three option lists are cleared before rebuilding, so a repeated response
                // replaces the options instead of duplicating them. A null list leaves that group
                // empty.
                model.sorts.clear()
                // The first sort option starts checked as the default sort, while age and gender
                // options start unchecked.
                data?.order?.forEachIndexed { index, type ->
                    model.sorts.add(
                        InsureSelectBean(
                            name = type.name,
                            isCheck = index == 0,
                            type = "type_sort",
                            key = type.key
                        )
                    )
                }
                model.ages.clear()
                data?.ageType?.forEach { type ->
                    model.ages.add(
                        InsureSelectBean(
                            name = type.name,
                            isCheck = false,
                            type = "type_age",
                            key = type.key
                        )
                    )
                }
                model.genders.clear()
                data?.gender?.forEach { type ->
                    model.genders.add(
                        InsureSelectBean(
                            name = type.name,
                            isCheck = false,
                            type = "type_gender",
                            key = type.key
                        )
                    )
                }
            }
        })
        model.recommendGoldAgentLiveData.observe(
            this,
            object : IStateObserver<BasePagingResp<List<RecommendGoldAgentBean>>>() {
                override fun onDataChange(data: BasePagingResp<List<RecommendGoldAgentBean>>?) {
                    super.onDataChange(data)
                    // smartType is read when the response arrives, not when the request is sent. 0
                    // replaces the list and shows the empty state if nothing came back; 1 appends
                    // a page. Any page but the one awaited (1 after a filter change, else pageIndex)
                    // answers a load-more sent before the change: it only ends that load-more.
                    if (data?.pageIndex != (if (smartType == 0) 1 else pageIndex)) {
                        binding.refreshLayout.finishLoadMore()
                        return
                    }
                    if (smartType == 0) {
                        binding.refreshLayout.finishRefresh()
                        // Replaces the whole list, so earlier pages and earlier filter results
                        // disappear.
                        homeFindCounselorAdapter.setNewInstance(data?.data)
                        if (homeFindCounselorAdapter.data.isEmpty()) {
                            showError(this@HomeFindCounselorActivity, "DATA_EMPTY", homeFindCounselorAdapter)
                        }
                    } else if (smartType == 1) {
                        binding.refreshLayout.finishLoadMore()
                        data?.data?.let {
                            // Appends the page after the items already shown. A null page adds
                            // nothing but still advances pageIndex.
                            homeFindCounselorAdapter.addData(it)
                        }
                    }
                    // Advance only after a page has been delivered, to the page after it, so the next
                    // load-more asks for the following page. An empty first page and error responses
                    // leave pageIndex unchanged.
                    pageIndex = data.pageIndex + 1
                }

                override fun onDataEmpty() {
                    super.onDataEmpty()
                    // Both the refresh and the load-more indicators are stopped, because either
                    // one may be pending. Only a first-page request clears the list and shows the
                    // empty state, so an empty appended page keeps what is shown.
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                    if (smartType == 0) {
                        homeFindCounselorAdapter.setNewInstance(ArrayList())
                        showError(this@HomeFindCounselorActivity, "DATA_EMPTY", homeFindCounselorAdapter)
                    }
                }

                override fun onDataError(data: BaseResp<BasePagingResp<List<RecommendGoldAgentBean>>>) {
                    super.onDataError(data)
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                    // An error stops both indicators and shows the service-error state through the
                    // list adapter, whichever request failed. pageIndex is left unchanged, so a
                    // retry asks for the same page.
                    showError(this@HomeFindCounselorActivity, "SERVICE_ERROR", homeFindCounselorAdapter)
                }
            })

        // 城市列表
        model.cityListLiveData.observe(this, object : IStateObserver<MutableList<CityBean>>() {
            override fun onDataChange(data: MutableList<CityBean>?) {
                super.onDataChange(data)
                // A null city list is stored as an empty list.
                model.searchCityList = data ?: ArrayList()
            }
        })

        // 保险全部公司数据返回后更新数据
        model.companyDataListLiveData.observe(this, object : IStateObserver<List<CompanyData>>() {
            override fun onDataChange(data: List<CompanyData>?) {
                super.onDataChange(data)
                data?.let {
                    // The callback's result replaces the full company list. Its second value is
                    // not used here.
                    model.sortDataList(it) { result, string ->
                        model.selectAllCompanys.clear()
                        model.selectAllCompanys.addAll(result)
                    }
                }
            }
        })

        // 热门推荐保险公司数据返回后更新数据
        model.hotCompanyListData.observe(this, object : IStateObserver<List<CompanyData>>() {
            override fun onDataChange(data: List<CompanyData>?) {
                super.onDataChange(data)
                data?.let {
                    // Replaces the hot-company list. This and the full list must both be non-empty
                    // before the company tab opens its popup.
                    model.selectHotCompanys.clear()
                    model.selectHotCompanys.addAll(it)
                }
            }
        })
    }

    override fun initNetWorkRequest() {
        // Company lists are requested only when still empty, so rerunning this does not refetch
        // them. Province, filter options, service users and the current page are requested each
        // time.
        if (model.selectHotCompanys.isEmpty()) {
            model.getHotCompanyList()
        }
        if (model.selectAllCompanys.isEmpty()) {
            model.getCompanyList()
        }
        model.getProvince()
        model.getGoldAgentParam()
        // Asks for pageIndex as it currently stands, which is 1 at startup or after onRefresh has
        // reset it.
        getRecommendGoldAgent()
        model.getClueServiceUser()
    }

    /**
     * 展示城市
     */
    private fun shouSelectCityPop() {
        binding.rbCityTv.typeface = Typeface.DEFAULT_BOLD
        binding.rbCityTv.isSelected = true
        // The city tab stays bold and selected until the popup is dismissed.
        HomeFindCounselorSelectCityPopWindow(
            this,
            binding.popPlaceholder,
            model,
            object : BaseInsureProductCompanyListener {
                override fun onClickSure() {
                    val insureSelectBean = InsureSelectBean(
                        name = model.cityName,
                        type = "type_city"
                    )
                    // Removes any earlier city chip before adding the new one, so at most one city
                    // condition is listed. The chip's name is read from model.cityName after the
                    // popup confirms.
                    val iterator = model.selectedList.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().type == "type_city") {
                            iterator.remove()
                        }
                    }
                    model.selectedList.add(insureSelectBean)
                    setCheckViewVisible()
                }

                override fun onDismiss() {
                    binding.rbCityTv.typeface = Typeface.DEFAULT
                    binding.rbCityTv.isSelected = false
                }
            })
    }

    /**
     * 展示更多
     */
    private fun shouMorePop() {
        binding.rbMoreTv.typeface = Typeface.DEFAULT_BOLD
        binding.rbMoreTv.isSelected = true
        // The popup receives the model. On confirm, only the chip row is redrawn and the list
        // reloaded from model.selectedList.
        HomeFindCounselorMorePopWindow(
            this,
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
            })
    }

    /**
     * 综合推荐
     */
    private fun setSynthesizeRecommend() {
        // The arrow points up while the sort popup is open and points down again when it is
        // dismissed.
        binding.rbSynthesize.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.base_arrow_up_red,
            0
        )
        HomeFindCounselorSynthesizePopWindow(
            this@HomeFindCounselorActivity,
            model,
            binding.popPlaceholder,
            true, object : HomeFindCounselorSynthesizePopWindow.InsureProductAgeListener {
                override fun onClickItem(content: String?) {
                    // The chosen sort name becomes the tab label, then the chips are redrawn and
                    // page 1 is reloaded.
                    binding.rbSynthesize.text = content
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

    /**
     * 显示保险公司菜单
     */
    private fun showCompanyDialog() {
        binding.rbCompanyTv.typeface = Typeface.DEFAULT_BOLD
        binding.rbCompanyTv.isSelected = true
        // The company popup is opened through the insure provider with the same model. If no
        // provider is available, no popup opens.
        getInsureProvider()?.showCompanyPopWindow(
            this,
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
            })
    }

    private fun setCheckViewVisible() {
        if (model.selectedList.isNotEmpty()) {
            // The chip row is shown only when at least one condition exists. The adapter receives
            // model.selectedList and scrolls to its newest chip, which is the last one added.
            binding.selectGroup.visibility = View.VISIBLE
            selectedAdapter.setList(model.selectedList)
            binding.rvSelectedList.scrollToPosition(model.selectedList.size - 1)
        } else {
            binding.selectGroup.visibility = View.GONE
        }
        // Every path that changes a condition ends here, so each chip removal, confirm or clear
        // starts a fresh page-1 load.
        refreshData()
    }

    private fun refreshData() {
        // Resets paging so the next response replaces the list. A late reply for an older page
        // then fails the page check in the observer.
        pageIndex = 1
        smartType = 0
        // 刷新数据
        getRecommendGoldAgent()
    }

    private fun getRecommendGoldAgent() {
        // Sends the fixed id with the current pageIndex. Whether the reply replaces or appends is
        // decided by smartType when it arrives.
        model.getRecommendGoldAgent(pid, pageIndex)
    }

    /**
     * 清除全部筛选
     */
    private fun clearAllScreen() {
        model.selectedList.clear()
        model.genders.forEach { it.isCheck = false }
        model.sorts.forEach { it.isCheck = false }
        model.ages.forEach { it.isCheck = false }
        model.selectHotCompanys.forEach { it.isChecked = false }
        // All check flags across every option group are cleared before the default sort is
        // restored below.
        model.selectAllCompanys.forEach { it.isChecked = false }
        // Restores the first sort option as the default, as the chip handler does, when one exists.
        model.sorts.firstOrNull()?.isCheck = true
        // The company id list is dropped entirely rather than emptied, and the order type is set
        // to "1" instead of being taken from the restored sort option.
        model.companyIds = null
        model.orderType = "1"
        model.cityName = ""
        model.genderType = ""
        model.ageType = ""
        // Hides the now-empty chip row and reloads page 1 with no conditions.
        setCheckViewVisible()
    }

    private fun setExpandState(isExpand: Boolean) {
        if (!isExpand) {
            // The collapsed style (white status bar, dark icons, white title bar, dark title and
            // back icon) is applied on every scroll callback past the threshold. The status-bar
            // change is posted to the title bar's queue.
            binding.titleBar.post {
                ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.base_white)
                    .init()
            }
            binding.titleBar.setBackgroundColor(ContextCompat.getColor(this@HomeFindCounselorActivity, R.color.base_white))
            binding.titleBar.ivClose.setImageResource(R.drawable.base_title_bar_back)
            binding.titleBar.tvTitle.setTextColor(ContextCompat.getColor(this@HomeFindCounselorActivity, R.color.base_0f1b33))
        } else {
            // The expanded style makes the status bar and title bar transparent with light icons,
            // so the header image shows through.
            ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.base_transparent)
                .init()
            binding.titleBar.setBackgroundColor(ContextCompat.getColor(this@HomeFindCounselorActivity, R.color.base_transparent))
            binding.titleBar.ivClose.setImageResource(R.drawable.base_back_white)
            binding.titleBar.tvTitle.setTextColor(ContextCompat.getColor(this@HomeFindCounselorActivity, R.color.base_white))
        }
    }

    override fun onResume() {
        super.onResume()
        // Posts a page view on each resume, so returning from chat or login counts as another
        // view.
        TrackEvent.postCommPv(this, "index", "findCounselor", "page", "index-findCounselor-page-pv")
    }

    private fun trackClick(areaId: String, eventId: String) {
        // Every click event on this screen shares the same page and module ids and differs only by
        // area and event id.
        TrackEvent.postCommClick(this, "index", "findCounselor", areaId, eventId)
    }
}
