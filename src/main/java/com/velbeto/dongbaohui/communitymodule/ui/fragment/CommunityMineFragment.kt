/*
 * Shows the signed-in user's community profile header above a paged, pull-to-refresh list of
 * community and topic items, and routes taps on them to detail, web or login screens. The first
 * page, refresh and load-more all call model.getCommunityCare, and one observer of
 * communityCareBeanLiveData handles every result. That observer reads smartType to choose between
 * replacing and appending, so each request path must set smartType before it sends its request.
 * User info is read under the key "CommunityUserBean", fetched through getCommunityUser, written
 * back by the user observer, and cleared or reloaded when a login status event arrives.
 */
package com.velbeto.dongbaohui.communitymodule.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.dylanc.viewbinding.binding
import com.github.forjrking.image.loadCircleImage
import com.velbeto.dongbaohui.communitymodule.R
import com.velbeto.dongbaohui.communitymodule.bean.CommunityCareBean
import com.velbeto.dongbaohui.communitymodule.bean.CommunityUserBean
import com.velbeto.dongbaohui.communitymodule.databinding.CommunityFMineLayoutBinding
import com.velbeto.dongbaohui.communitymodule.ui.adapter.CommunityCareAdapter
import com.velbeto.dongbaohui.communitymodule.viewmodel.CommunityViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.base.BaseTrackFragment
import com.velbeto.dongbaohui.mylibrary.event.LoginStatusChangeEvent
import com.velbeto.dongbaohui.mylibrary.ext.decodeParcelable
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.ext.showError
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel

class CommunityMineFragment : BaseTrackFragment(R.layout.community_f_mine_layout) {
    private val model: CommunityViewModel by viewModel()
    /**
     * 0 means the next list result replaces the adapter contents, 1 means it is appended; the
     * starting 0 makes the first load from initNetWorkRequest a replace.
     */
    var smartType = 0
    val binding: CommunityFMineLayoutBinding by binding()
    /**
     * Page number of the last result merged into the list; only the load-more branch of the list
     * observer advances it.
     */
    private var pageIndex = 1
    val communityCareAdapter: CommunityCareAdapter by lazy {
        CommunityCareAdapter(R.layout.community_item_care_layout)
    }

