/*
 * Builds the agent home screen by placing a header fragment and a tab pager inside a FoldFragment,
 * with a KDTabLayout made in code as the floating bar between them. Tab changes record the current
 * page, take new search parameters from the view model and set the page background. Fold changes
 * recolour the top bar, store the collapsed flag in ConstantCache and post it as an event.
 * View-model observers fill the profile header, add up notice counts for the badge and decide
 * whether the agent tip is shown. App-wide events switch tabs, stop the refresh spinner and react
 * to login changes.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.HomeAgentSimpleBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeFAgentNewBinding
import com.velbeto.dongbaohui.homesmodule.tools.HomeHelper
import com.velbeto.dongbaohui.homesmodule.tools.PidPositionExchange
import com.velbeto.dongbaohui.homesmodule.ui.dialog.showFestivalGiftDialog
import com.velbeto.dongbaohui.homesmodule.viewmodel.AgentHomeViewModel
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.NoticeCountBean
import com.velbeto.dongbaohui.mylibrary.api.bean.PageData
import com.velbeto.dongbaohui.mylibrary.api.bean.ScrollData
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.getFragmentContext
import com.velbeto.dongbaohui.mylibrary.common.ext.getDimen
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.initBackgroundColor
import com.velbeto.dongbaohui.mylibrary.common.ext.initLayoutParam
import com.velbeto.dongbaohui.mylibrary.common.ext.initStatusHeight
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.setOnCheckClickListener
import com.velbeto.dongbaohui.mylibrary.common.ext.switchFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.getUserInfo
import com.velbeto.dongbaohui.mylibrary.common.listener.OnAppBarLayoutStateChangeListener
import com.velbeto.dongbaohui.mylibrary.common.listener.OnFragmentFoldListener
import com.velbeto.dongbaohui.mylibrary.common.listener.OnTabPagerListener
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.common.ui.FoldFragment
import com.velbeto.dongbaohui.mylibrary.common.ui.PagerFragment
import com.velbeto.dongbaohui.mylibrary.contant.CommonContant
import com.velbeto.dongbaohui.mylibrary.contant.URLContant
import com.velbeto.dongbaohui.mylibrary.event.HomeTabEvent
import com.velbeto.dongbaohui.mylibrary.event.LoginStatusChangeEvent
import com.velbeto.dongbaohui.mylibrary.event.VipRefreshEvent
import com.velbeto.dongbaohui.mylibrary.ext.editProviderService
import com.velbeto.dongbaohui.mylibrary.ext.imProviderService
import com.velbeto.dongbaohui.mylibrary.ext.loginProvider
import com.velbeto.dongbaohui.mylibrary.provider.IMProvider
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader
import com.velbeto.dongbaohui.mylibrary.view.BadgeView
import com.velbeto.dongbaohui.trackmodule.TrackEvent

import github.xuqk.kdtablayout.KDTabLayout

import kotlinx.coroutines.Dispatchers

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @desc 首页控制tab切换以及事件的传递等功能
 */
class AgentHomeFragment:BaseFragment(R.layout.home_f_agent_new) {

    private val dataBinding by binding<HomeFAgentNewBinding>()

    private val model by viewModel<AgentHomeViewModel>()

    /**
     * Assigned in initListener; pull-to-refresh also calls its initNetWorkRequest so the header
     * reloads along with this fragment.
     */
    private lateinit var headerFragment : BaseFragment

    private lateinit var foldFragment: FoldFragment

    private lateinit var tabLayout: KDTabLayout

    private lateinit var contentFragment : PagerFragment

    /**
     * Written from the agent summary and again from the login provider when a VipRefreshEvent
     * arrives.
     */
    private var isVip:Int? = 0

    private var uid:String? = ""

    /**
     * Last position reported by the pager's changePage; it is passed to refreshPage and sent
     * inside ScrollData.
     */
    private var currPage:Int = 0

    /**
     * Fixed at 0 and handed to the pager as its starting page, separate from currPage.
     */
    private val page:Int = 0

    /**
     * Sent to search until a tab change replaces it through pageChangeSearchParam.
     */
    private var pid:String = "100001"

    private var recommend:String = ""

    /**
     * updateNotice reaches it only through safe calls, so while it is null the badge is skipped
     * but the total still goes to the IM provider.
     */
    private var createBadgeView: BadgeView? = null

