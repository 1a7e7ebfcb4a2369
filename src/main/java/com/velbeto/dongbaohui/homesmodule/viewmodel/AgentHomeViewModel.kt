/*
 * Builds and holds the agent home screen's tab pages and starts the loads for its header data. The
 * three get methods launch coroutines that hand a StateLiveData to HomeRepo, so results reach
 * observers through that live data rather than through a return value. init must run first: it
 * creates every page fragment into the lateinit fields and fills pageList in tab order. refresh,
 * refreshPage and pageChangeSearchParam all work from those tab positions, and
 * pageChangeSearchParam turns a position into the search parameters for the top search box.
 */
package com.velbeto.dongbaohui.homesmodule.viewmodel

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.HomeAgentSimpleBean
import com.velbeto.dongbaohui.homesmodule.repo.HomeRepo
import com.velbeto.dongbaohui.homesmodule.ui.fragment.HomeAnalysisFragment
import com.velbeto.dongbaohui.homesmodule.ui.fragment.HomeAnswerFragment
import com.velbeto.dongbaohui.homesmodule.ui.fragment.InsureTypeFragment
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.bean.NoticeCountBean
import com.velbeto.dongbaohui.mylibrary.api.bean.PageData
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.common.ui.DefaultFragment

class AgentHomeViewModel(private val homedRepo: HomeRepo) : BaseViewModel() {

    /**
     * 经纪人姓名 头像 等信息
     */
    var agentSimpleLiveData = StateLiveData<HomeAgentSimpleBean>()

    /**
     * 未读消息 个人信息 红点个数
     */
    val noticeCountLiveData = StateLiveData<NoticeCountBean>()

    /**
     * 获取个人信息 红点数量
     */
    val userInfoLiveData = StateLiveData<Int>()


    /**
     * Ordered tab list filled only by init; an index here is the tab position used by refreshPage
     * and pageChangeSearchParam.
     */
    val pageList = arrayListOf<PageData>()

    /**
     * These fields are assigned only in init, so reading one before init runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var analysisFragment: BaseFragment
    private lateinit var myClient: BaseFragment
    private lateinit var momentsFragment: BaseFragment
    private lateinit var recommendFragment: BaseFragment
    private lateinit var insureTypeContentFragment: BaseFragment
    private lateinit var illnessFragment: BaseFragment
    private lateinit var medicalFragment: BaseFragment
    private lateinit var endowmentFragment: BaseFragment
    private lateinit var illnessFragment1: BaseFragment
    private lateinit var medicalFragment1: BaseFragment
    private lateinit var endowmentFragment1: BaseFragment


    /**
     *   获取消息未读数量
     */
    fun getNoticeCount() {
        // The repository writes its result into noticeCountLiveData itself; the second launch
        // block is empty, so this method adds no handling of its own.
        launch({
            homedRepo.getNoticeCount(noticeCountLiveData)
        }, {})
    }

    /**
     * 获取个人信息 红点数量
     */
    fun getUserInfo() {
        launch({
            homedRepo.getUserInfo(userInfoLiveData)
        }, {})
    }

    fun getAgentSimple() {
        launch({
            homedRepo.getAgentSimple(agentSimpleLiveData)
        }, {})
    }

