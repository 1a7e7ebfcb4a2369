/*
 * Shows a paged list of community answers in a pull-to-refresh RecyclerView, fetching pages
 * through CommunityAnswerViewModel and drawing them with CommunityAnswerAdapter. Refresh resets
 * pageIndex to 1 and replaces the list, while load-more increments it and appends, and smartType
 * tells the shared observer which of the two to do. Tapping a row opens the question detail screen
 * with request code 1002, and tapping its collect button calls follow or unfollow. Both taps store
 * the row in clickDetailPosition, so onActivityResult later updates that row's followed flag and
 * redraws it; the follow observers find their row by the question id queued at the tap. Vertical
 * scrolls larger than 10 pixels are forwarded to an optional ScrollViewVisible listener.
 */
package com.velbeto.dongbaohui.communitymodule.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.communitymodule.R
import com.velbeto.dongbaohui.communitymodule.bean.AnswerBean
import com.velbeto.dongbaohui.communitymodule.databinding.CommunityFListLayoutBinding
import com.velbeto.dongbaohui.communitymodule.ui.adapter.CommunityAnswerAdapter
import com.velbeto.dongbaohui.communitymodule.viewmodel.CommunityAnswerViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.view.interfaceview.ScrollView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.viewModel

class CommunityAnswerFragment :
    BaseFragment(R.layout.community_f_list_layout) {
    private val model: CommunityAnswerViewModel by viewModel()
    private val binding: CommunityFListLayoutBinding by binding()
    /**
     * The page number starts at 1 and is shared by the first request, refresh and load-more.
     */
    private var pageIndex = 1
    /**
     * This is the last tapped row. Results that arrive later are applied to whichever row sits at
     * this index at that time.
     */
    private var clickDetailPosition: Int = 0
    private val followObserver by lazy { QuestionFollowObserver(communityAnswerAdapter, true, R.string.community_collect_success_tips) }
    private val unFollowObserver by lazy { QuestionFollowObserver(communityAnswerAdapter, false, R.string.community_collect_cancel_success_tips) }
    private val communityAnswerAdapter: CommunityAnswerAdapter by lazy {
        CommunityAnswerAdapter(R.layout.community_item_answer_layout, false)
    }

    /**
     * 智能刷新标志，0：刷新，1：上拉加载更多
     */
    private var smartType = 0
    /**
     * This holds whether the latest scroll step was larger than 10 pixels in either direction.
     */
    private var isSignificantDelta = false
    private var scrollViewVisible: ScrollView.ScrollViewVisible? = null

    override fun initData() {
        binding.messageList.layoutManager = LinearLayoutManager(context)
        binding.messageList.adapter = communityAnswerAdapter
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                smartType = 0
                pageIndex = 1
                model.getCommunityAnswer(pageIndex)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                smartType = 1
                // The next number is requested, and it is kept only once that page arrives. After
                // page 1 has loaded, the first load-more asks for page 2.
                model.getCommunityAnswer(pageIndex + 1)
            }
        })
        binding.messageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With dy = 15 the listener gets true, with dy = -15 it gets false, and with dy =
                // 5 or -5 it is not called.
                isSignificantDelta = abs(dy) > 10
                if (isSignificantDelta) {
                    if (dy > 0) {
                        scrollViewVisible?.onScrollViewVisible(true)
                    } else {
                        scrollViewVisible?.onScrollViewVisible(false)
                    }
                }
            }

        })
        // Registering this id sends taps on the collect button to the child click listener rather
        // than the row click listener.
        communityAnswerAdapter.addChildClickViewIds(R.id.answer_collect_button)
        communityAnswerAdapter.setOnItemClickListener { _, _, position ->
            clickDetailPosition = position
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
        communityAnswerAdapter.setOnItemChildClickListener { _, _, position ->
            clickDetailPosition = position
            val questionId = communityAnswerAdapter.data[position].question.id
            // The current flag decides whether to unfollow or follow. The flag itself changes only
            // when the matching observer reports success.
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
        model.communityAnswerBeanLiveData.observe(this, object :
            IStateObserver<BasePagingResp<List<AnswerBean>>>() {
            override fun onDataChange(data: BasePagingResp<List<AnswerBean>>?) {
                super.onDataChange(data)
                // A value of 0 replaces the adapter's list with the new page, and a value of 1
                // appends the page to the end.
                when (smartType) {
                    0 -> {   //刷新结束
                        binding.refreshLayout.finishRefresh()
                        communityAnswerAdapter.setNewInstance(data?.data)
                    }
                    1 -> {
                        pageIndex++
                        data?.data?.apply {
                            communityAnswerAdapter.addData(this)
                        }
                        binding.refreshLayout.finishLoadMore()
                    }
                }
                val size = communityAnswerAdapter.data.size
                // When the loaded count reaches the server's totalCount, load-more is switched
                // off. For example, with totalCount 25 and pages of 10, 10 and 5 items, the third
                // page brings the size to 25.
                if (data != null && size == data.totalCount) {
                    //所有数据加载完成
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }

            // This runs for every response the LiveData emits. It closes both the refresh and the
            // load-more indicators, whichever request produced the response.
            override fun onChanged(t: BaseResp<BasePagingResp<List<AnswerBean>>>) {
                super.onChanged(t)
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        })
        model.communityAnswerFollowLiveData.observe(this, followObserver)
        model.communityAnswerUnFollowLiveData.observe(this, unFollowObserver)
    }

    override fun initNetWorkRequest() {
        model.getCommunityAnswer(pageIndex)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the detail screen opened with code 1002 are handled. Its "change"
        // extra overwrites the row's followed flag, and the flag becomes false if the extra is
        // absent.
        if (data != null && requestCode == 1002) {
            val change = data.getBooleanExtra("change", false)
            communityAnswerAdapter.data[clickDetailPosition].userAction.followed =
                change
            communityAnswerAdapter.notifyItemChanged(clickDetailPosition)
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }

    /**
     * This listener receives true for downward scrolls and false for upward ones. Until it is set,
     * scroll events are dropped.
     */
    fun setScrollViewVisible(scrollViewVisible: ScrollView.ScrollViewVisible) {
        this.scrollViewVisible = scrollViewVisible
    }
}