    /**
     * Set only when user info reports 0; cleared on any other value, on logout and when the tip
     * dialog's callback runs, so the delayed showTip on event type 40 checks it again.
     */
    private var needShow = false

    /**
     * tabLayout must exist before initListener, because the pager and fold listeners return it.
     */
    override fun initData() {
        pageName = "AgentHomePage"
        dataBinding.viewStates.initStatusHeight()
        // Both load-more and refresh start off; scrollFold turns refresh on again only while the
        // header is expanded.
        dataBinding.refreshLayout.setEnableLoadMore(false)
        dataBinding.refreshLayout.setEnableRefresh(false)
        tabLayout = KDTabLayout(getFragmentContext()).apply {
            // The bar is as wide as its parent and 44dp high.
            initLayoutParam(ViewGroup.LayoutParams.MATCH_PARENT,getDimen(R.dimen.dp_44))
        }
        model.init()
    }

    override fun initListener() {
        dataBinding.ivVip.setOnCheckClickListener {
            loginProvider?.userInfo?.vipJumpUrl?.let { it1 -> H5JumplNativePageUtils.jumpPage(it1,  pageName = pageName) }
        }

        dataBinding.ivHead.setOnCheckClickListener {
            loginProvider?.userInfo?.uId?.let { userId -> H5JumplNativePageUtils.jumpPage(
                URLContant.URL_USER_AGENT_HOME(
                    userId),  pageName = pageName) }
        }


        // The pager asks this listener for its pages, tab bar and starting page and reports each
        // page change back.
        contentFragment = PagerFragment(object :OnTabPagerListener{
            override fun currPage(): Int { return page }

            override fun tabLayout(): KDTabLayout? { return tabLayout }

            override fun pageList(): ArrayList<PageData> { return model.pageList }

            override fun changePage(position: Int) {
                currPage = position

                // The callback stores the new pid and recommend values that the search button
                // sends.
                model.pageChangeSearchParam(currPage){ pid_r, recommend_r ->
                    this@AgentHomeFragment.pid = pid_r
                    this@AgentHomeFragment.recommend = recommend_r
                }



                // Positions 0 to 4 get the light grey background and 5 or higher get white; for
                // example, position 5 turns white.
                if(position < 5){
                    dataBinding.homeBg.initBackgroundColor(R.color.base_f8f8f8)
                }else{
                    dataBinding.homeBg.initBackgroundColor(R.color.base_white)
                }



            }

            override fun isLimitOnly(): Boolean = false

        })

        headerFragment = AgentFoldFragment()

        foldFragment = FoldFragment(object : OnFragmentFoldListener {
            override fun headFragment(): BaseFragment = headerFragment

            override fun bodyFragment(): PagerFragment = contentFragment

            override fun floatView(): KDTabLayout = tabLayout

            override fun scrollFold(state: OnAppBarLayoutStateChangeListener.State) {
                // Pull-to-refresh is allowed only when the state is EXPANDED; collapsed and any
                // other state disable it.
                dataBinding.refreshLayout.setEnableRefresh(state == OnAppBarLayoutStateChangeListener.State.EXPANDED)
                val isScrolled = state == OnAppBarLayoutStateChangeListener.State.COLLAPSED
                // When collapsed, the tab bar and top view turn white and the header image is
                // hidden by alpha 0; any other state makes them transparent and shows the image
                // again.
                if(state == OnAppBarLayoutStateChangeListener.State.COLLAPSED){
                    tabLayout.initBackgroundColor(R.color.base_white)
                    dataBinding.viewBg.initBackgroundColor(R.color.base_white)
                    dataBinding.ivBg.alpha = 0f
                }else{
                    tabLayout.initBackgroundColor(R.color.base_transparent)
                    dataBinding.viewBg.initBackgroundColor(R.color.base_transparent)
                    dataBinding.ivBg.alpha = 1f
                }
                val data = ScrollData(isScrolled, currPage)
                // The cache is written before the event is posted, so receivers reading
                // ConstantCache.isScrolled see the new value.
                ConstantCache.isScrolled = isScrolled


                // Posted on the greenrobot bus as type 35 with the collapsed flag and current
                // page.
                EventBus.getDefault().post(CommonEvent( 35, data))


            }
            override fun scroll(alpha: Float, scrollRatio: Float) {

            }

        })


        // The fold fragment fills fragment_content and holds the header, the tab bar and the
        // pager.
        switchFragment(R.id.fragment_content, foldFragment)
        // Refresh reloads the current page, the header and the agent and user info; the spinner
        // stops when a VipRefreshEvent or a CommonEvent of type 38 arrives.
        dataBinding.refreshLayout.setOnRefreshListener {
            model.refreshPage(currPage)
            headerFragment.initNetWorkRequest()
            initNetWorkRequest()
        }

        // Search opens with whatever pid and recommend the last tab change set.
        dataBinding.ivSearch.setOnCheckClickListener {
            RouterManager.build().putParams("pid", pid).putParams(
                "recommend",
                recommend
            ).getSearchService()?.jumpSearch()
        }

        // The publish tap is tracked before the edit dialog opens.
        dataBinding.ivPublish.setOnCheckClickListener {
            TrackEvent.postMainPublish(requireActivity())
            editProviderService?.showEditDialog( requireActivity())
        }

    }