    /**
     * Calling init again creates new fragment instances and rebuilds pageList from scratch.
     */
    fun init() {


        analysisFragment = HomeAnalysisFragment()


        myClient = ARouter.getInstance().build("/immodule/MyClientFragment")
                .navigation() as BaseFragment


        //好友素材
        momentsFragment = (RouterManager.build()
                .getMineService()?.momentsFragment() as BaseFragment?) ?: DefaultFragment()

        // This bundle carries isNeedHeader false into the recommend fragment through the router's
        // with call.
        val bundle = Bundle()
        bundle.putBoolean("isNeedHeader",false)
        recommendFragment = ARouter.getInstance().build("/recommend/RecommendHomeFragment")
            .with(bundle).navigation() as BaseFragment
        bundle.putBoolean("isRefresh", false)


        //问答列表Fragment
        Bundle().run {
            putBoolean("need_refresh", false)
            putString("pidType", "200015")
            insureTypeContentFragment = HomeAnswerFragment.newInstance(this)
        }


        // Each insurance-type tab uses the same fragment class, told apart only by the type int in
        // its arguments; tabs 5 to 10 get types 1, 3, 2, 6, 7 and 5 in that order.
        Bundle().run {
            putInt("type", 1)
            putBoolean("need_refresh", false)
            illnessFragment = InsureTypeFragment.newInstance(this)
        }

        Bundle().run {
            putInt("type", 3)
            putBoolean("need_refresh", false)
            medicalFragment = InsureTypeFragment.newInstance(this)
        }

        Bundle().run {
            putInt("type", 2)
            putBoolean("need_refresh", false)
            endowmentFragment = InsureTypeFragment.newInstance(this)
        }

        Bundle().run {
            putInt("type", 6)
            putBoolean("need_refresh", false)
            illnessFragment1 = InsureTypeFragment.newInstance(this)
        }

        Bundle().run {
            putInt("type", 7)
            putBoolean("need_refresh", false)
            medicalFragment1 = InsureTypeFragment.newInstance(this)
        }

        Bundle().run {
            putInt("type", 5)
            putBoolean("need_refresh", false)
            endowmentFragment1 = InsureTypeFragment.newInstance(this)
        }
        // Clearing first keeps a repeated init from appending a second set of eleven pages.
        pageList.clear()

        // Add order fixes tab positions: 0 analysis, 1 customers, 2 friend material, 3 recommend,
        // 4 questions, and 5 to 10 the insurance-type pages.
        pageList.add(PageData(getString(R.string.home_analysis), analysisFragment))

        pageList.add(PageData(getString(R.string.home_my_customer), myClient))

        pageList.add(PageData(getString(R.string.home_friends_material), momentsFragment))

        pageList.add(PageData(getString(R.string.home_recommond), recommendFragment))

        pageList.add(PageData(getString(R.string.home_question), insureTypeContentFragment))

        pageList.add(PageData(getString(R.string.home_critical_illness_insurance), illnessFragment))
        pageList.add(PageData(getString(R.string.home_health_care_insurance), medicalFragment))
        pageList.add(PageData(getString(R.string.home_endowment_insurance), endowmentFragment))
        pageList.add(PageData(getString(R.string.home_money_insurance), illnessFragment1))
        pageList.add(PageData(getString(R.string.home_car_insurance), medicalFragment1))
        pageList.add(PageData(getString(R.string.home_education_insurance), endowmentFragment1))
    }

    fun refresh() {
        // Asks every page fragment to start its network request, not only the visible one.
        pageList.forEachIndexed { index, _ ->
            refreshPage(index)
        }
    }


    fun refreshPage(currPage: Int) {
        // When no page data comes back for the index, the safe cast and safe calls skip the
        // request instead of failing.
        val pageData = pageList.getBean(currPage)
        (pageData?.fragment as BaseFragment?)?.initNetWorkRequest()
    }


    /**
     * 根据不同的页面设置顶部搜索框的快捷构建对应的分类参数
     */
    fun pageChangeSearchParam(position: Int, listener: (modeType: String, pidType: String) -> Unit) {
        // These defaults apply to every position not listed below. For example, position 4
        // (questions) yields ("100006", ""), position 6 yields ("100001", "200006"), and position
        // 0 yields ("100001", "").
        var firstType = "100001"
        var secondType = ""

        when (position) {
            4 -> {
                firstType = "100006"
            }
            5 -> {
                secondType = "200002"
            }
            6 -> {
                secondType = "200006"
            }
            7 -> {
                secondType = "200010"
            }
        }
        // The listener is called synchronously, with modeType first and pidType second.
        listener.invoke(firstType, secondType)
    }

}
