/*
 * Shows a question-and-answer home page with two parts: a strip of four topic categories, each
 * with its own question list, and a feed of answer cards under three sub-tabs (recommended, latest
 * and expert). All data comes from a Koin-provided view model. initNetWorkRequest asks it for the
 * categories and for page 1 of the current sub-tab, and the observers in initBindObserver write
 * the results into the view model's per-tab caches, its page counters and the two adapters.
 * pidType and loadUserAnswerType together name the active sub-tab and must always be changed
 * together, while smartType from the base class decides whether a card response replaces the list
 * or is appended to it. A sub-tab click shows that tab's cached list when it has one and fetches
 * page 1 otherwise; loadMore requests the next page stored for the active tab.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.HomeClassificationBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeFQuestionAnswerBinding
import com.velbeto.dongbaohui.homesmodule.ui.adapter.HomeAnswerTopicListAdapter
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.HomeAgentEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.SmartRefreshBean
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.base.BaseSmartRefreshFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.finishActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.removeAnim
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.event.LoginStatusChangeEvent
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDirectionDecoration
import com.velbeto.dongbaohui.mylibrary.view.cardadapter.CardAdapter
import com.velbeto.dongbaohui.mylibrary.view.interfaceview.ScrollView
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeQuestionAnswerFragment : BaseSmartRefreshFragment(R.layout.home_f_question_answer) {
    /**
     * Last scroll state reported by the scroll view listener; only a change in this value triggers
     * the visibility callback.
     */
    var preScrollState = 0
    /**
     * Receives true while the scroll view is moving and false when it is idle; while it is null,
     * the listener's calls do nothing.
     */
    private var scrollViewVisible: ScrollView.ScrollViewVisible? = null
    private val model: com.velbeto.dongbaohui.homesmodule.viewmodel.HomeAnswerViewModel by viewModel<com.velbeto.dongbaohui.homesmodule.viewmodel.HomeAnswerViewModel>()
    private val binding: HomeFQuestionAnswerBinding by binding()
    /**
     * Page name sent with every card jump, so the destination can tell which sub-tab it came from;
     * each sub-tab click updates it.
     */
    var subPageName = "QARecommended"
    /**
     * Selected topic category, 0 to 3. It indexes model.answerClassList, which the category
     * observer only stores when exactly four categories arrive.
     */
    private var topicCurrentIndex = 0
    /**
     * Data position of the card whose child view was last clicked; the follow and unfollow
     * observers update that row.
     */
    private var clickDetailPosition = 0
    private val topicListAdapter by lazy { HomeAnswerTopicListAdapter() }
    private val cardAdapter by lazy { CardAdapter() }
    /**
     * Key of the selected topic category, sent as "topic_id" when the full topic list is opened.
     */
    private var specialKey: String? = ""
    /**
     * Sent as the pid of every card request; each sub-tab click sets it together with
     * loadUserAnswerType.
     */
    private var pidType = "200015"//当前的，预先处理
    /**
     * Chooses which view-model cache and page counter a card response is written to, and which
     * counter loadMore reads.
     */
    private var loadUserAnswerType = "recommend_data"
    /**
     * Reissues both requests every time the fragment is shown, so the categories and the current
     * tab's first page are fetched again on each return.
     */
    override fun showFragment(show: Boolean) {
        super.showFragment(show)
        if (show) {
            initNetWorkRequest()
        }
    }

    /**
     * Ignores pageIndex and uses the view model's counter for the active tab instead, with page 1
     * for an unknown type. Example: once page 1 of the recommended tab has loaded,
     * recommendAnswerMoreIndex is 2, so page 2 is requested; the append branch of the card
     * observer then raises the counter to 3.
     */
    override fun loadMore(smartType: Int, pageIndex: Int) {
        val loadingBack = when (loadUserAnswerType) {
            "recommend_data" -> model.recommendAnswerMoreIndex
            "expert_data" -> model.expertIndex
            "last_data" -> model.lastAnswerIndex
            else -> 1
        }
        model.getHomeRecommendNew(pidType, loadingBack)
    }

    /**
     * Pull-to-refresh ignores its arguments and reloads the categories and page 1 of the current
     * tab.
     */
    override fun refresh(smartType: Int, pageIndex: Int) {
        initNetWorkRequest()
    }

    /**
     * Sets the title bar's top margin to the status bar height so it sits below the status bar. It
     * then attaches both adapters, applies the default styles for the first category and the
     * recommended tab, and shows loading until the first card response hides it.
     */
    override fun initData() {
        val statusBarHeight = BarUtils.getStatusBarHeight()
        val layoutParams = binding.llcTitleBar.layoutParams as LinearLayoutCompat.LayoutParams
        layoutParams.topMargin = statusBarHeight
        binding.llcTitleBar.layoutParams = layoutParams
        pageName = "QAHomePage"
        binding.rvAnswerTopics.adapter = topicListAdapter
        binding.rvUserAnswers.addItemDecoration(
            SpacesItemDirectionDecoration(
                0f,
                0f,
                12f,
                0f
            )
        )
        binding.rvUserAnswers.adapter = cardAdapter
        binding.rvUserAnswers.removeAnim()
        setTabStyle()
        showLoading()

    }


    /**
     * Sets the same initial look as case 0 of swichAnswerTopicTabBg but does not change the topic
     * list. If one of the two is changed, the other needs the same change.
     */
    private fun setTabStyle() {
        binding.tvAnswer1.isSelected = true
        binding.tvAnswer1View.visibility = View.GONE
        binding.tvAnswer2View.visibility = View.VISIBLE
        binding.tvAnswer3View.visibility = View.VISIBLE
        binding.llAnswerTopic.background = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.base_ffffff_bottom_top_left_right_r16
        )
        setTabDetaultStyle()
    }

    /**
     * Selects the recommended sub-tab and makes it bold. The latest and expert click handlers
     * follow the same pattern inline for their own tab.
     */
    private fun setTabDetaultStyle() {
        binding.tvRecommendAnswer.isSelected = true
        binding.tvLastAnswer.isSelected = false
        binding.tvExpert.isSelected = false
        binding.tvRecommendAnswer.typeface = Typeface.DEFAULT_BOLD
        binding.tvLastAnswer.typeface = Typeface.DEFAULT
        binding.tvExpert.typeface = Typeface.DEFAULT
    }

    override fun initListener() {
        //点击返回
        ClickUtils.applyGlobalDebouncing(binding.aivBack) {
            finishActivity()
        }
        // Opens the search service with a pid and an empty keyword; if getSearchService returns
        // null, the safe call does nothing.
        ClickUtils.applyGlobalDebouncing(binding.searchView) {
            TrackEvent.postCommClick(
                requireContext(),
                "xuanbaoxian", "xuanbaoxian", "search", "xuanbaoxian-xuanbaoxian-search-click"
            )
            val navigation = RouterManager.build()
                .putParams(
                    "pid",
                    "100006"
                )
                .putParams(
                    "keyword",
                    ""
                )
                .getSearchService()
            navigation?.jumpSearch()
        }
        ClickUtils.applyGlobalDebouncing(binding.aivQa) {
            TrackEvent.postHomePlusClick(
                BaseApp.instance,
                "question",
                "plus-bottom-question-click"
            )
            val post = Bundle()
            // Opens the question-answer list screen with an empty bundle.
            ARouter.getInstance().build("/editModule/QuestionAnswerListActivity")
                .with(post).navigation()
        }
        // Only changes of state are forwarded, so the callback fires once when scrolling starts
        // and once when it stops, not on every scroll step. State 0 is reported as not moving.
        binding.scrollView.setOnVerticalScrollChangeListener { v, scrollX, scrollY, scrollState ->
            if (preScrollState != scrollState) {
                if (scrollState == 0) {
                    scrollViewVisible?.onScrollViewVisible(false)
                } else {
                    scrollViewVisible?.onScrollViewVisible(true)
                }
                preScrollState = scrollState
            }
        }
        // Each of the four category tabs sets its index before restyling, because
        // swichAnswerTopicTabBg reads topicCurrentIndex both for the styling and to pick the
        // question list.
        ClickUtils.applySingleDebouncing(binding.tvAnswer1) {
            topicCurrentIndex = 0
            swichAnswerTopicTabBg()
        }
        ClickUtils.applySingleDebouncing(binding.tvAnswer2) {
            topicCurrentIndex = 1
            swichAnswerTopicTabBg()
        }
        ClickUtils.applySingleDebouncing(binding.tvAnswer3) {
            topicCurrentIndex = 2
            swichAnswerTopicTabBg()
        }
        ClickUtils.applySingleDebouncing(binding.tvAnswer4) {
            topicCurrentIndex = 3
            swichAnswerTopicTabBg()
        }
        // Opens the full topic category list with the selected category's key, and with this page
        // as the referrer.
        ClickUtils.applySingleDebouncing(binding.tvSelectAll) {
            val post = Bundle()
            post.putString("topic_id", specialKey)
            post.putString("key_refer_page_name", pageName)
            openArouterPath(
                "/recommend/RecommendActivity",
                post
            )
        }
        //推荐回答
        ClickUtils.applySingleDebouncing(binding.tvRecommendAnswer) {
            // smartType 0 makes a fetched response replace the list instead of being appended. A
            // cached list is shown without any request, so switching back to a tab keeps its
            // loaded pages and its next-page counter.
            smartType = 0
            setTabDetaultStyle()
            pidType = "200015" //固定常量
            loadUserAnswerType = "recommend_data" //固定常量
            if (!model.recommendAnswerList.isNullOrEmpty()) {
                cardAdapter.setNewInstance(model.recommendAnswerList)
            } else {
                model.getHomeRecommendNew(pidType, 1)
            }
            changeDownTriangleLocal(0)
            setEnableAutoLoadMore(true)
            subPageName = "QARecommended"
        }
        //最新回答
        ClickUtils.applySingleDebouncing(binding.tvLastAnswer) {
            // Same flow as the recommended tab, using the latest-answer pid, cache and counter.
            smartType = 0
            binding.tvRecommendAnswer.isSelected = false
            binding.tvLastAnswer.isSelected = true
            binding.tvExpert.isSelected = false
            binding.tvRecommendAnswer.typeface = Typeface.DEFAULT
            binding.tvLastAnswer.typeface = Typeface.DEFAULT_BOLD
            binding.tvExpert.typeface = Typeface.DEFAULT
            pidType = "200014"//固定常量
            loadUserAnswerType = "last_data"//固定常量
            if (!model.lastAnswerList.isNullOrEmpty()) {
                cardAdapter.setNewInstance(model.lastAnswerList)
            } else {
                model.getHomeRecommendNew(pidType, 1)
            }
            changeDownTriangleLocal(1)
            setEnableAutoLoadMore(true)
            subPageName = "LatestQA"
        }
        //专家回答
        ClickUtils.applySingleDebouncing(binding.tvExpert) {
            // Same flow as the recommended tab, using the expert pid, cache and counter.
            smartType = 0
            binding.tvRecommendAnswer.isSelected = false
            binding.tvLastAnswer.isSelected = false
            binding.tvExpert.isSelected = true
            binding.tvRecommendAnswer.typeface = Typeface.DEFAULT
            binding.tvLastAnswer.typeface = Typeface.DEFAULT
            binding.tvExpert.typeface = Typeface.DEFAULT_BOLD
            pidType = "200051"//固定常量
            loadUserAnswerType = "expert_data"//固定常量
            if (!model.expertList.isNullOrEmpty()) {
                cardAdapter.setNewInstance(model.expertList)
            } else {
                model.getHomeRecommendNew(pidType, 1)
            }
            changeDownTriangleLocal(2)
            setEnableAutoLoadMore(true)
            subPageName = "ExpertQA"
        }
        // position indexes model.answerTopicList. That list is replaced at the same points where
        // the adapter gets a new list, so the two stay aligned.
        topicListAdapter.setOnItemClickListener { adapter, view, position ->
            val jumpUrl = model.answerTopicList?.get(position)?.jumpUrl
            H5JumplNativePageUtils.jumpPage(
                jumpUrl,
                null,
                pageName
            )
        }
        //点击查看所有话题分类
        binding.tvSelectAll.setOnClickListener {
            val post = Bundle()
            post.putString("topic_id", specialKey)
            post.putString("key_refer_page_name", pageName)
            openArouterPath(
                "/recommend/RecommendActivity",
                post
            )
        }
        // Registers these child views so that setOnItemChildClickListener receives their clicks.
        cardAdapter.addChildClickViewIds(
            R.id.siv_head,
            R.id.atv_name,
            R.id.acb_question,
            R.id.llc_question,
            R.id.cl_answer
        )
        cardAdapter.setOnItemChildClickListener { adapter, view, position ->
            clickDetailPosition = position
            val item = cardAdapter.getItem(position)
            when (view.id) {
                // A click on the avatar or the name opens the answering user's page, if the card
                // has a user and a jump URL.
                R.id.siv_head, R.id.atv_name -> {
                    item.answerUser?.let {
                        it.jumpUrl?.let { jumpUrl ->
                            openArouterWebPath(jumpUrl, pageName = subPageName)
                        }
                    }
                }
                R.id.acb_question -> {
                    // Writing an answer requires login; otherwise the login screen opens. A later
                    // LoginStatusChangeEvent makes this fragment reload its data.
                    if (getLoginProvider()?.isLogin() == true) {
                        val post = Bundle()
                        post.putString("id", item.questionCardVO?.questionKey)
                        post.putBoolean("key_answer_back", true)
                        post.putString("key_refer_page_name", subPageName)
                        ARouter.getInstance().build("/editModule/PublishAnswerEditActivity")
                            .with(post).navigation()
                    } else {
                        openArouterPath("/login/LoginActvity")
                    }
                }
                // The question area and the answer area each open their own jump URL; a null URL
                // is passed to jumpPage unchanged.
                R.id.llc_question -> {
                    H5JumplNativePageUtils.jumpPage(
                        item.questionCardVO?.jumpUrl,
                        null,
                        subPageName
                    )
                }
                R.id.cl_answer -> {
                    H5JumplNativePageUtils.jumpPage(
                        item.answer?.jumpUrl,
                        null,
                        subPageName
                    )
                }
            }
        }
    }

    /**
     * Builds new constraint params, so any margins from the XML layout are dropped. The top is
     * always placed below tv_recommend_answer, and both the start and the end are tied to the
     * chosen tab, which centres the triangle under it. Any index other than 0 or 1 targets the
     * expert tab.
     */
    private fun changeDownTriangleLocal(index: Int) {
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topToBottom = R.id.tv_recommend_answer
        when (index) {
            0 -> {
                layoutParams.startToStart = R.id.tv_recommend_answer
                layoutParams.endToEnd = R.id.tv_recommend_answer
            }
            1 -> {
                layoutParams.startToStart = R.id.tv_last_answer
                layoutParams.endToEnd = R.id.tv_last_answer
            }
            else -> {
                layoutParams.startToStart = R.id.tv_expert
                layoutParams.endToEnd = R.id.tv_expert
            }
        }
        binding.acivDownTriangle.layoutParams = layoutParams
    }

    /**
     * For the selected category, shows only its answerNView and marks only its tvAnswerN as
     * selected. It hides the tvAnswerNView entries with the same number as the selected tab and
     * the number before it, in one-based terms. Example: index 2 hides tvAnswer2View and
     * tvAnswer3View and shows tvAnswer1View. The first tab, the middle two and the last tab each
     * use a different background drawable.
     */
    private fun swichAnswerTopicTabBg() {
        when (topicCurrentIndex) {
            0 -> {
                binding.answer1View.visibility = View.VISIBLE
                binding.answer2View.visibility = View.INVISIBLE
                binding.answer3View.visibility = View.INVISIBLE
                binding.answer4View.visibility = View.INVISIBLE

                binding.tvAnswer1.isSelected = true
                binding.tvAnswer2.isSelected = false
                binding.tvAnswer3.isSelected = false
                binding.tvAnswer4.isSelected = false

                binding.tvAnswer1View.visibility = View.GONE
                binding.tvAnswer2View.visibility = View.VISIBLE
                binding.tvAnswer3View.visibility = View.VISIBLE
                binding.llAnswerTopic.background = ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.base_ffffff_bottom_top_left_right_r16
                )
            }
            1 -> {
                binding.answer1View.visibility = View.INVISIBLE
                binding.answer2View.visibility = View.VISIBLE
                binding.answer3View.visibility = View.INVISIBLE
                binding.answer4View.visibility = View.INVISIBLE
                binding.tvAnswer1.isSelected = false
                binding.tvAnswer2.isSelected = true
                binding.tvAnswer3.isSelected = false
                binding.tvAnswer4.isSelected = false
                binding.tvAnswer1View.visibility = View.GONE
                binding.tvAnswer2View.visibility = View.GONE
                binding.tvAnswer3View.visibility = View.VISIBLE
                binding.llAnswerTopic.background = ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.base_ffffff_r16
                )
            }

            2 -> {
                binding.answer1View.visibility = View.INVISIBLE
                binding.answer2View.visibility = View.INVISIBLE
                binding.answer3View.visibility = View.VISIBLE
                binding.answer4View.visibility = View.INVISIBLE
                binding.tvAnswer1View.visibility = View.VISIBLE
                binding.tvAnswer2View.visibility = View.GONE
                binding.tvAnswer3View.visibility = View.GONE
                binding.tvAnswer1.isSelected = false
                binding.tvAnswer2.isSelected = false
                binding.tvAnswer3.isSelected = true
                binding.tvAnswer4.isSelected = false
                binding.llAnswerTopic.background = ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.base_ffffff_r16
                )
            }
            3 -> {
                binding.answer1View.visibility = View.INVISIBLE
                binding.answer2View.visibility = View.INVISIBLE
                binding.answer3View.visibility = View.INVISIBLE
                binding.answer4View.visibility = View.VISIBLE
                binding.tvAnswer1View.visibility = View.VISIBLE
                binding.tvAnswer2View.visibility = View.VISIBLE
                binding.tvAnswer3View.visibility = View.GONE
                binding.tvAnswer1.isSelected = false
                binding.tvAnswer2.isSelected = false
                binding.tvAnswer3.isSelected = false
                binding.tvAnswer4.isSelected = true
                binding.llAnswerTopic.background = ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.base_ffffff_bottom_left_right_r16
                )
            }
        }
        // Runs only after the categories have loaded; indices 0 to 3 are always in range, because
        // only four-item lists are ever stored. Updating answerTopicList together with the adapter
        // keeps item clicks pointing at the questions that are shown.
        if (!model.answerClassList.isNullOrEmpty()) {
            specialKey = model.answerClassList?.get(topicCurrentIndex)?.specialKey
            model.answerTopicList = model.answerClassList?.get(topicCurrentIndex)?.questionDtoList
            topicListAdapter.setList(model.answerTopicList)
        }
    }

    override fun initBindObserver() {
        // A HomeAgentEvent with eventType 0 reloads both requests; other types are ignored. Events
        // are handled only while the fragment is at least STARTED, on the main dispatcher.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent<HomeAgentEvent>(
                this,
                HomeAgentEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) {
                if (it.eventType == 0) {
                    initNetWorkRequest()
                }
            }
        // Any change in login status reloads the page, so content that depends on login is fetched
        // again.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent<LoginStatusChangeEvent>(
                this,
                LoginStatusChangeEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) {
                initNetWorkRequest()
            }
        model.answerTopicLiveData.observe(this, object :
            IStateObserver<List<HomeClassificationBean>>() {
            // Exactly four categories are needed because the strip has four fixed tabs. Any other
            // result (null, three, five) hides the strip and its spacer and leaves the previously
            // stored answerClassList as it was.
            override fun onDataChange(data: List<HomeClassificationBean>?) {
                super.onDataChange(data)
                if (data != null && data.size == 4) {
                    model.answerClassList = data
                    // Uses the current topicCurrentIndex, so a reload keeps the category the user
                    // chose.
                    specialKey = data[topicCurrentIndex].specialKey
                    model.answerTopicList = data[topicCurrentIndex].questionDtoList
                    binding.clAnswerTopic.visibility = View.VISIBLE
                    binding.tvAnswer1.text = data[0].name
                    binding.tvAnswer2.text = data[1].name
                    binding.tvAnswer3.text = data[2].name
                    binding.tvAnswer4.text = data[3].name
                    topicListAdapter.setList(data[topicCurrentIndex].questionDtoList)
                    binding.space1.visibility = View.VISIBLE
                } else {
                    binding.clAnswerTopic.visibility = View.GONE
                    binding.space1.visibility = View.GONE
                }
            }
        })

        model.homeRecommendNewListBeanLiveData.observe(
            this,
            object : IStateObserver<BasePagingResp<List<CardBean>>>() {
                // Each response hides loading first. The list is then replaced (smartType 0) or
                // extended (smartType 1); any other smartType changes neither the list nor the
                // counters.
                override fun onDataChange(data: BasePagingResp<List<CardBean>>?) {
                    super.onDataChange(data)
                    hideLoading()
                    when (smartType) {
                        0 -> {
                            cardAdapter.setNewInstance(data?.data)
                            // the first page was loaded, so the next page to load is 2
                            when (loadUserAnswerType) {
                                "recommend_data" -> {
                                    model.recommendAnswerList = data?.data
                                    model.recommendAnswerMoreIndex = 2
                                }
                                "last_data" -> {
                                    model.lastAnswerList = data?.data
                                    model.lastAnswerIndex = 2
                                }
                                "expert_data" -> {
                                    model.expertList = data?.data
                                    model.expertIndex = 2
                                }
                            }
                        }
                        // The counter advances before the data is appended, even when data?.data
                        // is null. Example: with the latest-answer counter at 3, the next loadMore
                        // requests page 4.
                        1 -> {
                            when (loadUserAnswerType) {
                                "recommend_data" -> {
                                    model.recommendAnswerMoreIndex =
                                        model.recommendAnswerMoreIndex.plus(
                                            1
                                        )
                                }
                                "last_data" -> {
                                    model.lastAnswerIndex = model.lastAnswerIndex.plus(1)
                                }
                                "expert_data" -> {
                                    model.expertIndex = model.expertIndex.plus(1)
                                }
                            }
                            data?.data?.let {
                                cardAdapter.addData(it)
                            }
                        }
                    }
                    // If the list is still empty after either branch, the empty view is shown.
                    if (cardAdapter.data.isEmpty()) {
                        setRvError("DATA_EMPTY")
                    }
                }

                // Only a refresh clears the list and the active tab's cache, so that returning to
                // this tab fetches again. An empty load-more result only hides loading.
                // finishRefresh stops the pull header in both cases.
                override fun onDataEmpty() {
                    super.onDataEmpty()
                    hideLoading()
                    binding.refreshLayout.finishRefresh()
                    if (smartType == 0) {
                        cardAdapter.setNewInstance(arrayListOf())
                        when (loadUserAnswerType) {
                            "recommend_data" -> {
                                model.recommendAnswerList = null
                            }
                            "last_data" -> {
                                model.lastAnswerList = null
                            }
                            "expert_data" -> {
                                model.expertList = null
                            }
                        }
                        // Runs after the cache has been cleared, so the active tab's list is null.
                        // It therefore reaches the final else branch of setRvLayoutParam and gets
                        // full height with side padding.
                        setRvUserAnswersLayoutParams()
                        setRvError("DATA_EMPTY")
                    }
                }

                // The error view appears only when no cards are shown; a failed load-more keeps
                // the cards already loaded.
                override fun onDataError(data: BaseResp<BasePagingResp<List<CardBean>>>) {
                    super.onDataError(data)
                    hideLoading()
                    if (cardAdapter.data.isEmpty()) {
                        setRvUserAnswersLayoutParams()
                        setRvError("SERVICE_ERROR")
                    }
                }

                // Runs for every response and passes the paging data to the base class's
                // refreshLiveData. After a refresh it also posts CommonEvent(0) app-wide with no
                // delay.
                override fun onChanged(t: BaseResp<BasePagingResp<List<CardBean>>>) {
                    super.onChanged(t)
                    hideLoading()
                    refreshLiveData.postValue(SmartRefreshBean(t.data))
                    if (smartType == 0) {
                        val event = CommonEvent(0)
                        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(
                            EventBusCore::class.java
                        ).postEvent(CommonEvent::class.java.name, event, 0L)
                    }
                }
            })

        model.questionFollowLiveData.observe(this, object : IStateObserver<Boolean>() {
            override fun onDataChange(data: Boolean?) {
                super.onDataChange(data)
                if (data == true) {
                    // Marks the stored row as collected. The adapter position adds the header
                    // count because data indices do not include headers. Example: with one header,
                    // data position 3 refreshes adapter item 4.
                    cardAdapter.data[clickDetailPosition].actionsCardVO?.collected = true
                    cardAdapter.notifyItemChanged(clickDetailPosition.plus(cardAdapter.headerLayoutCount))
                }
            }
        })
        model.questionUnFollowLiveData.observe(this, object : IStateObserver<Boolean>() {
            override fun onDataChange(data: Boolean?) {
                super.onDataChange(data)
                if (data == true) {
                    // Same as the follow observer, but clears the collected flag.
                    cardAdapter.data[clickDetailPosition].actionsCardVO?.collected = false
                    cardAdapter.notifyItemChanged(clickDetailPosition.plus(cardAdapter.headerLayoutCount))
                }
            }
        })
    }

    /**
     * Always requests page 1 of the current tab together with the categories; the card observer
     * then sets that tab's next-page counter to 2.
     */
    override fun initNetWorkRequest() {
        super.initNetWorkRequest()
        model.selectedQuestion()
        model.getHomeRecommendNew(pidType, 1)
    }

    /**
     * 0 selects recommended and 1 selects latest, through the same click handlers as a user tap.
     * Any other index, including the expert tab, does nothing.
     */
    fun switchTab(thirdIndex: Int) {
        when (thirdIndex) {
            0 -> binding.tvRecommendAnswer.performClick()
            1 -> binding.tvLastAnswer.performClick()
        }
    }

    /**
     * Records a home-tab click each time the fragment becomes visible.
     */
    override fun showVisibleFragment(show: Boolean) {
        super.showVisibleFragment(show)
        LogUtils.e("showVisibleFragment")
        if (show) {
            TrackEvent.postHomeTabClick(context, 0)
        }
    }

    /**
     * Does nothing while cards are shown. Otherwise it inflates, with no parent, the empty layout,
     * the service-error layout or the generic error layout (for any other type), and gives it a
     * flat background colour before setting it as the adapter's empty view.
     */
    private fun setRvError(type: String) {
        if (cardAdapter.data.isEmpty()) {
            val inflate = when (type) {
                "DATA_EMPTY" -> {
                    LayoutInflater.from(context)
                        .inflate(com.velbeto.dongbaohui.mylibrary.R.layout.lib_layout_empty, null, false).apply {
                            findViewById<LinearLayoutCompat>(R.id.ll_empty).background =
                                ContextCompat.getDrawable(
                                    requireActivity(),
                                    R.color.base_f8f8f8
                                )
                        }
                }

                "SERVICE_ERROR" -> {
                    LayoutInflater.from(context)
                        .inflate(com.velbeto.dongbaohui.mylibrary.R.layout.lib_layout_service_error, null, false).apply {
                            findViewById<LinearLayoutCompat>(R.id.ll_error).background =
                                ContextCompat.getDrawable(
                                    requireActivity(),
                                    R.color.base_f8f8f8
                                )
                        }
                }
                else -> {
                    LayoutInflater.from(context)
                        .inflate(com.velbeto.dongbaohui.mylibrary.R.layout.lib_layout_error, null, false).apply {
                            findViewById<LinearLayoutCompat>(R.id.ll_error).background =
                                ContextCompat.getDrawable(
                                    requireActivity(),
                                    R.color.base_f8f8f8
                                )
                        }
                }
            }
            cardAdapter.setEmptyView(inflate)
        }
    }


    /**
     * Passes the active tab's cache to setRvLayoutParam; an unknown type leaves the layout
     * unchanged.
     */
    private fun setRvUserAnswersLayoutParams() {
        when (loadUserAnswerType) {
            "recommend_data" -> {
                setRvLayoutParam(model.recommendAnswerList)
            }
            "last_data" -> {
                setRvLayoutParam(model.lastAnswerList)
            }
            "expert_data" -> {
                setRvLayoutParam(model.expertList)
            }
        }
    }

    /**
     * Full height with side padding, except when the list is non-null but empty and exactly four
     * categories are loaded. That case gets wrap-content height with 50dp top padding. Example: an
     * empty list with four categories takes that layout; a null list, or an empty list with no
     * categories, takes full height.
     */
    private fun setRvLayoutParam(dataList: List<CardBean>?) {
        val layoutParams = binding.rvUserAnswers.layoutParams
        layoutParams.width = LinearLayoutCompat.LayoutParams.MATCH_PARENT
        if (!dataList.isNullOrEmpty() && model.answerClassList?.size == 4) {
            dataLayoutParams(layoutParams)
        } else if (dataList?.isEmpty() == true) {
            if (model.answerClassList?.size == 4) {
                noDataLayoutParams(layoutParams)
            } else {
                dataLayoutParams(layoutParams)
            }
        } else {
            dataLayoutParams(layoutParams)
        }
        binding.rvUserAnswers.layoutParams = layoutParams
    }

    /**
     * Fills the parent height and adds 20dp padding on the left and right only.
     */
    private fun dataLayoutParams(layoutParams: ViewGroup.LayoutParams) {
        layoutParams.height = LinearLayoutCompat.LayoutParams.MATCH_PARENT
        binding.rvUserAnswers.setPadding(SizeUtils.dp2px(20f), 0, SizeUtils.dp2px(20f), 0)
    }

    /**
     * Clears the adapter, wraps the height and adds 50dp top padding, which pushes the empty view
     * down.
     */
    private fun noDataLayoutParams(layoutParams: ViewGroup.LayoutParams) {
        cardAdapter.setList(arrayListOf())
        layoutParams.height = LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        binding.rvUserAnswers.setPadding(SizeUtils.dp2px(20f), SizeUtils.dp2px(50f), SizeUtils.dp2px(20f), 0)
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }


    companion object {
        /**
         * Builds a HomeAnswerFragment with the given bundle as its arguments.
         */
        fun newInstance(
            bundle: Bundle
        ): HomeAnswerFragment {
            return HomeAnswerFragment().apply {
                arguments = bundle
            }
        }
    }
}