    override fun initData() {
        pageName = "MyCommunity"
        binding.messageList.layoutManager = LinearLayoutManager(context)
        binding.messageList.adapter = communityCareAdapter
        val decodeUserInfo =
            decodeParcelable("CommunityUserBean", CommunityUserBean::class.java)
        // With a login and a cached user, the cached user is shown without a request; with a login
        // but no cache, the user is fetched and the observer draws the header; without a login,
        // the logged-out header is shown.
        if (getLoginProvider()?.isLogin() == true && decodeUserInfo != null) {
            showCommunityUserInfo(decodeUserInfo)
        } else if (getLoginProvider()?.isLogin() == true) {
            model.getCommunityUser()
        } else {
            showCommunityUserInfo(null)
        }

    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting both before the request makes the observer replace the list with page
                // 1 instead of appending to it.
                smartType = 0
                pageIndex = 1
                model.getCommunityCare(pageIndex)
                // User info is only re-fetched for a signed-in user; otherwise the header stays as
                // it is.
                if (getLoginProvider()?.isLogin() == true) {
                    model.getCommunityUser()
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The next page is requested, and the observer advances the page number and appends
                // the result.
                smartType = 1
                model.getCommunityCare(pageIndex + 1)
            }
        })
        // The player view opens the first article's jumpUrl, and the second image opens the second
        // article only when the item holds more than one article.
        communityCareAdapter.setOnItemChildClickListener { _, view, position ->
            val articles =
                communityCareAdapter.data.get(position).articles
            when (view.id) {
                R.id.detail_player -> {
                    openArouterWebPath(articles[0].jumpUrl, pageName = pageName)
                }
                R.id.community_care_image2 -> {
                    if (articles.size > 1) {
                        openArouterWebPath(articles[1].jumpUrl, pageName = pageName)
                    }
                }
            }


        }
        communityCareAdapter.setOnItemClickListener { _, _, position ->
            val communityCareBean = communityCareAdapter.data.get(position)
            // Type "community" opens the community detail with its id and title; any other type,
            // including null, opens the topic detail with the id only.
            if ("community" == communityCareBean.type) {
                val bundle = Bundle()
                bundle.putString("communityId", communityCareBean.id)
                bundle.putString("title", communityCareBean.name)
                bundle.putString("key_refer_page_name", pageName)
                openArouterPath("/CommunityModule/CommunityDetailActivity", bundle)
            } else {
                val bundle = Bundle()
                bundle.putString("key_refer_page_name", pageName)
                bundle.putString("communityId", communityCareBean.id)
                openArouterPath("/CommunityModule/CommunityTopicDetailActivity", bundle)
            }

        }
        // Only these registered ids reach the child click listener above; other child views fall
        // through to the item click.
        communityCareAdapter.addChildClickViewIds(
            R.id.detail_player,
            R.id.community_care_image2
        )

    }

    override fun initBindObserver() {
        // Login status events are delivered on the main dispatcher while this fragment is at least
        // STARTED.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                this,
                LoginStatusChangeEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { event: LoginStatusChangeEvent ->
                if (event.loginSucc) {
                    // autoRefresh runs the refresh listener, which reloads page 1 of the list.
                    binding.refreshLayout.autoRefresh()
                    model.getCommunityUser()
                } else {
                    // On logout the cached user entry is overwritten before the header switches to
                    // its logged-out state.
                    MMKV.defaultMMKV().encode("CommunityUserBean", "")
                    showCommunityUserInfo(null)
                }

            }

        model.communityCareBeanLiveData.observe(
            this, object :
                IStateObserver<BasePagingResp<List<CommunityCareBean>>>(binding.refreshLayout) {
                override fun onDataChange(data: BasePagingResp<List<CommunityCareBean>>?) {
                    super.onDataChange(data)
                    // smartType still holds the value set by whichever path sent the request,
                    // which decides how this result is merged.
                    when (smartType) {
                        1 -> {
                            // The page number advances here, when the result arrives, so a
                            // load-more that never reaches this point does not skip a page.
                            pageIndex++
                            data?.let {
                                it.data?.let {
                                    communityCareAdapter.addData(it)
                                }
                            }
                            binding.refreshLayout.finishLoadMore()
                        }
                        0 -> {
                            binding.refreshLayout.finishRefresh()
                            // Refresh and the first load discard the old rows and show only this
                            // page.
                            communityCareAdapter.setNewInstance(data?.data?.toMutableList())
                        }
                    }
                    // Example: with totalCount 25, once the adapter holds 25 rows the footer
                    // switches to no-more-data and load-more stops firing.
                    if (communityCareAdapter.data.size == data?.totalCount) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }

                    // A refresh that returns no rows shows the empty placeholder in the adapter.
                    if (communityCareAdapter.data.isEmpty()) {
                        showError("DATA_EMPTY", communityCareAdapter)
                    }
                }

                // Runs for every response, including failures, so both spinners stop whatever the
                // outcome.
                override fun onChanged(t: BaseResp<BasePagingResp<List<CommunityCareBean>>>) {
                    super.onChanged(t)
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }

                // The state observer's empty case shows the same placeholder as an empty list
                // after merging.
                override fun onDataEmpty() {
                    super.onDataEmpty()
                    showError("DATA_EMPTY", communityCareAdapter)
                }
            }
        )
        model.communityUserBeanLiveData.observe(
            this,
            object : IStateObserver<CommunityUserBean>() {
                override fun onDataChange(data: CommunityUserBean?) {
                    super.onDataChange(data)
                    if (data != null) {
                        // Cache the user info in MMKV according to the value type
                        val mmkv = MMKV.defaultMMKV()
                        when (val value: Any = data) {
                            is String -> mmkv.encode("CommunityUserBean", value)
                            is Parcelable -> mmkv.encode("CommunityUserBean", value)
                            is Boolean -> mmkv.encode("CommunityUserBean", value)
                            is ByteArray -> mmkv.encode("CommunityUserBean", value)
                            is Double -> mmkv.encode("CommunityUserBean", value)
                            is Float -> mmkv.encode("CommunityUserBean", value)
                            is Int -> mmkv.encode("CommunityUserBean", value)
                            is Long -> mmkv.encode("CommunityUserBean", value)
                        }
                    }
                    // Called even when data is null, which falls back to the logged-out header.
                    showCommunityUserInfo(data)
                }
            }
        )

    }

    override fun initNetWorkRequest() {
        // First load: pageIndex is 1 and smartType is 0, so the result replaces the list.
        model.getCommunityCare(pageIndex)
    }

    private fun showCommunityUserInfo(data: CommunityUserBean?) {
        // Either a missing user or a missing login gives the logged-out header, where the panel
        // and the portrait both open login.
        if (data == null || getLoginProvider()?.isLogin() != true) {
            binding.LLUserNoLogin.visibility = View.VISIBLE
            binding.LLUserLoginedInfo.visibility = View.GONE
            binding.LLUserNoLogin.setOnClickListener { jumpLogin() }
            binding.userPortrait.setOnClickListener { jumpLogin() }
            binding.userPortrait.setImageResource(R.drawable.base_default_header_80)
        } else {
            binding.LLUserLoginedInfo.visibility = View.VISIBLE
            binding.LLUserNoLogin.visibility = View.GONE
            binding.userName.text = data.nickName
            // The come-day and article-count strings are format templates filled with registerDays
            // and publishContents.
            binding.userUseappDay.text =
                String.format(getString(R.string.community_come_day), data.registerDays)
            binding.userArticles.text =
                String.format(getString(R.string.community_count_article), data.publishContents)
            // The default header image is the placeholder while the avatar URL loads.
            binding.userPortrait.loadCircleImage(
                url = data.avatarUrl,
                placeholderResId = R.drawable.base_default_header_80
            )
            // Removes the login click set in the logged-out state, so after sign-in the portrait
            // no longer opens login.
            binding.userPortrait.setOnClickListener(null)
        }
    }

    private fun jumpLogin() {
        val bundle = Bundle()
        // The login screen receives this page's name as the referring page.
        bundle.putString("key_refer_page_name", pageName)
        openArouterPath("/login/LoginActvity", bundle)
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }

    override fun showVisibleFragment(show: Boolean) {
        super.showVisibleFragment(show)
        LogUtils.e("showVisibleFragment")
        if (show) {
            // Posting to the main looper defers the page-view track until the current message has
            // finished, rather than sending it inside the visibility callback.
            Handler(Looper.getMainLooper()).post {
                TrackEvent.postCommPv(
                    BaseApp.instance,
                    "community",
                    "mine",
                    "view",
                    "community-mine-view-pv"
                )
            }
        }
    }

}
