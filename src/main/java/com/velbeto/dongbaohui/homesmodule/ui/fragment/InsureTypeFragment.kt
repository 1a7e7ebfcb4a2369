/*
 * Shows the channel page for one insurance type. A header fragment sits in a frame above a tab bar
 * of four or six tabs and a ViewPager2 of six content pages, all inside a pull-to-refresh layout.
 * initData builds the header, pager and tabs. initListener routes refresh, load-more, scroll and
 * button events. initBindObserver passes view-model results to the header fragment and keeps the
 * bottom-bar data that the floating edit button needs. The pager callback sets currentPosition,
 * and that shared index decides which content page gets load-more, reload and exposure calls and
 * what the edit button does.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.BannerResultBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeInsureBarBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeFTypeInsureNewBinding
import com.velbeto.dongbaohui.homesmodule.tools.PidPositionExchange
import com.velbeto.dongbaohui.homesmodule.ui.adapter.HomeInsureTabAdapter
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeUserViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.HomeChannelBottomBean
import com.velbeto.dongbaohui.mylibrary.api.bean.HomeInsureTopicBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareAddGoldBeanEvent
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.base.BaseTrackFragment
import com.velbeto.dongbaohui.mylibrary.event.LoadMoreEndEvent
import com.velbeto.dongbaohui.mylibrary.ext.getAppProvider
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.tools.AnimHelper
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.XTabAdapter
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import org.koin.androidx.viewmodel.ext.android.viewModel

class InsureTypeFragment : BaseTrackFragment(
    R.layout.home_f_type_insure_new
) {

    /**
     * Source of all header and bottom-bar requests; its LiveData is observed in initBindObserver
     * and its request methods are called in initNetWorkRequest.
     */
    private val model by viewModel<HomeUserViewModel>()
    private val binding by binding<HomeFTypeInsureNewBinding>()
    /**
     * Index of the page selected in the pager; only the page-change callback writes it, and
     * tabClick changes it indirectly through setCurrentItem.
     */
    private var currentPosition = 0

    /**
     * Filled by the homeInsureBottomLiveData observer; until the first response arrives it is null
     * and taps on editTv do nothing.
     */
    private var homeChannelBottomBean: HomeChannelBottomBean? = null

    /**
     * Built lazily with this fragment's type and the page name for position 0; it is first
     * touched, and so created, when initData adds it to the top frame.
     */
    private val typeInsureHeaderFragment: InsureTypeHeaderFragment by lazy {
        val bundle = Bundle()
        bundle.putInt("type", type)
        bundle.putString(
            "page_name",
            PidPositionExchange.getPidTypePageName(type, 0)
        )

        InsureTypeHeaderFragment.newInstance(bundle)
    }

    /**
     * The index passed to createFragment is the tab index and the pager page, so index 3 is the
     * fourth tab and the page at position 3.
     */
    private val insureTypeContentFragmentNews by lazy { createFragment(0) }
    private val insureTypeContentFragmentDiscuss by lazy { createFragment(1) }
    private val insureTypeContentFragmentQuestion by lazy { createFragment(2) }
    private val insureTypeContentFragmentCase by lazy { createFragment(3) }
    private val insureTypeContentFragmentCollect by lazy { createFragment(4) }
    private val insureTypeContentFragmentProduct by lazy { createFragment(5) }

    /**
     * Defaults to true when there are no arguments or the key is absent, so pull-to-refresh is on
     * unless a caller passes false.
     */
    private val needRefresh by lazy { arguments?.getBoolean("need_refresh", true) ?: true }
    /**
     * Falls back to 0 when arguments are null; a missing "type" key also reads as 0 through
     * Bundle.getInt.
     */
    private val type by lazy { arguments?.getInt("type") ?: 0 }
    /**
     * Last scroll state seen by the scroll listener, so the listener reacts only when the state
     * changes.
     */
    private var oldScrollState: Int = 0


    companion object {
        fun newInstance(bundle: Bundle): InsureTypeFragment {
            val insureTypeFragment = InsureTypeFragment()
            insureTypeFragment.arguments = bundle
            return insureTypeFragment
        }
    }

    /**
     * Sets the floating edit button from the selected page: page 1 shows the discuss label and
     * edit icon, page 2 shows the question label and icon, and every other page hides the button.
     */
    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPosition = position
            when (currentPosition) {
                1 -> {
                    binding.editTv.text = getString(R.string.base_ask_discuss)
                    binding.editTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.base_icon_edit,
                        0,
                        0,
                        0
                    )
                    binding.editTv.visibility = View.VISIBLE
                }

                2 -> {
                    binding.editTv.text = getString(R.string.base_ask_question)
                    binding.editTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.base_icon_question,
                        0,
                        0,
                        0
                    )
                    binding.editTv.visibility = View.VISIBLE
                }

                else -> {
                    binding.editTv.visibility = View.GONE
                }
            }
        }
    }


    private val homeInsureTabAdapter by lazy {
        HomeInsureTabAdapter()
    }

    /**
     * Steps run in this order: apply the refresh setting, add the header fragment, build the pager
     * with its callback, then fill the tab bar. The activity-scoped LoadMoreEndEvent observer ends
     * the footer animation that onLoadMore started in a content page.
     */
    override fun initData() {
        binding.refreshLayout.setEnableRefresh(needRefresh)
        childFragmentManager.beginTransaction()
            .add(R.id.top_frame_layout, typeInsureHeaderFragment)
            .commit()
        initFragment()

        binding.barRv.adapter = homeInsureTabAdapter
        homeInsureTabAdapter.setNewInstance(getTabData())


        // 监听 Activity 范围的加载更多结束事件
        ViewModelProvider(requireActivity()).get(EventBusCore::class.java).observeEvent(
            this,
            LoadMoreEndEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: LoadMoreEndEvent ->
            binding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * The first tab starts selected and the rest unselected. For type 7 the list stops at four
     * entries, while the other types also get the collect and similar-product tabs at indexes 4
     * and 5.
     */
    private fun getTabData(): MutableList<HomeInsureBarBean> {
        val list = mutableListOf<HomeInsureBarBean>()
        list.add(
            HomeInsureBarBean(
                getString(R.string.home_zx),
                true
            )
        )
        list.add(
            HomeInsureBarBean(
                getString(R.string.home_tl),
                false
            )
        )
        list.add(
            HomeInsureBarBean(
                getString(R.string.home_wd),
                false
            )
        )
        list.add(
            HomeInsureBarBean(
                getString(R.string.home_al),
                false
            )
        )
        if (type != 7) {
            list.add(
                HomeInsureBarBean(
                    getString(R.string.home_collect), false
                )
            )
            list.add(
                HomeInsureBarBean(
                    getString(R.string.home_similar_product), false
                )
            )
        }
        return list
    }

    /**
     * The click is tracked before the login check, so a tap that is sent to login is still
     * recorded.
     */
    private fun tabClick(position: Int) {
        TrackEvent.postHomeInsureSecondTabClick(requireContext(), position, type)

        // A null login provider counts as not logged in. Tabs 4 and 5 then open the login screen
        // and leave the selection and page unchanged.
        if (getLoginProvider()?.isLogin() != true && (position == 4 || position == 5)) {
            // 跳转登录
            openArouterPath("/login/LoginActvity")
            return
        }
        // Changing the pager item fires onPageSelected, which updates currentPosition and the edit
        // button.
        binding.viewPager.setCurrentItem(position, true)
        // Every tab's select flag is rewritten so that only the tapped index stays true, and then
        // the whole list is redrawn.
        homeInsureTabAdapter.data.forEachIndexed { index, homeInsureBarBean ->
            homeInsureBarBean.select = position == index
        }
        homeInsureTabAdapter.notifyDataSetChanged()
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // A pull-down refresh reloads the header data and, after the first call, also reloads
            // the visible content page (see initNetWorkRequest).
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initNetWorkRequest()
            }

            // Load-more goes only to the page at currentPosition; the footer stays active until a
            // LoadMoreEndEvent arrives.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                when (currentPosition) {
                    0 -> insureTypeContentFragmentNews.onLoadMore()
                    1 -> insureTypeContentFragmentDiscuss.onLoadMore()
                    2 -> insureTypeContentFragmentQuestion.onLoadMore()
                    3 -> insureTypeContentFragmentCase.onLoadMore()
                    4 -> insureTypeContentFragmentCollect.onLoadMore()
                    5 -> insureTypeContentFragmentProduct.onLoadMore()
                }
            }
        })
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onFooterMoving(
                footer: RefreshFooter,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                maxDragHeight: Int
            ) {
                // Moves the sticky offset by the footer's drag offset, but only once the
                // base-class flag onCreateViewFlag is set.
                if (onCreateViewFlag) {
                    binding.scrollView.setStickyOffset(offset)
                }
            }
        })

        homeInsureTabAdapter.setOnItemClickListener { adapter, view, position ->
            tabClick(position)
        }

        // Both actions need homeChannelBottomBean for its topic id and name. On page 2 the
        // question publisher opens and gets this page's name as the referring page. On page 1 the
        // publish popup opens anchored on editTv with publish_type 5. On other pages a tap does
        // nothing.
        binding.editTv.setOnClickListener { view ->
            //问答点击事件
            if (currentPosition == 2) {
                homeChannelBottomBean?.let {
                    val bundle = Bundle()
                    bundle.putString("topic_id", it.id)
                    bundle.putString("topic_name", it.name)
                    bundle.putString("key_refer_page_name", pageName)
                    openArouterPath("/app/PublishQuestionActivity", bundle)
                }
            } else if (currentPosition == 1) { //发布点击事件
                homeChannelBottomBean?.let {
                    val bundle = Bundle()
                    bundle.putString("topic_id", it.id)
                    bundle.putString("topic_name", it.name)
                    bundle.putInt("publish_type", 5)
                    getAppProvider()?.showPublishPopu(bundle, requireActivity(), binding.editTv, null)

                }
            }
        }
        // Only state changes count. When the state becomes 2 the button animation runs with true,
        // and when it becomes 0 it runs with false. Any other state only updates oldScrollState.
        binding.scrollView.setOnVerticalScrollChangeListener { v, scrollX, scrollY, scrollState ->
            if (oldScrollState != scrollState) {
                when (scrollState) {
                    2 -> {
                        AnimHelper.showHomeAnswerTalk(binding.editTv, true)
                    }

                    0 -> {
                        AnimHelper.showHomeAnswerTalk(binding.editTv, false)
                        // The size and type checks stop setExposeList from being called when the
                        // current index has no content page in the list.
                        if (fragments.size > currentPosition && fragments[currentPosition] is InsureTypeContentFragment) {
                            (fragments[currentPosition] as InsureTypeContentFragment).setExposeList()
                        }

                    }
                }
                oldScrollState = scrollState
            }

        }
    }

    /**
     * Listens for gold-reward events on the application-scoped bus. Only type 1 events show the
     * gold view, and the event's goldBeanTips acts as the show flag.
     */
    override fun initBindObserver() {
        //刷新金币数
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            ShareAddGoldBeanEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { it: ShareAddGoldBeanEvent ->
            //文章分享获得
            if (it.type == 1) {
                showGoldenView(it.shareAddGoldBean?.goldBeanTips, it.shareAddGoldBean?.goldBeanCount)
            }

        }
        model.apply {

            // Stores the bottom-bar data used by editTv and stops the refresh indicator.
            homeInsureBottomLiveData.observe(this@InsureTypeFragment,
                object : IStateObserver<HomeChannelBottomBean>() {
                    override fun onDataChange(data: HomeChannelBottomBean?) {
                        super.onDataChange(data)
                        binding.refreshLayout.finishRefresh()
                        homeChannelBottomBean = data
                    }
                })

            // finishRefresh runs in onChanged as well as in onDataChange, so whichever of the two
            // this observer receives stops the indicator.
            homeInsureTopicBeanLiveData.observe(
                this@InsureTypeFragment,
                object : IStateObserver<List<HomeInsureTopicBean>>() {
                    override fun onDataChange(data: List<HomeInsureTopicBean>?) {
                        super.onDataChange(data)
                        binding.refreshLayout.finishRefresh()
                        typeInsureHeaderFragment.setHomeInsureTopAdapterData(data)
                    }

                    override fun onChanged(t: BaseResp<List<HomeInsureTopicBean>>) {
                        super.onChanged(t)
                        binding.refreshLayout.finishRefresh()
                    }

                })


            // Sends the banner result to the header fragment and stops the refresh indicator.
            bannerResultBeanLiveData.observe(this@InsureTypeFragment,
                object : IStateObserver<BannerResultBean>() {
                    override fun onDataChange(data: BannerResultBean?) {
                        super.onDataChange(data)
                        binding.refreshLayout.finishRefresh()
                        typeInsureHeaderFragment.setBannerResultData(data)
                    }

                })


            // The tool list is handled like the topic list: it goes to the header's tool adapter,
            // and both callbacks stop the refresh indicator.
            homeInsureToolBeanLiveData.observe(this@InsureTypeFragment,
                object : IStateObserver<List<HomeInsureTopicBean>>() {
                    override fun onDataChange(data: List<HomeInsureTopicBean>?) {
                        super.onDataChange(data)
                        binding.refreshLayout.finishRefresh()
                        typeInsureHeaderFragment.setHomeInsureToolAdapterData(data)
                    }

                    override fun onChanged(t: BaseResp<List<HomeInsureTopicBean>>) {
                        super.onChanged(t)
                        binding.refreshLayout.finishRefresh()
                    }

                })
        }
    }

    /**
     * 显示获得金币view
     */
    private fun showGoldenView(show: Boolean?, count: Int?) {
        // A single-value flow is collected inside a coroutine that runs only while the lifecycle
        // is at least CREATED. Only a true flag shows the view; null or false hides it.
        lifecycleScope.launchWhenCreated {
            flow {
                emit(show)
            }.collectLatest {
                if (it == true) {
                    binding.gbivView.visibility = View.VISIBLE
                    binding.gbivView.updateGoldenNum(count)
                    binding.gbivView.updateGoldenRemark(getString(R.string.base_share_article))
                    AnimHelper.showHomeAnswerTalk(binding.gbivView, false)


                    // A nested coroutine lets the outer collector return while the view stays
                    // visible for 2000 ms. The hide animation then gets 200 ms before the view is
                    // set to GONE.
                    lifecycleScope.launchWhenCreated {
                        delay(2000)
                        AnimHelper.showHomeAnswerTalk(binding.gbivView, true)
                        delay(200)
                        binding.gbivView.visibility = View.GONE
                    }
                } else {
                    binding.gbivView.visibility = View.GONE
                }
            }

        }
    }

    /**
     * Because of this flag, the first request (at start-up) loads only header data, while later
     * calls from pull-to-refresh also reload the current content page.
     */
    private var firstFlag = true
    override fun initNetWorkRequest() {
        // Maps the page type to the banner argument: type 2 sends 4, type 5 sends 6 and type 6
        // sends 5. Types 3 and 7 send themselves, and any other type, including the default 0,
        // sends 2.
        model.getBannerSiiList(
            when (type) {
                2 -> 4
                3 -> 3
                5 -> 6
                6 -> 5
                7 -> 7
                else -> 2
            }
        )
        model.getHomeInsureNoviceList(type)
        model.getHomeInsureTopic(type)
        model.getHomeInsureToolList(type)
        // Only the visible page reloads; the other content pages keep their loaded data.
        if (!firstFlag) {
            when (currentPosition) {
                0 -> insureTypeContentFragmentNews.initNetWorkRequest()
                1 -> insureTypeContentFragmentDiscuss.initNetWorkRequest()
                2 -> insureTypeContentFragmentQuestion.initNetWorkRequest()
                3 -> insureTypeContentFragmentCase.initNetWorkRequest()
                4 -> insureTypeContentFragmentCollect.initNetWorkRequest()
                5 -> insureTypeContentFragmentProduct.initNetWorkRequest()
            }
        }
        firstFlag = false

    }


    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }


    /**
     * The order of entries matches the pager positions and tab indexes. The scroll listener reads
     * this list by currentPosition.
     */
    private val fragments = ArrayList<BaseFragment>()

    /**
     * 初始化内容页
     */
    private fun initFragment() {
        // Reading each lazy property here creates all six content fragments up front.
        fragments.add(insureTypeContentFragmentNews)
        fragments.add(insureTypeContentFragmentDiscuss)
        fragments.add(insureTypeContentFragmentQuestion)
        fragments.add(insureTypeContentFragmentCase)
        fragments.add(insureTypeContentFragmentCollect)
        fragments.add(insureTypeContentFragmentProduct)

        binding.viewPager.adapter = XTabAdapter(fragments, childFragmentManager, lifecycle)
        binding.viewPager.registerOnPageChangeCallback(callback)
        // The limit equals the page count, so every page stays alive once created, and later
        // load-more and reload calls always reach a live fragment.
        binding.viewPager.offscreenPageLimit = fragments.size

    }

    /**
     * Every content fragment gets the same type. Its page name and pidType come from
     * PidPositionExchange using that type and this position, so with type 2 and position 3 both
     * values come from (2, 3).
     */
    private fun createFragment(position: Int): InsureTypeContentFragment {
        val bundle = Bundle()
        bundle.putInt("type", type)
        bundle.putString(
            "page_name",
            PidPositionExchange.getPidTypePageName(type, position)
        )
        bundle.putString(
            "pidType",
            PidPositionExchange.getPidType(type, position)
        )
        return InsureTypeContentFragment.newInstance(bundle)
    }

    /**
     * The pid is turned into a tab index for this type, and the click goes through tabClick with
     * the same login rule. The tab bar scrolls to that index even when tabClick sends the user to
     * login.
     */
    fun switchTab(pid: String) {
        val position = PidPositionExchange.getHomeTabSecondPosition(type, pid)
        tabClick(position)
        binding.barRv.scrollToPosition(position)
    }

    /**
     * After the base tracking, sends a home-tab click using the position PidPositionExchange
     * derives from this fragment's type.
     */
    override fun addTrace() {
        super.addTrace()
        TrackEvent.postHomeTabClick(context, PidPositionExchange.getTypePosition(type))
    }


}
