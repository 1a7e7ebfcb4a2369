/*
 * Shows a paged list of questions that the user can refresh or extend, with data requested from
 * EditViewModel.getQuestionList and delivered through questionLiveData. A refresh (from
 * autoRefresh in initData, the refresh listener, or a login-success event) sets pageIndex to 1 and
 * smartType to 0. A load-more raises pageIndex and sets smartType to 1 before requesting. The
 * observer reads smartType to choose between replacing the adapter data and appending to it, and
 * on failure it ends the spinner and rolls the page back. The answer button, the ask button and
 * row taps route to the publish, login or jump-target screens.
 */
package com.velbeto.dongbaohui.editmodule.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.velbeto.dongbaohui.editmodule.R
import com.velbeto.dongbaohui.editmodule.databinding.EditAQuestionAnswerListBinding
import com.velbeto.dongbaohui.editmodule.ui.adapter.QuestionAnswerListAdapter
import com.velbeto.dongbaohui.editmodule.viewmodel.EditViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.QuestionAnswerBean
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.contant.CommonContant
import com.velbeto.dongbaohui.mylibrary.event.LoginStatusChangeEvent
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.showError
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.trackmodule.TrackEvent

import kotlinx.coroutines.Dispatchers

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/editModule/QuestionAnswerListActivity")
class QuestionAnswerListActivity : BaseActivity(R.layout.edit_a_question_answer_list) {

    /**
     * 通过反射 inflate 布局并设置为内容视图
     */
    val binding: EditAQuestionAnswerListBinding by lazy {
        // The first read of binding inflates the layout through the generated static inflate
        // method and makes its root the content view. Later reads reuse the same instance.
        val viewBinding = EditAQuestionAnswerListBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as EditAQuestionAnswerListBinding
        setContentView(viewBinding.root)
        // Widening to Any allows the ViewDataBinding check. When it holds, this activity becomes
        // the lifecycle owner for any LiveData bound in the layout.
        val activity: Any = viewBinding
        if (activity is ViewDataBinding) {
            activity.lifecycleOwner = this
        }
        viewBinding
    }

    private val model: EditViewModel by viewModel()

    /**
     * Passed unchanged as the first argument of every getQuestionList call.
     */
    private val title = ""

    /**
     * One-based page number: reset to 1 on refresh, raised on load-more, lowered again when a
     * load-more fails.
     */
    private var pageIndex = 1

    /**
     * Request mode that the observer reads: 0 means refresh and replace the list, 1 means
     * load-more and append.
     */
    @CommonContant.SmartType
    private var smartType = 0

    /**
     * 列表适配器
     */
    private val questionAdapter: QuestionAnswerListAdapter by lazy {
        QuestionAnswerListAdapter()
    }

    override fun initData() {
        binding.titleBar.tvTitle.text = getString(R.string.edit_question_answer)
        // Pushes the title bar below the status bar. The cast requires the title bar's parent to
        // be a RelativeLayout.
        binding.titleBar.layoutParams = (binding.titleBar.layoutParams as RelativeLayout.LayoutParams)
                .apply { topMargin = BarUtils.getStatusBarHeight() }
        //设置适配器
        binding.rvQuestionAnswerList.adapter = questionAdapter
        // Starts the refresh that the listener in initListener turns into the first page request.
        binding.recyclerLayout.autoRefresh()
    }

