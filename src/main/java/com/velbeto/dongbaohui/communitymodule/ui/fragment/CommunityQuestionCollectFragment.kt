/*
 * Shows the signed-in user's followed questions in a pull-to-refresh, paged list, and lets each
 * row's follow state be toggled. Setup attaches the adapter and registers with EventBus, then the
 * network step calls requestData, which asks the view model only when a token exists. Results come
 * back through the view model's LiveData observers, and smartType, set by the refresh or load-more
 * listener before each request, decides whether they replace or extend the list.
 * clickDetailPosition is written on every tap and read later by the detail-result handler, while
 * follow and unfollow responses find their row by the question id queued when it was tapped.
 * EventBus messages bump answer counts and refresh the list after login.
 */
package com.velbeto.dongbaohui.communitymodule.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.communitymodule.R
import com.velbeto.dongbaohui.communitymodule.bean.AnswerBean
import com.velbeto.dongbaohui.communitymodule.bean.QuestionEventEntity
import com.velbeto.dongbaohui.communitymodule.databinding.CommunityFQuestionCollectLayoutBinding
import com.velbeto.dongbaohui.communitymodule.ui.adapter.CommunityAnswerAdapter
import com.velbeto.dongbaohui.communitymodule.viewmodel.CommunityAnswerViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultEntity
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.ext.getAppProviderService
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.showError
import com.velbeto.dongbaohui.mylibrary.view.interfaceview.ScrollView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class CommunityQuestionCollectFragment : BaseFragment(R.layout.community_f_question_collect_layout) {

    val model: CommunityAnswerViewModel by viewModel()

    val binding: CommunityFQuestionCollectLayoutBinding by binding()

    private var pageIndex = 1

    /**
     * Read by the list observer to choose between replacing the adapter data (0) and appending to
     * it (1); any other value would update neither.
     */
    private var smartType = 0 //1加载更多 0刷新
    private val communityAnswerAdapter by lazy { CommunityAnswerAdapter(R.layout.community_item_answer_layout) }

    /**
     * Shared between the click listeners and the asynchronous activity-result handler; if another
     * row is tapped before a result arrives, the result is applied to that newer row.
     */
    private var clickDetailPosition = 0
    private val followObserver by lazy { QuestionFollowObserver(communityAnswerAdapter, true, R.string.community_collect_success_tips) }
    private val unFollowObserver by lazy { QuestionFollowObserver(communityAnswerAdapter, false, R.string.community_collect_cancel_success_tips) }

    override fun initData() {
        EventBus.getDefault().register(this)
        binding.messageList.layoutManager = LinearLayoutManager(context)
        binding.messageList.adapter = communityAnswerAdapter
    }

    override fun initNetWorkRequest() {
        requestData()
    }

    /**
     * TextUtils.isEmpty treats a null token as empty, so a missing provider service or token shows
     * LOGIN_ERROR in the list instead of sending a request.
     */
    private fun requestData() {
        val appProviderService = getAppProviderService()
        if (!TextUtils.isEmpty(appProviderService?.getToken())) {
            model.getQuestionFollowList(pageIndex)
        } else {
            showError("LOGIN_ERROR", communityAnswerAdapter)
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                smartType = 0
                pageIndex = 1
                requestData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                smartType = 1
                pageIndex += 1
                requestData()
            }

        })
        binding.messageList.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Movements of 10 pixels or less are ignored; for example dy = 15 reports true, dy
                // = -12 reports false, and dy = 5 reports nothing.
                isSignificantDelta = Math.abs(dy)>10
                if(isSignificantDelta){
                    if(dy>0){
                        scrollViewVisible?.onScrollViewVisible(true)
                    }else{
                        scrollViewVisible?.onScrollViewVisible(false)
                    }
                }

            }
        })
        // Opens the question detail with request code 1002, which onActivityResult matches to sync
        // the follow state when that screen returns.
        communityAnswerAdapter.setOnItemClickListener { _, _, position ->
            clickDetailPosition = position
            val bundle = Bundle()
            bundle.putString("questionId",communityAnswerAdapter.data[position]?.question?.id)
            openArouterPath("/app/QuestionDetailActivity", bundle, 1002)
        }
        communityAnswerAdapter.addChildClickViewIds(R.id.answer_collect_button)
        // The button's action follows the row's current state: a followed row sends unfollow, any
        // other sends follow, and the row's flag changes only when the matching observer reports
        // success.
        communityAnswerAdapter.setOnItemChildClickListener { adapter, view, position ->
            clickDetailPosition = position
            val id = communityAnswerAdapter.data[position].question.id
            //显示是收藏的 那么点击就是取消 访问unCollect接口
            if(communityAnswerAdapter.data[position].userAction.followed){
                unFollowObserver.pending.addLast(id)
                model.answerUnFollow(id)
            }else{
                followObserver.pending.addLast(id)
                model.answerFollow(id)
            }

        }
    }
    override fun initBindObserver() {
        model.communityCollectAnswerBeanLiveData.observe(this, object : IStateObserver<BasePagingResp<List<AnswerBean>>>(
        ) {
            // On refresh the adapter takes the new list as is; on load more a null page adds
            // nothing but still ends the loading indicator.
            override fun onDataChange(data: BasePagingResp<List<AnswerBean>>?) {
                super.onDataChange(data)
                if (smartType == 0) {
                    binding.refreshLayout.finishRefresh()
                    communityAnswerAdapter.setNewInstance(data?.data)
                } else if (smartType == 1) {
                    data?.data?.apply {
                        communityAnswerAdapter.addData(this)
                    }
                    binding.refreshLayout.finishLoadMore()
                }
                // Once the adapter holds as many items as the server's total, load more is
                // disabled; for example 20 loaded with totalCount 20 stops paging, while 20 of 35
                // leaves it on.
                val count = communityAnswerAdapter.data.size
                if (data != null) {
                    if (count == data.totalCount) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }

            // Runs for every response, so both indicators are always stopped, and an adapter still
            // empty afterwards shows DATA_EMPTY.
            override fun onChanged(t: BaseResp<BasePagingResp<List<AnswerBean>>>) {
                super.onChanged(t)
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (communityAnswerAdapter.data.isEmpty()) {
                    showError("DATA_EMPTY", communityAnswerAdapter)
                }
            }
        })
        // Success sets the tapped row to followed and redraws only that row.
        model.communityAnswerFollowLiveData.observe(this, followObserver)
        model.communityAnswerUnFollowLiveData.observe(this, unFollowObserver)
    }
    private var scrollViewVisible: ScrollView.ScrollViewVisible?=null
    private var  isSignificantDelta = false
    fun setScrollViewVisible(scrollViewVisible: ScrollView.ScrollViewVisible){
        this.scrollViewVisible = scrollViewVisible

    }
    /**
     * Only a returned Intent for request 1002 is handled; a missing "change" extra defaults to
     * false and marks the row as not followed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            if (1002==requestCode){
                val isRefresh = it.getBooleanExtra("change", false)
                communityAnswerAdapter.data[clickDetailPosition].userAction.followed =isRefresh
                communityAnswerAdapter.notifyItemChanged(clickDetailPosition)
            }
        }
    }
    /**
     * Finds the first row whose question id matches the event, increments its answer count and
     * stops, so a question listed twice is only updated once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: QuestionEventEntity?) {
        if(event!=null&&!TextUtils.isEmpty(event.questionID)){
            for (index in 0..communityAnswerAdapter.data.size - 1){
                val answerBean = communityAnswerAdapter.data[index]
                if(event.questionID==answerBean.question.id){
                    answerBean.answerCount++
                    communityAnswerAdapter.notifyItemChanged(index)
                    break;
                }
            }
        }
    }
    //登陆成功之后直接获取数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(loginEvent: LoginResultEntity?) {
        // autoRefresh goes through the refresh listener, which resets smartType and pageIndex
        // before requesting with the new token.
        if (loginEvent != null) {
            if (!TextUtils.isEmpty(loginEvent.token)) {
                binding.refreshLayout.autoRefresh()
            }
        }
    }
    override fun onDestroy() {
        // Pairs with the registration in initData so EventBus stops delivering events to this
        // fragment once it is destroyed.
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