    /**
     * The process-wide flag is set before the dialog is shown, so later onResume calls skip it
     * while the flag stays true.
     */
    private fun festivalGiftDialog(){
        if (CommonContant.updateVersionShowFestivalGiftFlag) return
        CommonContant.updateVersionShowFestivalGiftFlag = true
        requireActivity().showFestivalGiftDialog()
    }


    override fun initBindObserver() {
        // Registered under the key "HomeAgentFragment", which onDestroyViewBinding uses to remove
        // it; each unread count goes to tab 1 and starts a fresh notice-count fetch.
        ARouter.getInstance().navigation(IMProvider::class.java).addUnReadMsgCountCallBack("HomeAgentFragment") {
            contentFragment.setNoticeNum(1, it)

            LogUtils.e("MessageCount")
            model.getNoticeCount()
        }

        // Each observer runs from STARTED onward on the main dispatcher, in immediate mode.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent<HomeTabEvent>(this, HomeTabEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) {
                switchTab(it.pid)
        }

        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent<VipRefreshEvent>(this, VipRefreshEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) {
                dataBinding.refreshLayout.finishRefresh()
                    isVip = loginProvider?.userInfo?.isVip
            }

        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent<CommonEvent>(this, CommonEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) {
                // Only types 38 and 40 are handled; all other types are ignored.
                when (it.type) {
                    38 -> {
                        dataBinding.refreshLayout.finishRefresh()
                    }

                    40 -> {
                        // The one-second delay means needShow is read when the runnable runs, so a
                        // flag cleared in the meantime stops the tip.
                        dataBinding.refreshLayout.postDelayed({
                            if (needShow){
                                showTip()
                            }

                        }, 1000)
                    }

                    else -> {
                    }
                }
            }

        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent<LoginStatusChangeEvent>(this, LoginStatusChangeEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) {
                // On logout the tip flag is cleared and the badge is rebuilt; with the user logged
                // out the IM part is 0, so the badge shows 0.
                if (!it.loginSucc) {
                    needShow = false
                    updateNotice(0)
                }
                // The view model is refreshed only while ConstantCache.isNotAgent is false.
                if (! ConstantCache.isNotAgent)
                model.refresh()
            }


        // Null fields still go into the string template, so missing company or work time show as
        // "null" in the sign text.
        model.agentSimpleLiveData.observe(getOwner(), object : IStateObserver<HomeAgentSimpleBean>() {
            override fun onDataChange(data: HomeAgentSimpleBean?) {
                super.onDataChange(data)
                ImgLoader.load1_1(dataBinding.ivHead, data?.avatarUrl, 0)
                dataBinding.tvName.text = data?.nickName
                dataBinding.tvSign.text = "${data?.companyName} | ${data?.workTime}"
                dataBinding.ivVip.isSelected = data?.isVip == 1
                ConstantCache.vipJumpUrl = data?.vipJumpUrl
                isVip = data?.isVip
                uid = data?.uid
            }
        })

