/*
 * Shows a question-and-answer home page made of two parts: a panel of four topic categories with
 * their question lists, and a card list with three sub-tabs (recommended, latest, expert).
 * initNetWorkRequest starts both loads, selectedQuestion for the categories and
 * getHomeRecommendNew for the active sub-tab's first page. Observers in initBindObserver render
 * the results. The fields pidType, loadUserAnswerType and the base's smartType decide how each
 * card response is applied: smartType 0 replaces the list and 1 appends to it. Per-sub-tab card
 * caches and next-page counters live in the view model, so switching back to a loaded sub-tab
 * restores its cards without a request. Reloads happen when the fragment is shown, on
 * pull-to-refresh, on a HomeAgentEvent of type 0 and on any login status change.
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
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.HomeClassificationBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeFAnswerBinding
import com.velbeto.dongbaohui.homesmodule.ui.adapter.HomeAnswerTopicListAdapter
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeAnswerViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.HomeAgentEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.SmartRefreshBean
import com.velbeto.dongbaohui.mylibrary.base.BaseSmartRefreshFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.removeAnim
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

class HomeAnswerFragment : BaseSmartRefreshFragment(R.layout.home_f_answer) {

    /**
     * Every time the fragment becomes shown, both the topic categories and the current sub-tab's
     * first page are fetched again; hiding it does nothing.
     */
    override fun showFragment(show: Boolean) {
        super.showFragment(show)
        if (show) {
            initNetWorkRequest()
        }
    }

    /**
     * Index of the card whose child view was last clicked; the follow and unfollow observers
     * update the card at this index.
     */
    private var clickDetailPosition = 0
    /**
     * Last scroll state passed to the scroll listener, so scrollViewVisible is notified only when
     * the state changes, not on every scroll event.
     */
    var preScrollState = 0
    private var scrollViewVisible: ScrollView.ScrollViewVisible? = null
    /**
     * Selected topic category, 0 to 3; it indexes model.answerClassList, which the topic observer
     * only stores when it has exactly four entries.
     */
    private var topicCurrentIndex = 0
    private val model by viewModel<HomeAnswerViewModel>()
    private val binding: HomeFAnswerBinding by binding()

    /**
     * Name of the active sub-tab, passed as the referring page name by every navigation started
     * from a card.
     */
    var subPageName = "QARecommended"

    /**
     * The base's pageIndex is not used; the page number comes from the view model counter of the
     * active sub-tab, and an unknown type falls back to 1. Example: once the recommended first
     * page has loaded, recommendAnswerMoreIndex is 2, so this requests page 2, and a successful
     * response raises the counter to 3.
     */
    override fun loadMore(smartType: Int, pageIndex: Int) {
        val index = when (loadUserAnswerType) {
            "expert_data" -> {
                model.expertIndex
            }

            "last_data" -> {
                model.lastAnswerIndex
            }

            "recommend_data" -> {
                model.recommendAnswerMoreIndex
            }

            else -> {
                1
            }
        }
        model.getHomeRecommendNew(pidType, index)

    }

    /**
     * Pull-to-refresh reloads both the categories and the first page of the current pidType, the
     * same work as showing the fragment.
     */
    override fun refresh(smartType: Int, pageIndex: Int) {
        initNetWorkRequest()
    }

    /**
     * Pull-to-refresh is enabled only when the arguments carry need_refresh set to true; without
     * arguments or without the key it stays disabled.
     */
    private val needRefresh by lazy { arguments?.getBoolean("need_refresh", false) ?: false }


    private val topicListAdapter by lazy { HomeAnswerTopicListAdapter() }


    private val cardAdapter by lazy { CardAdapter() }

    /**
     * Key of the selected topic category, sent as topic_id when opening the recommend screen; it
     * stays empty until category data arrives.
     */
    private var specialKey: String? = ""
    /**
     * Type id sent with every card request; each sub-tab click sets its own value, and initData
     * may replace the initial one from the pidType argument.
     */
    private var pidType = "200015"
    /**
     * Active sub-tab: "recommend_data", "last_data" or "expert_data". It chooses which cache and
     * page counter every load and response reads or writes.
     */
    private var loadUserAnswerType: String = "recommend_data"
    /**
     * Runs before the listeners and observers use the adapters. It sets pageName, lets the
     * arguments override pidType, attaches both adapters, adds item spacing to the card list,
     * removes its item animations, and applies the starting tab styles.
     */
    override fun initData() {
        pageName = "QAHomePage"
        pidType = arguments?.getString("pidType") ?: pidType
        binding.rvAnswerTopics.adapter = topicListAdapter
        binding.refreshLayout.setEnableRefresh(needRefresh)
        binding.rvUserAnswers.addItemDecoration(
            SpacesItemDirectionDecoration(
                0f, 0f, 12f, 0f
            )
        )
        binding.rvUserAnswers.adapter = cardAdapter
        binding.rvUserAnswers.removeAnim()
        setTabStyle()
    }

    /**
     * Gives the topic panel the same look that swichAnswerTopicTabBg sets for index 0, without
     * touching the answerNView indicators, and then selects the recommended sub-tab.
     */
    private fun setTabStyle() {
        binding.tvAnswer1.isSelected = true
        binding.tvAnswer1View.visibility = View.GONE
        binding.tvAnswer2View.visibility = View.VISIBLE
        binding.tvAnswer3View.visibility = View.VISIBLE
        binding.llAnswerTopic.background = ContextCompat.getDrawable(
            requireActivity(), R.drawable.base_ffffff_bottom_top_left_right_r16
        )
        setTabDetaultStyle()
    }

    /**
     * Marks the recommended sub-tab as selected and bold and the other two as plain; the latest
     * and expert click handlers do the same inline for their own tab.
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
        // Scroll state 0 reports false to scrollViewVisible and any other state reports true;
        // nothing happens while scrollViewVisible is null.
        binding.scrollView.setOnVerticalScrollChangeListener { scrollView, scrollX, scrollY, scrollState ->
            if (preScrollState != scrollState) {
                if (scrollState == 0) {
                    scrollViewVisible?.onScrollViewVisible(false);
                } else {
                    scrollViewVisible?.onScrollViewVisible(true);
                }
                preScrollState = scrollState;
            }
        }

        // Each of the four topic tab clicks only sets topicCurrentIndex and restyles the panel.
        // swichAnswerTopicTabBg then swaps in that category's questions from the stored
        // answerClassList, so no request is made.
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

        // Opens the recommend screen for the selected category, with the current page as the
        // referring page.
        ClickUtils.applySingleDebouncing(binding.tvSelectAll) {
            val bundle = Bundle().apply {
                putString("topic_id", specialKey)
                putString("key_refer_page_name", pageName)
            }
            openArouterPath("/recommend/RecommendActivity", bundle)
        }
        // Sub-tab switch: smartType is set to 0 so a response replaces the list. An empty or
        // missing cache triggers a page-1 request, and otherwise the cached cards are shown at
        // once. The page counter is left as it was, so load-more continues from where this sub-tab
        // stopped. The triangle indicator then moves under the tab and auto load-more is
        // re-enabled.
        ClickUtils.applySingleDebouncing(binding.tvRecommendAnswer) {
            smartType = 0
            setTabDetaultStyle()
            pidType = "200015"
            loadUserAnswerType = "recommend_data"
            if (model.recommendAnswerList.isNullOrEmpty()) {
                model.getHomeRecommendNew(pidType, 1)
            } else {
                cardAdapter.setNewInstance(model.recommendAnswerList)
            }
            changeDownTriangleLocal(0)
            setEnableAutoLoadMore(true)
            subPageName = "QARecommended"

        }

        // Same switch flow as the recommended sub-tab, using the latest sub-tab's pidType, cache
        // and counter.
        ClickUtils.applySingleDebouncing(binding.tvLastAnswer) {
            smartType = 0
            binding.tvRecommendAnswer.isSelected = false
            binding.tvLastAnswer.isSelected = true
            binding.tvExpert.isSelected = false

            binding.tvRecommendAnswer.typeface = Typeface.DEFAULT
            binding.tvLastAnswer.typeface = Typeface.DEFAULT_BOLD
            binding.tvExpert.typeface = Typeface.DEFAULT

            pidType = "200014"
            loadUserAnswerType = "last_data"
            if (model.lastAnswerList.isNullOrEmpty()) {
                model.getHomeRecommendNew(pidType, 1)
            } else {
                cardAdapter.setNewInstance(model.lastAnswerList)
            }
            changeDownTriangleLocal(1)
            setEnableAutoLoadMore(true)
            subPageName = "LatestQA"

        }

        // Same switch flow again for the expert sub-tab; its triangle position comes from the else
        // branch of changeDownTriangleLocal.
        ClickUtils.applySingleDebouncing(binding.tvExpert) {
            smartType = 0
            binding.tvRecommendAnswer.isSelected = false
            binding.tvLastAnswer.isSelected = false
            binding.tvExpert.isSelected = true

            binding.tvRecommendAnswer.typeface = Typeface.DEFAULT
            binding.tvLastAnswer.typeface = Typeface.DEFAULT
            binding.tvExpert.typeface = Typeface.DEFAULT_BOLD

            pidType = "200051"
            loadUserAnswerType = "expert_data"
            if (model.expertList.isNullOrEmpty()) {
                model.getHomeRecommendNew(pidType, 1)
            } else {
                cardAdapter.setNewInstance(model.expertList)
            }
            changeDownTriangleLocal(2)
            setEnableAutoLoadMore(true)
            subPageName = "ExpertQA"
        }
        // answerTopicList is the list last handed to topicListAdapter, so the clicked position
        // points at the matching question; a null list or jumpUrl is passed on as null.
        topicListAdapter.setOnItemClickListener { adapter, view, position ->
            H5JumplNativePageUtils.jumpPage(model.answerTopicList?.get(position)?.jumpUrl,
                pageName = pageName)
        }

        binding.tvSelectAll.setOnClickListener {
            val bundle = Bundle().apply {
                putString("topic_id", specialKey)
                putString("key_refer_page_name", pageName)
            }
            openArouterPath("/recommend/RecommendActivity", bundle)
        }


        // Only these child views are sent to the child click listener below; clicks elsewhere on a
        // card are not handled here.
        cardAdapter.addChildClickViewIds(R.id.siv_head,
            R.id.atv_name,
            R.id.acb_question,
            R.id.llc_question,
            R.id.cl_answer)
        // The position is stored before handling so the follow observers can find the card later.
        // Avatar or name opens the author's page. The answer button opens the answer editor for
        // the question key when the user is logged in, and the login screen otherwise. The
        // question area and the answer area open their own jump URLs.
        cardAdapter.setOnItemChildClickListener { adapter, view, position ->
            clickDetailPosition = position
            val bean = cardAdapter.getItem(position)
            when (view.id) {
                R.id.siv_head, R.id.atv_name -> {
                    bean.answerUser?.jumpUrl?.let { openArouterWebPath(it, pageName = subPageName) }
                }

                R.id.acb_question -> {
                    if (getLoginProvider()?.isLogin() == true) {
                        val bundle = Bundle().apply {
                            putString("id", bean.questionCardVO?.questionKey)
                            putBoolean("key_answer_back", true)
                            putString("key_refer_page_name", subPageName)
                        }
                        ARouter.getInstance()
                            .build("/editModule/PublishAnswerEditActivity")
                            .with(bundle).navigation()
                    } else {
                        openArouterPath("/login/LoginActvity")
                    }
                }

                R.id.llc_question -> {
                    H5JumplNativePageUtils.jumpPage(
                        bean.questionCardVO?.jumpUrl, pageName = subPageName)
                }

                R.id.cl_answer -> {
                    H5JumplNativePageUtils.jumpPage(bean.answer?.jumpUrl, pageName = subPageName)
                }
            }
        }
    }

    /**
     * Builds new wrap-content params each time, so any other constraints or margins on the
     * triangle view are replaced. The view is anchored below tv_recommend_answer and centred on
     * the chosen tab by constraining both its start and its end to that tab. Example: index 1
     * centres it under tv_last_answer, and any index other than 0 or 1 centres it under tv_expert.
     */
    private fun changeDownTriangleLocal(index: Int) {
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.apply {
            topToBottom = R.id.tv_recommend_answer
        }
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
     * For the selected index it shows only the matching answerNView, selects only the matching
     * tab, toggles tvAnswer1View to tvAnswer3View and sets the panel background. Example: index 2
     * shows answer3View, keeps tvAnswer1View visible, hides tvAnswer2View and tvAnswer3View, and
     * uses base_ffffff_r16. An index outside 0 to 3 changes no styling.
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

                binding.llAnswerTopic.background = ContextCompat.getDrawable(requireActivity(),
                    R.drawable.base_ffffff_bottom_top_left_right_r16)

            }

            1 -> {
                binding.answer1View.visibility = View.INVISIBLE
                binding.answer2View.visibility = View.VISIBLE
                binding.answer3View.visibility = View.INVISIBLE
                binding.answer4View.visibility = View.INVISIBLE

                binding.tvAnswer2.isSelected = true

                binding.tvAnswer1.isSelected = false
                binding.tvAnswer3.isSelected = false
                binding.tvAnswer4.isSelected = false

                binding.tvAnswer1View.visibility = View.GONE
                binding.tvAnswer2View.visibility = View.GONE
                binding.tvAnswer3View.visibility = View.VISIBLE
                binding.llAnswerTopic.background = ContextCompat.getDrawable(requireActivity(),
                    R.drawable.base_ffffff_r16)


            }

            2 -> {
                binding.answer1View.visibility = View.INVISIBLE
                binding.answer2View.visibility = View.INVISIBLE
                binding.answer3View.visibility = View.VISIBLE
                binding.answer4View.visibility = View.INVISIBLE

                binding.tvAnswer3.isSelected = true

                binding.tvAnswer2.isSelected = false
                binding.tvAnswer1.isSelected = false
                binding.tvAnswer4.isSelected = false

                binding.tvAnswer1View.visibility = View.VISIBLE
                binding.tvAnswer2View.visibility = View.GONE
                binding.tvAnswer3View.visibility = View.GONE
                binding.llAnswerTopic.background = ContextCompat.getDrawable(requireActivity(),
                    R.drawable.base_ffffff_r16)
            }

            3 -> {
                binding.answer1View.visibility = View.INVISIBLE
                binding.answer2View.visibility = View.INVISIBLE
                binding.answer3View.visibility = View.INVISIBLE
                binding.answer4View.visibility = View.VISIBLE

                binding.tvAnswer4.isSelected = true

                binding.tvAnswer2.isSelected = false
                binding.tvAnswer1.isSelected = false
                binding.tvAnswer3.isSelected = false


                binding.tvAnswer1View.visibility = View.VISIBLE
                binding.tvAnswer2View.visibility = View.VISIBLE
                binding.tvAnswer3View.visibility = View.GONE
                binding.llAnswerTopic.background = ContextCompat.getDrawable(requireActivity(),
                    R.drawable.base_ffffff_bottom_left_right_r16)
            }
        }
        // Before the category data has loaded, only the styling changes; once loaded, the selected
        // category's key and question list replace the shown ones.
        if (!model.answerClassList.isNullOrEmpty()) {
            specialKey = model.answerClassList?.get(topicCurrentIndex)?.specialKey
            model.answerTopicList = model.answerClassList?.get(topicCurrentIndex)?.questionDtoList
            topicListAdapter.setList(model.answerTopicList)
        }
    }

    override fun initBindObserver() {
        // Listens on the application-wide event bus while the fragment is at least STARTED and
        // runs on the main dispatcher; only eventType 0 reloads, and other types are ignored.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent<HomeAgentEvent>(this, HomeAgentEvent::class.java.name,
                Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) {
                if (it.eventType == 0) {
                    initNetWorkRequest()
                }
            }
        // Every login status change reloads both the categories and the current first page.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent<LoginStatusChangeEvent>(this, LoginStatusChangeEvent::class.java.name,
                Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) {
                initNetWorkRequest()
            }
        // Only exactly four categories are accepted, because the four tab labels are bound to
        // indexes 0 to 3. Any other result hides the panel and space1 and leaves the previously
        // stored answerClassList as it was.
        model.answerTopicLiveData.observe(this, object :
            IStateObserver<List<HomeClassificationBean>>() {
            override fun onDataChange(data: List<HomeClassificationBean>?) {
                super.onDataChange(data)
                if (data != null && data.size == 4) {
                    model.answerClassList = data
                    // topicCurrentIndex is not reset here, so a reload keeps the category the user
                    // had selected.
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
        }

        )
        model.homeRecommendNewListBeanLiveData.observe(this,
            object : IStateObserver<BasePagingResp<List<CardBean>>>() {
                // Runs for every card response, successful or not. The response data is forwarded
                // to refreshLiveData, and for a first-page load an application-wide CommonEvent(0)
                // is posted with no delay.
                override fun onChanged(t: BaseResp<BasePagingResp<List<CardBean>>>) {
                    super.onChanged(t)
                    refreshLiveData.postValue(SmartRefreshBean(t.data))
                    if (smartType == 0) {
                        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                            .postEvent(CommonEvent::class.java.name, CommonEvent(0), 0L)
                    }
                }

                override fun onDataChange(data: BasePagingResp<List<CardBean>>?) {
                    super.onDataChange(data)
                    // smartType 0 replaces the cards and caches them as the sub-tab's first page,
                    // setting its next page to 2. smartType 1 raises the counter and appends the
                    // new cards. Example: first expert page, then one load-more, leaves
                    // expertIndex at 3.
                    when (smartType) {
                        0 -> {
                            cardAdapter.setNewInstance(data?.data)
                            // Cache the first page per tab; the next page to load is 2
                            when (loadUserAnswerType) {
                                "expert_data" -> {
                                    model.expertList = data?.data
                                    model.expertIndex = 2
                                }

                                "last_data" -> {
                                    model.lastAnswerList = data?.data
                                    model.lastAnswerIndex = 2
                                }

                                "recommend_data" -> {
                                    model.recommendAnswerList = data?.data
                                    model.recommendAnswerMoreIndex = 2
                                }
                            }
                        }

                        1 -> {
                            when (loadUserAnswerType) {
                                "expert_data" -> {
                                    model.expertIndex++
                                }

                                "last_data" -> {
                                    model.lastAnswerIndex++
                                }

                                "recommend_data" -> {
                                    model.recommendAnswerMoreIndex++
                                }
                            }
                            data?.data?.let { cardAdapter.addData(it) }
                        }
                    }
                    // An empty list after handling shows the empty view; setRvError checks again
                    // that the adapter is empty.
                    if (cardAdapter.data.isEmpty()) {
                        setRvError("DATA_EMPTY")
                    }
                }

                // A failed request shows the error view only when no cards are displayed, so a
                // failed load-more keeps the cards already loaded.
                override fun onDataError(data: BaseResp<BasePagingResp<List<CardBean>>>) {
                    super.onDataError(data)
                    if (cardAdapter.data.isEmpty()) {
                        setRvUserAnswersLayoutParams()
                        setRvError("SERVICE_ERROR")
                    }
                }

                // The refresh indicator is always stopped. For a first-page load the cards are
                // cleared and the sub-tab's cache is nulled, so switching back to it fetches
                // again. An empty load-more result leaves the list unchanged.
                override fun onDataEmpty() {
                    super.onDataEmpty()
                    binding.refreshLayout.finishRefresh()
                    if (smartType == 0) {
                        cardAdapter.setNewInstance(mutableListOf())
                        when (loadUserAnswerType) {
                            "expert_data" -> {
                                model.expertList = null
                            }

                            "last_data" -> {
                                model.lastAnswerList = null
                            }

                            "recommend_data" -> {
                                model.recommendAnswerList = null
                            }
                        }
                        // The cache was nulled just above, so setRvLayoutParam receives null here
                        // and takes the dataLayoutParams branch.
                        setRvUserAnswersLayoutParams()
                        setRvError("DATA_EMPTY")
                    }
                }
            }
        )
        // Follow and unfollow results set the collected flag of the card at clickDetailPosition.
        // The notify position adds headerLayoutCount because adapter positions count header views
        // and data indexes do not.
        model.questionFollowLiveData.observe(this, object : IStateObserver<Boolean>() {
            override fun onDataChange(data: Boolean?) {
                super.onDataChange(data)
                if (data == true) {
                    cardAdapter.data[clickDetailPosition].actionsCardVO?.collected = true
                    cardAdapter.notifyItemChanged(clickDetailPosition + cardAdapter.headerLayoutCount)
                }
            }
        })
        model.questionUnFollowLiveData.observe(this, object : IStateObserver<Boolean>() {
            override fun onDataChange(data: Boolean?) {
                super.onDataChange(data)
                if (data == true) {
                    cardAdapter.data[clickDetailPosition].actionsCardVO?.collected = false
                    cardAdapter.notifyItemChanged(clickDetailPosition + cardAdapter.headerLayoutCount)
                }
            }
        })
    }

    /**
     * The categories are requested first and then page 1 of the current pidType; smartType is not
     * changed here.
     */
    override fun initNetWorkRequest() {
        super.initNetWorkRequest()
        model.selectedQuestion()
        model.getHomeRecommendNew(pidType, 1)
    }

    /**
     * Tabs are switched through performClick so the full click handler runs, including cache
     * lookup and styling; 0 means recommended, 1 means latest, and any other value does nothing.
     */
    fun switchTab(thirdIndex: Int) {
        when (thirdIndex) {
            0 -> {
                binding.tvRecommendAnswer.performClick()
            }

            1 -> {
                binding.tvLastAnswer.performClick()
            }
        }
    }

    /**
     * A home-tab tracking event is posted each time the fragment becomes visible.
     */
    override fun showVisibleFragment(show: Boolean) {
        super.showVisibleFragment(show)
        LogUtils.e("showVisibleFragment")
        if (show) {
            TrackEvent.postHomeTabClick(context, 0)

        }
    }

    /**
     * Does nothing while cards are shown. Otherwise "DATA_EMPTY" picks the empty layout,
     * "SERVICE_ERROR" the service error layout and any other type the generic error layout, each
     * with a base_f8f8f8 background, and the result becomes the adapter's empty view.
     */
    private fun setRvError(type: String) {
        if (cardAdapter.data.isEmpty()) {
            val view: View
            if (type == "DATA_EMPTY") {
                view = LayoutInflater.from(context)
                    .inflate(com.velbeto.dongbaohui.mylibrary.R.layout.lib_layout_empty, null, false).apply {
                        findViewById<LinearLayoutCompat>(R.id.ll_empty).background =
                            ContextCompat.getDrawable(requireActivity(),
                                R.color.base_f8f8f8)
                    }
            } else if (type == "SERVICE_ERROR") {
                view = LayoutInflater.from(context).inflate(
                    com.velbeto.dongbaohui.mylibrary.R.layout.lib_layout_service_error, null, false
                ).apply {
                    findViewById<LinearLayoutCompat>(R.id.ll_error).background =
                        ContextCompat.getDrawable(requireActivity(), R.color.base_f8f8f8)
                }
            } else {
                view = LayoutInflater.from(context).inflate(
                    com.velbeto.dongbaohui.mylibrary.R.layout.lib_layout_error, null, false
                ).apply {
                    findViewById<LinearLayoutCompat>(R.id.ll_error).background =
                        ContextCompat.getDrawable(requireActivity(), R.color.base_f8f8f8)
                }
            }
            cardAdapter.setEmptyView(view)
        }

    }

    /**
     * Sizes the card list from the active sub-tab's cache; an unknown type leaves the layout
     * unchanged.
     */
    private fun setRvUserAnswersLayoutParams() {
        when (loadUserAnswerType) {
            "expert_data" -> {
                setRvLayoutParam(model.expertList)
            }

            "last_data" -> {
                setRvLayoutParam(model.lastAnswerList)
            }

            "recommend_data" -> {
                setRvLayoutParam(model.recommendAnswerList)
            }
        }
    }

    /**
     * Width is always match-parent. A non-empty list, or a null list, or categories not numbering
     * four all give the full-height data layout. Only an empty but non-null list with exactly four
     * categories gives the no-data layout. Example: a null list fails both checks and ends in
     * dataLayoutParams.
     */
    private fun setRvLayoutParam(dataList: List<CardBean>?) {
        val layoutParams = binding.rvUserAnswers.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        if (!dataList.isNullOrEmpty()) {
            if (model.answerClassList?.size == 4) {
                dataLayoutParams(layoutParams)
                binding.rvUserAnswers.layoutParams = layoutParams
                return
            }
        }
        if (dataList?.isEmpty() == true && model.answerClassList?.size == 4) {
            noDataLayoutParams(layoutParams)
        } else {
            dataLayoutParams(layoutParams)
        }
        binding.rvUserAnswers.layoutParams = layoutParams
    }

    /**
     * Full-height list with 20dp side padding and no top padding.
     */
    private fun dataLayoutParams(layoutParams: ViewGroup.LayoutParams) {
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.rvUserAnswers.setPadding(SizeUtils.dp2px(20f), 0, SizeUtils.dp2px(20f), 0)
    }

    /**
     * Clears the cards, lets the list wrap its content and adds a 50dp top padding above the empty
     * view.
     */
    private fun noDataLayoutParams(layoutParams: ViewGroup.LayoutParams) {
        cardAdapter.setList(arrayListOf())
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.rvUserAnswers.setPadding(SizeUtils.dp2px(20f), SizeUtils.dp2px(50f), SizeUtils.dp2px(20f), 0)
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }


    companion object {
        /**
         * The arguments read later are pidType and need_refresh; a bundle without them keeps the
         * defaults "200015" and no pull-to-refresh.
         */
        fun newInstance(bundle: Bundle): HomeAnswerFragment {
            val fragment = HomeAnswerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