    override fun initListener() {

        ClickUtils.applyGlobalDebouncing(binding.titleBar.ivClose) { finish() }


        //刷新
        binding.recyclerLayout.setOnRefreshListener {
            initNetWorkRequest()
        }

        //加载
        binding.recyclerLayout.setOnLoadMoreListener {
            // For example, pageIndex 2 becomes 3 and page 3 is requested; if it fails,
            // finishLoadingOnError sets it back to 2.
            pageIndex++
            smartType = 1
            model.getQuestionList(title, pageIndex)
        }

        questionAdapter.addChildClickViewIds(R.id.acb_question)
        questionAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id) {
                R.id.acb_question -> {
                    //如果没登录，直接跳转登录页面
                    if (getLoginProvider()?.isLogin() == true){
                        //登录过了，跳转回答界面
                        val bundle = Bundle()
                        // The row's questionkey is handed to the answer screen under the "id" key.
                        bundle.putString("id", questionAdapter.data[position].questionkey)
                        ARouter.getInstance().build("/editModule/PublishAnswerEditActivity")
                                .with(bundle).navigation()
                    }else{
                        // Unlike the ask button's login jump, this one also passes pageName.
                        openArouterPath("/login/LoginActvity", pageName = pageName)
                    }
                }
            }
        }

        //去提问
        ClickUtils.applyGlobalDebouncing(binding.clGoQuestion) {
            TrackEvent.postHomePlusClick(
                BaseApp.instance,
                "question",
                "plus-bottom-question-click"
            )
            //判断是否登录，如果没登录，直接跳转登录界面
            if (getLoginProvider()?.isLogin() == true){
                //登录过了，下一步
                val bundle = Bundle()
                ARouter.getInstance().build("/app/PublishQuestionActivity")
                    .with(bundle).navigation()
            }else{
                openArouterPath("/login/LoginActvity")
            }
        }

        //点击跳转对应刊物
        questionAdapter.setOnItemClickListener { _, _, position ->
            val bean = questionAdapter.getItem(position)
            // Tracking fires only when questionkey is non-null, but the jump below happens either
            // way.
            bean.questionkey?.let {
                //埋点 资源点击(问答、精选文章、更多文章)
                TrackEvent.postHomeArticleResourceClick(this, it, 100)
            }
            H5JumplNativePageUtils.jumpPage(bean.jumpUrl, pageName = pageName)
        }
    }

    /**
     * Both fields must be reset before the request, because the observer reads smartType when the
     * response arrives.
     */
    override fun initNetWorkRequest() {
        pageIndex = 1
        smartType = 0
        model.getQuestionList(title, pageIndex)
    }

    /**
     * Undoes the load-more's page increment so the next load-more asks for the same page again;
     * refresh failures just stop the refresh spinner.
     */
    private fun finishLoadingOnError() {
        if (smartType == 1) {
            pageIndex--
            binding.recyclerLayout.finishLoadMore()
        } else {
            binding.recyclerLayout.finishRefresh()
        }
    }

    override fun initBindObserver() {
        //登录成功的回调
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(this, LoginStatusChangeEvent::class.java.name, Lifecycle.State.STARTED,
                Dispatchers.Main.immediate, false) { event: LoginStatusChangeEvent ->
                if (event.loginSucc){
                    // Each login-success event, received while the activity is at least STARTED,
                    // reloads page 1.
                    initNetWorkRequest()
                }
            }

        model.questionLiveData.observe(this, object :IStateObserver<BasePagingResp<List<QuestionAnswerBean>>>(){
            override fun onDataChange(data: BasePagingResp<List<QuestionAnswerBean>>?) {
                super.onDataChange(data)
                // Any other smartType value skips both branches and leaves the list untouched.
                when (smartType) {
                    1 -> {
                        binding.recyclerLayout.finishLoadMore()
                        // Null data on load-more still ends the spinner but adds nothing.
                        data?.data?.let {
                            //无下拉刷新状态 则直接加载更多
                            questionAdapter.addData(it)
                        }
                    }
                    0 -> {
                        binding.recyclerLayout.finishRefresh()
                        // The new page replaces everything currently held by the adapter.
                        questionAdapter.setNewInstance(data?.data?.toMutableList())
                    }
                }

                //为空
                if (questionAdapter.data.isEmpty()) {
                    // Checked after either branch, so an empty first page or a list left empty
                    // shows the empty state.
                    showError(this@QuestionAnswerListActivity, "DATA_EMPTY", questionAdapter)
                }
            }

            override fun onDataError(data: BaseResp<BasePagingResp<List<QuestionAnswerBean>>>) {
                super.onDataError(data)
                // Ends whichever spinner is running and, on load-more, restores pageIndex before
                // showing the error view.
                finishLoadingOnError()
                showError(this@QuestionAnswerListActivity, "SERVICE_ERROR", questionAdapter)
            }

            override fun onNetworkError() {
                super.onNetworkError()
                finishLoadingOnError()
                // Same recovery as a service error, with the network-error view instead.
                showError(this@QuestionAnswerListActivity, "NETWORK_ERROR", questionAdapter)
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                // Shows the same empty-state view used when the adapter's data is empty.
                showError(this@QuestionAnswerListActivity, "DATA_EMPTY", questionAdapter)
            }
        })
    }
}
