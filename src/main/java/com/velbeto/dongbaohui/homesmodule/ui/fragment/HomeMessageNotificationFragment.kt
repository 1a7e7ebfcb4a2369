/*
 * Shows a paged list of message notifications for one notification type, read from the fragment
 * arguments, and lets the user follow or unfollow the sender of a row or open its target page. The
 * first visible show, pull-to-refresh and load-more all call the view model's getUserMessage.
 * Because refresh and load-more replies arrive through one LiveData, smartType records which
 * request is pending so the observer knows whether to replace the rows or append to them. Each
 * follow or unfollow tap queues its row in a pending list. Each reply then removes the oldest
 * queued row, so taps and replies are paired first-in, first-out.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.HomeMessageNotificationBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeFMessageNotifitionBinding
import com.velbeto.dongbaohui.homesmodule.repo.HomeRepo
import com.velbeto.dongbaohui.homesmodule.ui.adapter.HomeMessageNotificationAdapter
import com.velbeto.dongbaohui.homesmodule.viewmodel.MessageNotificationViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.UserFollowBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.showError
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId
import com.velbeto.dongbaohui.trackmodule.common.event.PageId
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.android.ext.android.inject

/**
 * 消息通知
 */
class HomeMessageNotificationFragment : BaseFragment(R.layout.home_f_message_notifition) {
    /**
     * Set on a follow-button tap. Pending follow and unfollow rows are tracked in request order.
     */
    private var jumpPosition = 0
    /**
     * Rows waiting for a follow reply. Each of the four handled outcomes of userFollowLiveData
     * removes exactly one row from the front, whether the request succeeded or not.
     */
    private val pendingFollow = mutableListOf<HomeMessageNotificationBean>()
    /**
     * Same queue for unfollow requests, drained by the userUnFollowLiveData observer.
     */
    private val pendingUnFollow = mutableListOf<HomeMessageNotificationBean>()

    //0刷新 1加载更多
    private var smartType = 0
    /**
     * Koin resolves this lazily on first read, and that read happens in the initializer of model
     * below, while the fragment is being constructed.
     */
    private val homeRepo: HomeRepo by inject()

    /**
     * Created directly during construction rather than through a ViewModelProvider, so this
     * instance lives and dies with the fragment object.
     */
    private var model = MessageNotificationViewModel(homeRepo)

    private val binding by binding<HomeFMessageNotifitionBinding>()

    /**
     * Falls back to 0 when there are no arguments. getInt also returns 0 when the key is missing.
     */
    private val type by lazy { arguments?.getInt("type") ?: 0 }

    companion object {
        fun newInstance(bundle: Bundle): HomeMessageNotificationFragment {
            return HomeMessageNotificationFragment().apply { arguments = bundle }
        }
    }

    private val messageNotificationAdapter by lazy {
        HomeMessageNotificationAdapter()
    }

    /**
     * The next page to request. refreshRequest resets it to 1, and only onDataChange advances it.
     * A load-more that comes back empty or fails therefore asks for the same page next time.
     */
    private var pageIndex = 1

    //评论跳转
    private val commentJump = "&commentFocus=true"

    override fun initData() {
        LogUtils.e("initData type $type ")
        pageName = "messageNotification"
        binding.commRv.layoutManager = LinearLayoutManager(requireContext())
        binding.commRv.adapter = messageNotificationAdapter
    }