        model.noticeCountLiveData.observe(getOwner(), object : IStateObserver<NoticeCountBean>() {
            override fun onDataChange(data: NoticeCountBean?) {
                super.onDataChange(data)

               // The four counts are summed, for example 2 + 3 + 0 + 1 = 6, and null data gives 0.
               val noticeCount = data?.run {
                    fansCount + commentCount + fabulousCollectCount + systemCount
                } ?: 0

                updateNotice( noticeCount )

            }
        })


        // A value of 0 turns the tip on and shows it at once; any other value, null included,
        // turns it off.
        model.userInfoLiveData.observe(getOwner(), object : IStateObserver<Int>(){
            override fun onDataChange(data: Int?) {

                if (data == 0){
                    needShow = true
                    showTip()
                }else{
                    needShow = false
                }
            }

        })
    }

    /**
     * The total is the system count plus IM unread messages, which count only while logged in. The
     * right margin shrinks as digits grow: 7 gives 4dp, 42 gives 3dp, and 150 or a negative total
     * gives 2dp. The same total is then passed to the IM provider.
     */
    private fun updateNotice(sysUnreadTotalMsg: Int) {
        val userMsg =
            if (ARouter.getInstance().navigation(LoginProvider::class.java).isLogin()) {
                ARouter.getInstance().navigation(IMProvider::class.java).getIMUnreadTotalNum()
            } else {
                0
            }

        val data = sysUnreadTotalMsg + userMsg

        val marginEnd: Int = when (data) {
            in 0..9 -> SizeUtils.dp2px(4f)
            in 10..99 -> SizeUtils.dp2px(3f)
            else -> SizeUtils.dp2px(2f)
        }

        createBadgeView?.setBadgeMargin(0,0,marginEnd,0)
        createBadgeView?.setBadgeCount(data)


        ARouter.getInstance().navigation(IMProvider::class.java)?.updateTotalUnreadMsg(data)
    }

    private fun showTip() {
       // The dialog is anchored to the avatar and clears needShow through its callback.
       HomeHelper.showAgentDialog(dataBinding.ivHead, needShow){
           needShow = false
       }
    }

    /**
     * Loads the agent summary behind the header and the user info value that controls the tip.
     */
    override fun initNetWorkRequest() {
        model.getAgentSimple()
        model.getUserInfo()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes from the cached user info only when pageShow is true.
        if(pageShow){
            pageShowUpdateData()
        }
        LogUtils.e("----mainPage-----" + ConstantCache.mainPage)
        // The festival dialog is tried only while ConstantCache.mainPage is 0.
        if(ConstantCache.mainPage == 0){
            festivalGiftDialog()
        }

    }

    /**
     * With no cached user info, everything is skipped, including the notice-count fetch.
     */
    private fun pageShowUpdateData(){
        getUserInfo()?.let {
            LogUtils.e("MessageCount")
            model.getNoticeCount()

            dataBinding.ivVip.isSelected = it.isVip == 1
            ImgLoader.load1_1(dataBinding.ivHead, it.avatarUrl, 0)
            dataBinding.tvName.text = it.nickName
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Uses the same key that initBindObserver registered.
        imProviderService?.removeUnReadMsgCountCallBack("HomeAgentFragment")
    }


    /**
     * Maps the pid to a tab position and opens it; for positions 2 up to the list size minus one,
     * the pid is passed on when that page is an InsureTypeFragment. For example, positions 0 and 1
     * only switch the page.
     */
    private fun switchTab(pid:String){
        val homeTabPosition = PidPositionExchange.getHomeTabPosition(pid)
        contentFragment.changePage(homeTabPosition)
        if (homeTabPosition < model.pageList.getSize() && homeTabPosition > 1){
            if (model.pageList[homeTabPosition].fragment is InsureTypeFragment){
                (model.pageList[homeTabPosition].fragment as InsureTypeFragment).switchTab(pid)
            }
        }
    }


    private fun updatePageName(secondIndex:Int){
    }

    /**
     * Opens secondIndex; only index 5 passes thirdIndex on, and only when that page is a
     * HomeAnswerFragment.
     */
    fun switchTab(secondIndex:Int, thirdIndex:Int){
        contentFragment.changePage(secondIndex)
        if (secondIndex == 5){
            if (model.pageList[secondIndex].fragment is HomeAnswerFragment){
                (model.pageList[secondIndex].fragment as HomeAnswerFragment).switchTab(thirdIndex)
            }
        }
    }
}
