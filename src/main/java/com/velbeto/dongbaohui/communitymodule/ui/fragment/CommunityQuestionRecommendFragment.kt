/*
 * Shows a paged list of community questions with three sort tabs, pull-to-refresh and load-more. A
 * tab click, refresh or load-more sets `selectType`, `pageIndex` and `smartType`, then
 * `requestData` asks the view model for that page. The list observer uses `smartType` to decide
 * whether to replace or append the rows. Follow and unfollow taps, the detail screen's result and
 * EventBus answer events all change a single row in place; the detail result goes through the
 * shared `clickDetailPosition`, follow results through the question id queued at the tap. EventBus is registered in `initData` and unregistered in `onDestroy`.
 */
package com.velbeto.dongbaohui.communitymodule.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.communitymodule.R
import com.velbeto.dongbaohui.communitymodule.bean.AnswerBean
import com.velbeto.dongbaohui.communitymodule.bean.QuestionEventEntity
import com.velbeto.dongbaohui.communitymodule.databinding.CommunityFQuestionRecommendLayoutBinding
import com.velbeto.dongbaohui.communitymodule.ui.adapter.CommunityAnswerAdapter
import com.velbeto.dongbaohui.communitymodule.viewmodel.CommunityAnswerViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.DataState
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.view.interfaceview.ScrollView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.absoluteValue

/**
 * 社区-问答列表
 */

class CommunityQuestionRecommendFragment : BaseFragment(R.layout.community_f_question_recommend_layout) {
    /**
     * Overrides the base hook with an empty body.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

    /**
     * 动态viewbinding
     */
    val binding by binding<CommunityFQuestionRecommendLayoutBinding>()

    /**
     * Koin-injected view model whose LiveData streams feed the list and follow observers set up in
     * initBindObserver.
     */
    val model by viewModel<CommunityAnswerViewModel>()

    /**
     * 当前页数
     */
    private var pageIndex = 1

    /**
     * 选择类型
     */
    private var selectType: String = "last_publish"

    /**
     * 1是加载 0是刷新
     */
    private var smartType = 0

    /**
     * Gets scroll-direction callbacks from the list; stays null until setScrollViewVisible is
     * called, and the safe calls then skip notifying.
     */
    private var scrollViewVisible: ScrollView.ScrollViewVisible? = null

    /**
     * Holds the result of the latest onScrolled check and is read only inside that callback.
     */
    private var isSignificantDelta = false


    /**
     * Registering here lets onMessageEvent receive answer events. Setting the adapter here also
     * creates the lazy communityAnswerAdapter.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        binding.messageList.layoutManager = LinearLayoutManager(context)
        binding.messageList.adapter = communityAnswerAdapter
    }


    /**
     * 请求列表
     */
    private fun requestData() {

        // Any selectType other than these three values sends no request. The current pageIndex is
        // passed to whichever query is chosen.
        when (selectType) {
            "hot" -> {
                model.getHotQuestion(pageIndex)
            }
            "last_publish" -> {
                model.getLastPublishQuestion(pageIndex)
            }
            "last_answer" -> {
                model.getLastAnswerQuestion(pageIndex)
            }
        }


    }

    /**
     * 顶部点击切换
     */
    private fun topChangeClick(view: View?) {
        // Switching tabs always restarts at page 1, and the response replaces the current rows.
        pageIndex = 1
        smartType = 0
        // A null view maps to id 0, which matches no branch, so the tab state stays the same but
        // requestData still runs.
        when (view?.id ?: 0) {
            // Each branch bolds and selects one tab label and clears the others; hotLayout is
            // selected only together with hotTv.
            R.id.hot_layout -> {
                binding.hotTv.paint.isFakeBoldText = true
                binding.lastPublishTv.paint.isFakeBoldText = false
                binding.lastAnswerTv.paint.isFakeBoldText = false
                binding.hotLayout.isSelected = true
                binding.hotTv.isSelected = true
                binding.lastPublishTv.isSelected = false
                binding.lastAnswerTv.isSelected = false
                selectType = "hot"
            }
            R.id.last_publish_tv -> {
                binding.hotTv.paint.isFakeBoldText = false
                binding.lastPublishTv.paint.isFakeBoldText = true
                binding.lastAnswerTv.paint.isFakeBoldText = false
                binding.hotLayout.isSelected = false
                binding.hotTv.isSelected = false
                binding.lastPublishTv.isSelected = true
                binding.lastAnswerTv.isSelected = false
                selectType = "last_publish"

            }
            R.id.last_answer_tv -> {
                binding.hotTv.paint.isFakeBoldText = false
                binding.lastPublishTv.paint.isFakeBoldText = false
                binding.lastAnswerTv.paint.isFakeBoldText = true
                binding.hotLayout.isSelected = false
                binding.hotTv.isSelected = false
                binding.lastPublishTv.isSelected = false
                binding.lastAnswerTv.isSelected = true
                selectType = "last_answer"

            }
        }
        // Runs after selectType is updated, so the query matches the tab just chosen.
        requestData()
    }