    override fun initListener() {

        messageNotificationAdapter.addChildClickViewIds(R.id.status_sv)
        messageNotificationAdapter.setOnItemChildClickListener { _, view, position ->
            jumpPosition = position
            when (view.id) {
                R.id.status_sv -> {
                    val messageNotificationBean =
                        messageNotificationAdapter.data[position]
                    val userId = messageNotificationBean.uid
                    // Rows without a uid are ignored: nothing is tracked, queued or sent.
                    if (userId != null) {
                        trackClick("tab", EventId.INDEX_MESSAGE_NOTIFICATION_ITEMLIST_CLICK, userId)
                        // Only followed == 0 counts as not followed and sends a follow request.
                        // Any other value, such as 1, sends an unfollow request.
                        if (messageNotificationBean.followed == 0) {
                            pendingFollow.add(messageNotificationBean)
                            model.userFollow(userId)
                        } else {
                            pendingUnFollow.add(messageNotificationBean)
                            model.userUnFollow(userId)
                        }
                    }

                }
            }

        }

        // A tap on the row body, not its status button, opens the page the notification points to.
        messageNotificationAdapter.setOnItemClickListener { _, _, position ->
            val authorDetailBean = messageNotificationAdapter.data[position]
            // The row tap tracks the notification's id, while the status button tracks the
            // sender's uid.
            trackClick("tab", EventId.INDEX_MESSAGE_NOTIFICATION_ITEMLIST_CLICK, authorDetailBean.id)

            val resourceType = authorDetailBean.resourceType
            // Resource type "04" opens the native video detail page by resource id. Every other
            // type goes through jumpUrl instead.
            if ("04" == resourceType){
                //瀑布流
                val bundle = Bundle()
                bundle.putString("key_resource_id", authorDetailBean.resourceId)
                bundle.putBoolean("KEY_IS_VIDEO_LIST", false)
                // The comment key is added only for comment notifications, so the detail page
                // receives nothing for other rows.
                if(authorDetailBean.isComment){
                    bundle.putBoolean("KEY_IS_VIDEO_COMMENT", true)
                }
                openArouterPath("/home/HomeVideoDetailActivity", bundle, pageName = pageName)
            }else{
                var url = authorDetailBean.jumpUrl
                if(authorDetailBean.isComment){
                    url += commentJump
                }
                H5JumplNativePageUtils.jumpPage(url, pageName = pageName)
            }
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshRequest()
            }

            // Does not reset pageIndex, so the request continues from the last page that loaded.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                smartType = 1
                model.getUserMessage(type, pageIndex)
            }
        })
    }

    override fun initNetWorkRequest() {

    }

    override fun initBindObserver() {

        model.userMessageListBeanLiveData.observe(this,
            object : IStateObserver<BasePagingResp<List<HomeMessageNotificationBean>>>() {
                override fun onDataChange(data: BasePagingResp<List<HomeMessageNotificationBean>>?) {
                    super.onDataChange(data)
                    // A refresh replaces all rows, even when data is null. A load-more appends
                    // only a non-null list, so a null page adds nothing.
                    if (smartType == 0) {
                        binding.refreshLayout.finishRefresh()
                        messageNotificationAdapter.setNewInstance(data?.data)
                    } else if (smartType == 1) {
                        binding.refreshLayout.finishLoadMore()
                        data?.let {
                            it.data?.let { notifications -> messageNotificationAdapter.addData(notifications) }
                        }
                    }
                    // Checked after either branch, so an empty result from a refresh or from a
                    // load-more installs the empty view.
                    if (messageNotificationAdapter.data.isEmpty()) {
                        showEmptyLayout()
                    }
                    // Advances after refreshes too. For example, a refresh requests page 1 and
                    // sets this to 2, then a load-more requests 2 and sets it to 3.
                    pageIndex++
                }

                // Both indicators are stopped because this callback cannot tell which request
                // ended. Rows are cleared only for a refresh; an empty load-more keeps the loaded
                // rows.
                override fun onDataEmpty() {
                    super.onDataEmpty()
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                    if (smartType == 0) {
                        messageNotificationAdapter.data.clear()
                        messageNotificationAdapter.notifyDataSetChanged()
                        showEmptyLayout()
                    }
                }

                // Both indicators are stopped here too, and the rows are left as they were.
                override fun onDataError(data: BaseResp<BasePagingResp<List<HomeMessageNotificationBean>>>) {
                    super.onDataError(data)
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                    // 在页面上显示错误描述
                    this@HomeMessageNotificationFragment.showError("SERVICE_ERROR", messageNotificationAdapter)
                }
            })

        model.userFollowLiveData.observe(this, object : IStateObserver<UserFollowBean>() {
            override fun onDataChange(data: UserFollowBean?) {
                super.onDataChange(data)
                // Success sets the oldest queued row to followed = 1.
                applyFollowReply(pendingFollow, 1)
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                // Empty, error and network failure all remove the queued row without changing its
                // followed flag.
                applyFollowReply(pendingFollow, null)
            }

            override fun onDataError(data: BaseResp<UserFollowBean>) {
                super.onDataError(data)
                applyFollowReply(pendingFollow, null)
            }

            override fun onNetworkError() {
                super.onNetworkError()
                applyFollowReply(pendingFollow, null)
            }
        })
        model.userUnFollowLiveData.observe(this, object : IStateObserver<UserFollowBean>() {
            override fun onDataChange(data: UserFollowBean?) {
                super.onDataChange(data)
                // Success sets the oldest queued unfollow row back to 0, so the next tap on that
                // row sends a follow.
                applyFollowReply(pendingUnFollow, 0)
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                applyFollowReply(pendingUnFollow, null)
            }

            override fun onDataError(data: BaseResp<UserFollowBean>) {
                super.onDataError(data)
                applyFollowReply(pendingUnFollow, null)
            }

            override fun onNetworkError() {
                super.onNetworkError()
                applyFollowReply(pendingUnFollow, null)
            }
        })
    }

    /**
     * Takes the oldest pending row and, on success, writes the new followed flag into it. It then
     * looks the row up by reference (===), so a refresh that replaced the list simply skips the
     * redraw. The adapter position adds headerLayoutCount because adapter positions count header
     * views before data rows.
     */
    private fun applyFollowReply(pending: MutableList<HomeMessageNotificationBean>, followed: Int?) {
        val bean = pending.removeFirstOrNull() ?: return
        // A null flag means the request did not succeed: the row is still removed from the queue
        // so later replies stay paired with later taps.
        if (followed == null) return
        bean.followed = followed
        val index = messageNotificationAdapter.data.indexOfFirst { it === bean }
        if (index < 0) return
        messageNotificationAdapter.notifyItemChanged(index + messageNotificationAdapter.headerLayoutCount)
    }


    private fun showEmptyLayout() {
        // Inflates a new empty view on each call, sets the no-message text and a transparent
        // background, then hands it to the adapter.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.lib_layout_empty, null, false)
        view.findViewById<AppCompatTextView>(R.id.tv_empty).text =
            getString(R.string.home_message_notification_no_message)
        view.findViewById<LinearLayoutCompat>(R.id.ll_empty)
            .setBackgroundColor(getColor(R.color.transparent))
        messageNotificationAdapter.setEmptyView(view)
    }

    /**
     * Resetting smartType before the request makes the shared observer replace the rows instead of
     * appending them.
     */
    private fun refreshRequest() {
        smartType = 0
        pageIndex = 1
        //请求
        model.getUserMessage(type, pageIndex)
    }

    /**
     * Triggers the first load on the first visibility callback only. Later shows do not reload;
     * only pull-to-refresh does.
     */
    private var isFirstShow = true
    override fun showVisibleFragment(show: Boolean) {
        super.showVisibleFragment(show)
        LogUtils.e("showVisibleFragment show $show isFirstShow $isFirstShow")
        if (isFirstShow) {
            isFirstShow = false
            refreshRequest()
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.e("onDestroyView type $type")
    }

    /**
     * Posts a click event for the message notification page under "index". The resourceId goes
     * into a JSON string through String.format, so a null id is written as the text null.
     */
    private fun trackClick(
        areaId: String,
        eventId: String,
        resourceId: String?,
    ) {
        TrackEvent.postCommClick(
            requireContext(),
            "index",
            PageId.MESSAGE_NOTIFICATION,
            areaId,
            eventId,
            String.format("{\"resourceId\":\"%s\"}", resourceId),
            referPageName,
        )
    }
}
