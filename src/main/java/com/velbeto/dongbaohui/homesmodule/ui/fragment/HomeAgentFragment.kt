/*
 * Runs the agent home screen: a collapsing app bar with a search bar in the title bar, an embedded
 * agent info fragment, and a four-tab pager of child fragments. initData pads the content below
 * the status bar, registers with EventBus and builds the search bar and tabs, while initListener
 * wires app bar state, search and message clicks, and pull-to-refresh. A pull-to-refresh reloads
 * the info fragment and the tab chosen by currentIndex, and the spinner only stops when some child
 * posts CommonEvent type 0 back to onRefreshEvent. The view model's live data supplies hot search
 * words, notice counts and the user role, and notice counts are added to the IM unread count to
 * form the badge on the search bar.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.dylanc.viewbinding.binding
import com.google.android.material.appbar.AppBarLayout
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.HomeKeyWordBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeFAgentBinding
import com.velbeto.dongbaohui.homesmodule.tools.AppBarLayoutStateChangeListener
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeAgentViewModel
import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.HomeAgentEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultEntity
import com.velbeto.dongbaohui.mylibrary.api.bean.NoticeCountBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider
import com.velbeto.dongbaohui.mylibrary.provider.IMProvider
import com.velbeto.dongbaohui.mylibrary.tools.StatusBarUtils
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDColorMorphingTextTab
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.CustomKDRecIndicator
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.XTabFragmentAdapter
import com.velbeto.dongbaohui.homesmodule.ui.view.HomeSearchViewNew

import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeAgentFragment : BaseFragment(R.layout.home_f_agent) {
    val binding: HomeFAgentBinding by binding()
    /**
     * Created in initHomeSearch and null until then, so every use goes through a safe call and
     * does nothing before it exists.
     */
    var searchLayout: HomeSearchViewNew? = null
    val model by viewModel<HomeAgentViewModel>()

    /**
     * The child fragments are kept in fields so refreshChildFragment can reach whichever tab is
     * selected.
     */
    private var myClient: BaseFragment? = null
    private var circleOfFriendsMaterialFragment: HomeCircleFriendsMaterialFragment? = null
    private var recommendFragment: BaseFragment? = null
    private var agentInfoFragment: AgentInfoFragment? = null
    private var insureTypeContentFragment: Fragment? = null


    private var onOffsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null

    private var homeKeyWordBean: HomeKeyWordBean? = null

    /**
     * Selected tab index into both titles and fragmentList; it starts at 2, the recommend tab, and
     * the tab click listener in initHomeTab and refreshChildFragment, which copies the pager's
     * current page, change it.
     */
    var currentIndex = 2

    /**
     * The search bar's marquee runs only while this fragment is shown and stops when it is hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            searchLayout?.stopMarqueeView()
        } else {
            searchLayout?.startMarqueeView()
        }
    }

    override fun onResume() {
        super.onResume()
        // The token is copied into the network layer on every resume so later requests use the
        // current login; notice counts are fetched only when a token exists.
        AppExt.LOGIN_TOKEN = ConstantCache.token
        if (!TextUtils.isEmpty(ConstantCache.token)) {
            model.getNoticeCount()
        }
    }

    override fun initData() {
        binding.homeContent.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)

        initHomeSearch()
        initHomeTab()
    }

    override fun initListener() {
        // Collapsed turns the header, coordinator and tab row white and posts CommonEvent 18;
        // expanded restores the title image and transparent background and posts 19; every other
        // state uses white backgrounds with the grey tab row and also posts 19.
        onOffsetChangedListener = object : AppBarLayoutStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                when (state) {
                    State.COLLAPSED -> {
                        EventBus.getDefault().post(CommonEvent(18))
                        binding.homeHeadImage.background = activity!!.getDrawable(R.color.white)
                        binding.coordinator.background = activity!!.getDrawable(R.color.white)
                        binding.llTab.background = activity!!.getDrawable(R.color.white)
                    }
                    State.EXPANDED -> {
                        EventBus.getDefault().post(CommonEvent(19))
                        binding.homeHeadImage.background = activity!!.getDrawable(R.mipmap.icon_bg_title)
                        binding.coordinator.background = activity!!.getDrawable(R.color.transparent)
                        binding.llTab.background = activity!!.getDrawable(R.color.base_f8f8f8)
                    }
                    else -> {
                        binding.coordinator.background = activity!!.getDrawable(R.color.white)
                        binding.homeHeadImage.background = activity!!.getDrawable(R.color.white)
                        binding.llTab.background = activity!!.getDrawable(R.color.base_f8f8f8)
                        EventBus.getDefault().post(CommonEvent(19))
                    }
                }
            }
        }
        binding.appbarLayout.addOnOffsetChangedListener(onOffsetChangedListener)

        searchLayout?.setLayoutSearchListener {
            searchAction()
        }

        searchLayout?.setSearchListener {
            searchAction()
        }

        searchLayout?.setIvMsgListener {
            // With no token the message icon starts login; with a token it opens the IM main
            // screen.
            if (TextUtils.isEmpty(ARouter.getInstance().navigation(LoginProvider::class.java).getToken())) {
                RouterManager.build().loginService?.login(requireActivity())
            } else {
                ARouter.getInstance().build("/immodule/MainActivity").with(Bundle()).navigation()
            }
        }

        // The info fragment is declared in the layout and looked up in the child fragment manager;
        // the nullable cast leaves the field null if it is absent.
        agentInfoFragment = childFragmentManager.findFragmentById(R.id.home_agent_fragment) as AgentInfoFragment?

        binding.srlRefresh.setEnableLoadMore(false)

        binding.srlRefresh.setOnRefreshListener {
            refreshChildFragment()
        }

    }

    /**
     * Opens search with the keyword the search bar currently shows; if it returns null nothing
     * happens.
     */
    private fun searchAction() {
        searchLayout?.getHotKeyWord()?.let {
            RouterManager.build().putParams("keyword", it).getSearchService()?.jumpSearch()
        }
    }

    /**
     * The info fragment always reloads, then only the selected tab does; for example currentIndex
     * 1 reloads the circle material fragment and its list, while 3 posts HomeAgentEvent(0) instead
     * of calling the question fragment directly.
     */
    private fun refreshChildFragment() {
        currentIndex = binding.viewpager.currentItem
        agentInfoFragment?.initNetWorkRequest()
        when (currentIndex) {
            0 -> {
                myClient?.initNetWorkRequest()
            }
            1 -> {
                circleOfFriendsMaterialFragment?.initNetWorkRequest()
                circleOfFriendsMaterialFragment?.refreshListData()
            }
            2 -> {
                recommendFragment?.initNetWorkRequest()
            }
            3 -> {
                EventBus.getDefault().post(HomeAgentEvent(0))
            }
        }
    }

    override fun initBindObserver() {
        model.searchKeyLiveData.observe(this, object : IStateObserver<Any?>() {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                // A null payload is ignored; otherwise the raw data is turned into a string and
                // parsed by Gson, and only a non-empty keyword list replaces the hint shown by
                // initHomeSearch.
                data ?: return
                homeKeyWordBean = GsonUtils.fromJson(data.toString(), HomeKeyWordBean::class.java)

                if (homeKeyWordBean?.keywords != null) {
                    if (homeKeyWordBean?.keywords?.size!! > 0) {
                        searchLayout?.setSearchKeyWordData(homeKeyWordBean?.keywords!!)
                    }
                }
            }
        })

        model.noticeCountLiveData.observe(this, object : IStateObserver<NoticeCountBean?>() {
            override fun onDataChange(data: NoticeCountBean?) {
                super.onDataChange(data)
                if (data != null) {
                    // Notice total is fans + comments + likes/collects + system counts, and 0 when
                    // no data arrives.
                    noticeNum = data.fansCount + data.commentCount + data.fabulousCollectCount + data.systemCount
                } else {
                    noticeNum = 0
                }
                updateNotice()
                // The IM callback is registered under this fragment's key on every notice update,
                // and each unread count it reports refreshes the badge.
                ARouter.getInstance().navigation(IMProvider::class.java).addUnReadMsgCountCallBack("HomeAgentFragment") {
                    imUnreadNum = it
                    updateNotice()
                }
            }
        })

        model.roleLiveData.observe(this, object : IStateObserver<Boolean?>() {
            override fun onDataChange(data: Boolean?) {
                super.onDataChange(data)
                // Only true marks the cached user as "agency"; false or null makes it "ordinary",
                // and nothing is set when userInfo is null.
                if (data == true) {
                    ARouter.getInstance().navigation(LoginProvider::class.java).userInfo?.role = "agency"
                } else {
                    ARouter.getInstance().navigation(LoginProvider::class.java).userInfo?.role = "ordinary"
                }
            }
        })
    }

    override fun initNetWorkRequest() {
        model.getHotSearchWords()
    }

    private fun initHomeSearch() {
        // The search bar reuses the title bar's middle layout params, stretched to full width with
        // wrap height, and starts with the hint text as its only keyword until hot words arrive.
        searchLayout = HomeSearchViewNew(requireActivity())
        val params: ViewGroup.LayoutParams = binding.titleBar.getMiddleLayout()
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT
        searchLayout?.layoutParams = params
        searchLayout?.setSearchKeyWordData(mutableListOf(getString(R.string.base_search_key_hint)))
        binding.titleBar.setPadding(0, SizeUtils.dp2px(4f), 0, SizeUtils.dp2px(4f))
        binding.titleBar.addMiddleLayout(searchLayout)
        binding.titleBar.ivClose.visibility = View.GONE
    }

    fun initHomeTab() {
        // Titles and fragments must stay in the same order, because one tab position indexes both
        // lists and the cases in refreshChildFragment.
        val fragmentList = ArrayList<Fragment>()
        var titles = arrayListOf(
                getString(R.string.home_my_customer),
                getString(R.string.home_friends_material),
                getString(R.string.home_recommond),
                getString(R.string.home_question)
        )

        myClient = ARouter.getInstance().build("/immodule/MyClientFragment").navigation() as BaseFragment
        circleOfFriendsMaterialFragment = ARouter.getInstance().build("/home/HomeCircleFriendsMaterialFragment").navigation() as HomeCircleFriendsMaterialFragment
        val bundle = Bundle()
        bundle.putBoolean("isNeedHeader", false)
        recommendFragment = ARouter.getInstance().build("/recommend/RecommendHomeFragment").with(bundle).navigation() as BaseFragment?
        bundle.putBoolean("isRefresh", false)

        val bundle1 = Bundle()
        bundle1.putInt("type", 0)
        bundle1.putBoolean("need_refresh", false)
        bundle1.putString("pidType", "200014")

        insureTypeContentFragment = InsureTypeContentFragment.newInstance(bundle1)

        // Each non-null assertion throws if the matching route or factory returned no fragment.
        fragmentList.add(myClient!!)
        fragmentList.add(circleOfFriendsMaterialFragment!!)
        fragmentList.add(recommendFragment!!)
        fragmentList.add(insureTypeContentFragment!!)
        binding.viewpager.adapter = XTabFragmentAdapter(fragmentList, childFragmentManager, lifecycle)

        binding.kdtlTab.setTabMode(0)
        binding.kdtlTab.setContentAdapter(object : KDTabAdapter() {
            override fun getTabCount(): Int = titles.size

            override fun createTab(position: Int): KDTab {
                return CustomKDColorMorphingTextTab(requireContext(), titles[position]).also {
                    // Clicking a tab moves the pager and records the index that pull-to-refresh
                    // later uses.
                    it.setOnClickListener {
                        binding.viewpager.setCurrentItem(position)
                        currentIndex = position
                    }
                }
            }

            override fun createIndicator(): KDTabIndicator = CustomKDRecIndicator(binding.kdtlTab)
        })
        binding.kdtlTab.setViewPager2(binding.viewpager)
        // Pager and tab strip both jump without animation to currentIndex so they open on the same
        // tab.
        binding.viewpager.setCurrentItem(currentIndex, false)
        binding.kdtlTab.setCurrentItem(currentIndex, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginResultEntity?) {
        // A null event or empty token means logged out, so both counts are cleared and the badge
        // drops to 0.
        if (event == null || TextUtils.isEmpty(event.token)) {
            imUnreadNum = 0
            noticeNum = 0
            updateNotice()
        }
    }

    private var imUnreadNum = 0
    private var noticeNum = 0

    /**
     * The badge shows the sum of both counts, for example 3 IM messages plus 5 notices gives 8.
     */
    private fun updateNotice() {
        val all = imUnreadNum + noticeNum
        searchLayout?.setMessageCount(all)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

    /**
     * 刷新完成
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: CommonEvent?) {
        // Only type 0 ends the refresh; the 18 and 19 events this fragment posts itself also
        // arrive here and are ignored.
        if (event != null && event.type == 0) {
            binding.srlRefresh.finishRefresh()
        }
    }
}