    override fun initListener() {
        binding.hotLayout.setOnClickListener { topChangeClick(it) }
        binding.lastPublishTv.setOnClickListener { topChangeClick(it) }
        binding.lastAnswerTv.setOnClickListener { topChangeClick(it) }
        //默认选中最新发布
        binding.lastPublishTv.performClick()
        // smartType records whether the next response should replace the list (0) or be appended
        // to it (1).
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                smartType = 0
                pageIndex = 1
                requestData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                smartType = 1
                // The page number is incremented before the request, so the first load-more after
                // a refresh asks for page 2.
                pageIndex++
                requestData()
            }

        })

        // Reports the scroll direction to scrollViewVisible and ignores small movements.
        binding.messageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //判断是否是显著性的移动
                isSignificantDelta = dy.absoluteValue > 10
                if (isSignificantDelta) {
                    if (dy > 0) {
                        scrollViewVisible?.onScrollViewVisible(true)
                    } else {
                        scrollViewVisible?.onScrollViewVisible(false)
                    }
                }
            }
        })

        // Registers the collect button so that taps on it go to the child-click listener instead
        // of the item-click listener.
        communityAnswerAdapter.addChildClickViewIds(R.id.answer_collect_button)
        // The tapped position is kept so that onActivityResult can update this row when the detail
        // screen returns with request code 1002.
        communityAnswerAdapter.setOnItemClickListener { _, _, position ->
            clickDetailPosition = position
            //跳转问题详情
            val bundle = Bundle()
            bundle.putString(
                "questionId",
                communityAnswerAdapter.data[position]?.question?.id
            )
            openArouterPath(
                "/app/QuestionDetailActivity",
                bundle,
                1002
            )


        }

        // Sends either a follow or an unfollow request based on the row's current followed flag;
        // the matching observer flips the flag of the row whose question id was queued here.
        communityAnswerAdapter.setOnItemChildClickListener { _, _, position ->
            clickDetailPosition = position
            val questionId: String? =
                communityAnswerAdapter.data[position].question.id
            if (communityAnswerAdapter.data[position].userAction.followed) {
                unFollowObserver.pending.addLast(questionId)
                model.answerUnFollow(questionId)
            } else {
                followObserver.pending.addLast(questionId)
                model.answerFollow(questionId)
            }

        }


    }

    override fun initBindObserver() {
        model.communityRecommendAnswerBeanLiveData.observe(
            this,
            object : IStateObserver<BasePagingResp<List<AnswerBean>>>() {
                override fun onDataChange(data: BasePagingResp<List<AnswerBean>>?) {
                    super.onDataChange(data)
                    // A refresh (0) replaces the adapter's data with the new page, and a load-more
                    // (1) appends the page when it is non-null.
                    when (smartType) {
                        0 -> {
                            binding.refreshLayout.finishRefresh()
                            communityAnswerAdapter.setNewInstance(data?.data as MutableList<AnswerBean>?)
                        }
                        1 -> {
                            data?.data?.let {
                                communityAnswerAdapter.addData(it)
                            }
                            binding.refreshLayout.finishLoadMore()
                        }
                    }
                    // Once the adapter holds every item the server reports, load-more is switched
                    // off. For example, with totalCount 23 and 23 rows loaded, it shows no more
                    // data.
                    val realItemCount = communityAnswerAdapter.data.size
                    if (data != null && realItemCount == data.totalCount) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }

                // Runs for every response, whatever its content, so both the refresh and the
                // load-more indicators are always stopped.
                override fun onChanged(t: BaseResp<BasePagingResp<List<AnswerBean>>>) {
                    super.onChanged(t)
                    // A failed load-more gives its page back, so the next one asks for it again.
                    if (smartType == 1 && (t.dataState == DataState.STATE_FAILED || t.dataState == DataState.STATE_ERROR)) pageIndex--
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            }
        )


        //关注收藏

        model.communityAnswerFollowLiveData.observe(this, followObserver)
        //取消关注收藏

        model.communityAnswerUnFollowLiveData.observe(this, unFollowObserver)




    }

    /**
     * Sends the request for the current tab and page; performClick in initListener has already
     * issued one as well.
     */
    override fun initNetWorkRequest() {
        requestData()
    }

    /**
     * Sets the listener that onScrolled notifies when the scroll direction changes.
     */
    fun setScrollViewVisible(scrollViewVisible: ScrollView.ScrollViewVisible) {
        this.scrollViewVisible = scrollViewVisible
    }

    /**
     * Created on first access, which happens in initData.
     */
    private val communityAnswerAdapter by lazy {
        CommunityAnswerAdapter(
            R.layout.community_item_answer_layout,
            false
        )
    }

    /**
     * 点击详情的位置 回显的时候更新一下列表
     */
    private var clickDetailPosition = 0
    private val followObserver by lazy { QuestionFollowObserver(communityAnswerAdapter, true, R.string.community_collect_success_tips) }
    private val unFollowObserver by lazy { QuestionFollowObserver(communityAnswerAdapter, false, R.string.community_collect_cancel_success_tips) }

    /**
     * Only results for request code 1002 that carry data are handled. The "change" extra, which
     * defaults to false, becomes the followed flag of the row opened from the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && 1002 == requestCode) {
            val change = data.getBooleanExtra("change", false)
            //更新关注状态
            communityAnswerAdapter.data[clickDetailPosition].userAction.followed =
                change
            communityAnswerAdapter.notifyItemChanged(clickDetailPosition)
        }
    }

    /**
     * Delivered on the main thread. It adds one to answerCount of the first row whose question id
     * matches the event, then stops searching.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(questionEventEntity: QuestionEventEntity?) {
        if (questionEventEntity != null && !TextUtils.isEmpty(questionEventEntity.questionID)) {
            // An empty list skips the loop, and an event with no matching question leaves every
            // row unchanged.
            for (index in 0..communityAnswerAdapter.data.size - 1) {
                val answerBean = communityAnswerAdapter.data[index]
                if (questionEventEntity.questionID == answerBean.question.id) {
                    answerBean.answerCount = answerBean.answerCount.plus(1)
                    communityAnswerAdapter.notifyItemChanged(index)
                    return
                }
            }
        }
    }


    /**
     * Balances the register call in initData so the fragment stops receiving events once it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


}
