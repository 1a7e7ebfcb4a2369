/*
 * Builds the six-appraisal home screen: a grid of insurance types, tool shortcut buttons, and a
 * company list grouped by initial with a letter sidebar and floating group headers.
 * initNetWorkRequest starts two loading chains: the insurance-type result triggers the tool-list
 * request, and a successful hot-company result triggers the full company request. The observers
 * fill shared lists, and updateAllCompanyData joins the hot companies ahead of the sorted rest
 * into selectCompanys, which both the adapter and the company click handler read. The scroll,
 * app-bar and sidebar listeners keep the selected sidebar letter and the PK button in step with
 * the list. isScrollShowPk mutes scroll updates for a short time after a sidebar jump.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.dylanc.viewbinding.binding
import com.google.android.material.appbar.AppBarLayout
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.InsureSixAppraisalTypeBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeFSixAppraisalBinding
import com.velbeto.dongbaohui.homesmodule.ui.adapter.SixAppraisalInsureTypeAdapter
import com.velbeto.dongbaohui.homesmodule.ui.adapter.SixAppraisalSelectCompanyAdapter
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeSixAppraisalViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.dongbaohui.mylibrary.api.bean.HomeInsureTopicBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.finishActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getIntent
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.showError
import com.velbeto.dongbaohui.mylibrary.tools.AnimHelper
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.view.index.GroupItemDecoration
import com.velbeto.dongbaohui.mylibrary.view.index.WaveSideBar
import com.velbeto.dongbaohui.mylibrary.view.listener.AppBarStateChangeListener
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.UmsAgent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId
import com.velbeto.dongbaohui.trackmodule.common.event.PageId
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeSixAppraisalFragment : BaseFragment(R.layout.home_f_six_appraisal) {

    val model: HomeSixAppraisalViewModel by viewModel()
    val binding: HomeFSixAppraisalBinding by binding()

    //分组悬浮
    private lateinit var headerItemDecoration: GroupItemDecoration
    /**
     * Set for 200 ms after a sidebar letter jump. While it is true, onScrolled returns at once, so
     * the jump's own scroll neither changes the selected letter nor animates the PK button.
     */
    private var isScrollShowPk = false

    /**
     * Filled from the third item of a four-item tool list, with a suffix appended; it stays empty
     * until such a list arrives.
     */
    private var hotUrl = ""

    /**
     * Filled the same way as hotUrl, but from the fourth item of the tool list.
     */
    private var pkUrl = ""

    /**
     * 当前的公司列表数据
     */
    private val selectCompanys = ArrayList<CompanyData>()
    /**
     * Group header labels handed to headerItemDecoration. It holds one hot-company label per hot
     * company, followed by the tags produced when the combined list is sorted.
     */
    private val companyTags = ArrayList<String>()

    //全部公司集合，不包括热门
    private val selectAllCompanys = ArrayList<CompanyData>()

    //热门公司集合
    private val selectHotCompanys = ArrayList<CompanyData>()

    /**
     * Nullable Boolean read from the host's intent extras. It is null when there is no intent or
     * no extras, and initData treats null as false.
     */
    private val isShowBack by lazy {
        getIntent()?.extras?.getBoolean("key_back_show", false)
    }

    private val insureTypeAdapter: SixAppraisalInsureTypeAdapter by lazy {
        SixAppraisalInsureTypeAdapter()
    }

    private val companyAdapter: SixAppraisalSelectCompanyAdapter by lazy {
        SixAppraisalSelectCompanyAdapter()
    }

    override fun initData() {
        pageName = "SixAppraisalHomePage"
        // Pushes the title bar down by the status bar height.
        val rl = binding.llcTitleBar.layoutParams as RelativeLayout.LayoutParams
        rl.topMargin = BarUtils.getStatusBarHeight()
        binding.llcTitleBar.layoutParams = rl

        //险种列表
        binding.rvInsureType.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        // The staggered grid set just above lays out the insurance types four per row.
        binding.rvInsureType.adapter = insureTypeAdapter
        //首字母索引
        binding.wareSideBar.show(true)
        // The hot letter starts selected because updateAllCompanyData always places the hot
        // companies at the head of the list.
        binding.wareSideBar.setSelect(getString(R.string.base_letter_hot))
        //分组悬浮

        headerItemDecoration = GroupItemDecoration(requireActivity())
            .setGroupHeaderHeight(34)
            .setGroupHeaderLeftPadding(20)
        headerItemDecoration.setTextColor(R.color.base_white, 17f)

        // The decoration draws group headers from the tag list given in updateAllCompanyData. Its
        // letter property is what the scroll handler and setSideBarLetter read.
        binding.rvCompanys.addItemDecoration(headerItemDecoration)
        binding.rvCompanys.adapter = companyAdapter

        // Compared with true so that a null flag hides the back button.
        if (isShowBack == true) {
            binding.aivBack.visibility = View.VISIBLE
        } else {
            binding.aivBack.visibility = View.GONE
        }
    }

    override fun initListener() {
        //返回键
        ClickUtils.applyGlobalDebouncing(binding.aivBack) {
            trackClick("customerService", EventId.INDEX_EVALUATION_CUSTOMER_SERVICE_CLICK)
            finishActivity()
        }
        //客服
        ClickUtils.applyGlobalDebouncing(binding.aivCustomer) {
            trackClick("customerService", EventId.INDEX_EVALUATION_CUSTOMER_SERVICE_CLICK)
            ConstantCache.configUrlToWeb(
                ConstantCache.customerServiceUrl,
                "key_customer_service_url",
                pageName
            )
        }
        //搜索
        ClickUtils.applyGlobalDebouncing(binding.searchView) {
            trackClick("search", EventId.INDEX_EVALUATION_SEARCH_CLICK)
            RouterManager.build()
                .putParams("pid", "100002")
                .putParams("keyword", "")
                .putParams("recommend", "200006")
                .getSearchService()
                ?.jumpSearch()
        }
        //下拉刷新
        binding.refreshLayout.setEnableLoadMore(false)
        // Pull to refresh reruns both request chains. The insurance-type observer ends the refresh
        // animation in its change, error and empty callbacks.
        binding.refreshLayout.setOnRefreshListener {
            initNetWorkRequest()
        }
        //点击险种
        insureTypeAdapter.setOnItemClickListener { _, _, position ->
            insureTypeAdapter.getItem(position).run {
                trackClick(
                    "insure",
                    EventId.INDEX_EVALUATION_INSURE_CLICK,
                    firstTypeId.toString()
                )
                val bundle = Bundle()
                bundle.putString("key_refer_page_name", pageName)
                bundle.putString("key_insure_first_id", firstTypeId?.toString())
                openArouterPath("/insure/InsureSixAppraisalSelectProductActivity", bundle)
            }
        }
        //热门排行榜
        ClickUtils.applyGlobalDebouncing(binding.aivHot) {
            trackClick("hotRank", EventId.INDEX_EVALUATION_HOTRANK_CLICK)
            H5JumplNativePageUtils.jumpPage(hotUrl, Bundle(), pageName)
        }
        //pk排行榜
        ClickUtils.applyGlobalDebouncing(binding.aivPk) {
            trackClick("pkRank", EventId.INDEX_EVALUATION_PKRANK_CLICK)
            H5JumplNativePageUtils.jumpPage(pkUrl, Bundle(), pageName)
        }
        //自助预约
        ClickUtils.applyGlobalDebouncing(binding.aivAppoint) {
            trackClick("appointment", EventId.INDEX_EVALUATION_APPOINTMENT_CLICK)
            ConstantCache.configUrlToWeb(
                ConstantCache.maInterviewJumpUrl,
                "key_ma_interview_url",
                pageName,
                true
            )
        }
        //公司列表点击
        companyAdapter.setOnItemClickListener { _, _, position ->
            //跳到保司详情页
            selectCompanys[position].run {
                trackClick(
                    "itemCompany",
                    EventId.INDEX_EVALUATION_ITEM_COMPANY_CLICK,
                    id.toString()
                )
                // The company id is tracked as resourceId and is then passed with the short name
                // to the company detail route.
                RouterManager.build()
                    .putParams("companyId", id)
                    .putParams("companyName", shortName)
                    .getInsureService()
                    ?.jumpCompany()
            }
        }
        //rv滚动
        binding.rvCompanys.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isScrollShowPk) return
                // The decoration's current letter is mapped before selection. The hot-company
                // label becomes the sidebar's own hot letter, because the two strings differ.
                val currentTag: String = headerItemDecoration.letter
                if (currentTag == getString(R.string.insure_hot_company)) {
                    binding.wareSideBar.setSelect(getString(R.string.base_letter_hot))
                } else {
                    binding.wareSideBar.setSelect(currentTag)
                }
                // btnPkAnim gets true when the scroll has no vertical movement or the list is not
                // clickable, and false while the list moves vertically.
                if (dy == 0 || !recyclerView.isClickable) {
                    AnimHelper.btnPkAnim(binding.buttonPK, true)
                } else {
                    AnimHelper.btnPkAnim(binding.buttonPK, false)
                }
            }
        })

        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State?) {
                // Any app-bar state change resyncs the sidebar letter after a delay. The PK button
                // gets true only when the bar is fully collapsed or expanded, and false in between
                // or for a null state.
                setSideBarLetter()
                when (state) {
                    State.COLLAPSED, State.EXPANDED -> {
                        AnimHelper.btnPkAnim(binding.buttonPK, true)
                    }
                    else -> {
                        AnimHelper.btnPkAnim(binding.buttonPK, false)
                    }
                }
            }
        })

        //首字母点击
        val layoutManager = binding.rvCompanys.layoutManager as LinearLayoutManager
        // The cast above throws if the company list's layout manager is not a LinearLayoutManager
        // when the listeners are set up.
        binding.wareSideBar.setOnTouchLetterChangeListener(object : WaveSideBar.OnTouchLetterChangeListener {
            override fun onLetterChange(letter: String?) {
                binding.wareSideBar.setSelect(letter ?: "")
                // A letter with no matching company, including the hot letter, gives -1, and the
                // list scrolls to row 0, where the hot companies sit. For example, with initials
                // A, A, C after the hot group, picking C scrolls to the first C row and picking B
                // scrolls to row 0.
                val position = getPositionForSection(letter)
                if (position != -1) {
                    layoutManager.scrollToPositionWithOffset(position, 0)
                } else {
                    layoutManager.scrollToPositionWithOffset(0, 0)
                }
                // The PK button is hidden and scroll updates are muted. The delayed post clears
                // the flag after 200 ms so that normal scroll handling resumes.
                binding.buttonPK.visibility = View.GONE
                isScrollShowPk = true
                binding.rvCompanys.postDelayed({ isScrollShowPk = false }, 200)
            }
        })
        //点击PK
        binding.buttonPK.setOnClickListener {
            trackClick("pk", EventId.INDEX_EVALUATION_PK_CLICK)
            RouterManager.build().getInsureService()?.compareProject()
        }
    }

    /**
     * 在列表中查找首字母的位置
     */
    private fun getPositionForSection(section: String?): Int {
        // Scans the adapter data in order and returns the first index whose initial equals section
        // both upper-cased and cut to its first character. Only a one-character upper-case initial
        // passes both checks: an initial of a gives A and a, so it fails the second check for
        // section A. Hot companies carry the hot label as their initial and never match, and an
        // empty list returns -1.
        val count = companyAdapter.data.size
        if (count > 0) {
            val titles = arrayListOf<String?>("", "", "")
            for (i in 0 until count) {
                val tag = companyAdapter.data.getBean(i)?.initial
                titles[0] = tag?.uppercase()
                titles[1] = tag?.substring(0, 1)
                if (titles[0] == section && titles[1] == section) {
                    return i
                }
            }
        }
        return -1
    }

    override fun initBindObserver() {
        model.run {
            sixAppraisalLiveData.observe(this@HomeSixAppraisalFragment, object : IStateObserver<List<InsureSixAppraisalTypeBean>>() {
                override fun onDataChange(data: List<InsureSixAppraisalTypeBean>?) {
                    // Only on success is the grid filled and the tool list requested with argument
                    // 1, so the tool shortcuts load after the insurance types.
                    super.onDataChange(data)
                    insureTypeAdapter.setList(data)
                    updateInsureTypeVisibility(data)
                    binding.refreshLayout.finishRefresh()
                    model.getHomeInsureToolList(1)
                }

                override fun onDataError(data: BaseResp<List<InsureSixAppraisalTypeBean>>) {
                    super.onDataError(data)
                    // The error response's own data decides the grid's visibility, and the adapter
                    // keeps its previous items.
                    updateInsureTypeVisibility(data.data)
                    binding.refreshLayout.finishRefresh()
                }

                override fun onDataEmpty() {
                    super.onDataEmpty()
                    updateInsureTypeVisibility(null)
                    binding.refreshLayout.finishRefresh()
                }
            })

            homeInsureToolBeanLiveData.observe(this@HomeSixAppraisalFragment, object : IStateObserver<List<HomeInsureTopicBean>>() {
                override fun onDataChange(data: List<HomeInsureTopicBean>?) {
                    super.onDataChange(data)
                    // The tool list must hold exactly four items, and items 2 and 3 supply the hot
                    // and PK ranking URLs. Any other size hides all three shortcut buttons,
                    // including the appointment button, which uses a cached URL instead. A jumpUrl
                    // of x?a=1 becomes x?a=1&sixdseval=1.
                    if (data.isNullOrEmpty() || data.size != 4) {
                        binding.aivHot.visibility = View.GONE
                        binding.aivPk.visibility = View.GONE
                        binding.aivAppoint.visibility = View.GONE
                    } else {
                        hotUrl = "${data[2].jumpUrl}&sixdseval=1"
                        pkUrl = "${data[3].jumpUrl}&sixdseval=1"
                        binding.aivHot.visibility = View.VISIBLE
                        binding.aivPk.visibility = View.VISIBLE
                        binding.aivAppoint.visibility = View.VISIBLE
                    }
                }

                override fun onDataEmpty() {
                    super.onDataEmpty()
                    binding.aivHot.visibility = View.GONE
                    binding.aivPk.visibility = View.GONE
                    binding.aivAppoint.visibility = View.GONE
                }
            })

            hotCompanyDataListLiveData.observe(this@HomeSixAppraisalFragment, object : IStateObserver<List<CompanyData>>() {
                override fun onDataChange(data: List<CompanyData>?) {
                    super.onDataChange(data)
                    // The full company list is requested only after the hot companies arrive, so
                    // selectHotCompanys is current when updateAllCompanyData puts it first.
                    updateHotCompanyData(data)
                    model.getCompanyList()

                }

                override fun onNetworkError() {
                    super.onNetworkError()
                    // If the hot-company request fails in any of these ways, the full list is
                    // never requested and the adapter shows an error state instead.
                    showError("NETWORK_ERROR", companyAdapter)

                }

                override fun onDataError(data: BaseResp<List<CompanyData>>) {
                    super.onDataError(data)
                    showError("SERVICE_ERROR", companyAdapter)
                }

                override fun onDataEmpty() {
                    super.onDataEmpty()
                    showError("DATA_EMPTY", companyAdapter)
                }
            })

            companyDataListLiveData.observe(this@HomeSixAppraisalFragment, object : IStateObserver<List<CompanyData>>() {
                override fun onDataChange(data: List<CompanyData>?) {
                    super.onDataChange(data)
                    updateAllCompanyData(data)
                    // The adapter data is empty only when both the hot list and the sorted list
                    // are empty. In that case the sidebar is hidden and the empty state is shown.
                    if (companyAdapter.data.isEmpty()) {
                        binding.wareSideBar.visibility = View.GONE
                        showError("DATA_EMPTY", companyAdapter)
                    } else {
                        binding.wareSideBar.visibility = View.VISIBLE
                    }
                }

                override fun onNetworkError() {
                    super.onNetworkError()
                    showError("NETWORK_ERROR", companyAdapter)
                    binding.wareSideBar.visibility = View.GONE
                }

                override fun onDataError(data: BaseResp<List<CompanyData>>) {
                    super.onDataError(data)
                    showError("SERVICE_ERROR", companyAdapter)
                    binding.wareSideBar.visibility = View.GONE
                }

                override fun onDataEmpty() {
                    super.onDataEmpty()
                    showError("DATA_EMPTY", companyAdapter)
                    binding.wareSideBar.visibility = View.GONE
                }
            })
        }
    }

    private fun updateHotCompanyData(data: List<CompanyData>?) {
        if (data != null) {
            // The tags restart here, so each hot result resets the header labels. Null data leaves
            // both the tags and the hot list as they were.
            companyTags.clear()
            for (item in data) {
                // Every hot company gets the hot-company string as both its initial and its tag.
                // This groups them under one header and keeps getPositionForSection from matching
                // them. The items of the given list are changed in place.
                item.initial = getString(R.string.insure_hot_company)
                item.tag = getString(R.string.insure_hot_company)
                companyTags.add(getString(R.string.insure_hot_company))
            }
            selectHotCompanys.clear()
            selectHotCompanys.addAll(data)
        }
    }

    private fun updateAllCompanyData(data: List<CompanyData>?) {
        // Rebuilds the adapter list as the hot companies followed by the sorted remainder. With
        // null data, the previous sorted list is reused.
        selectCompanys.clear()
        if (data != null) {
            model.sortDataList(data) { sortList, _ ->
                selectAllCompanys.clear()
                selectAllCompanys.addAll(sortList)
            }
        }
        selectCompanys.addAll(selectHotCompanys)
        selectCompanys.addAll(selectAllCompanys)
        // The company click handler indexes selectCompanys, so the list given to the adapter must
        // be that same list. setNewInstance ignores the list it already holds, so a reload
        // notifies the change itself.
        companyAdapter.setNewInstance(selectCompanys)
        companyAdapter.notifyDataSetChanged()
        // The sidebar letters come from the model's sort set of the combined list. The group tags
        // come from sorting that list again and are appended after the hot labels already in
        // companyTags.
        binding.wareSideBar.setLetters(model.getSortSet(selectCompanys).toMutableList())
        model.sortDataList(selectCompanys) { _, tags ->
            companyTags.addAll(tags)
            headerItemDecoration.setTags(companyTags)
        }
        setSideBarLetter()
    }

    private fun setSideBarLetter() {
        // Reads the decoration's letter 200 ms later and selects it on the sidebar, mapping the
        // hot-company label to the hot letter as onScrolled does.
        binding.rvCompanys.postDelayed({
            val letter = headerItemDecoration.letter
            if (letter == getString(R.string.insure_hot_company)) {
                binding.wareSideBar.setSelect(getString(R.string.base_letter_hot))
            } else {
                binding.wareSideBar.setSelect(letter)
            }
        }, 200)
    }

    private fun updateInsureTypeVisibility(data: List<InsureSixAppraisalTypeBean>?) {
        // A null or empty list hides the type grid.
        if (data.isNullOrEmpty()) {
            binding.rvInsureType.visibility = View.GONE
        } else {
            binding.rvInsureType.visibility = View.VISIBLE
        }
    }

    override fun initNetWorkRequest() {
        // Starts both chains: insurance types and then tools, and hot companies and then all
        // companies.
        model.run {
            getSixAppraisal()
            getHotCompanyList()
        }
    }

    private fun trackClick(areaId: String, eventId: String) {
        // Posts a click against the index page with no extra payload, along with the page this one
        // was opened from.
        TrackEvent.postCommClick(requireActivity(), "index", PageId.INDEX, areaId, eventId, null, referPageName)
    }

    private fun trackClick(areaId: String, eventId: String, resourceId: String) {
        // Adds a JSON payload to the click. A resourceId of 12 is sent as {"resourceId":"12"}.
        TrackEvent.postCommClick(requireActivity(), "index", PageId.INDEX, areaId, eventId, "{\"resourceId\":\"$resourceId\"}", referPageName)
    }

    override fun showFragment(show: Boolean) {
        super.showFragment(show)
        // Page views are posted only when the fragment becomes visible, after the base behaviour
        // has run.
        if (show) {
            UmsAgent.postMainExposeClick(context, 3, "pv")
            TrackEvent.postCommPv(requireActivity(), "index", PageId.EVALUATION, "page", EventId.INDEX_EVALUATION_PAGE_PV, null, referPageName)
        }
    }

    // The binding is kept; nothing is released here
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
