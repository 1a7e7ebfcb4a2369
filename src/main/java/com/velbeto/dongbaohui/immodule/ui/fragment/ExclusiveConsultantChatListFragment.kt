/*
 * Shows the conversation list to a logged-in non-agent user, and in its place a tip view that asks
 * the user to log in or shows an empty state. initChatList sets up the conversation layout. Its
 * load callbacks and showFragment both pass through updateImListUi, which shows either the list
 * or, via updateStyle, the tip view. Login status events shown the fragment while it is at least
 * STARTED bring the list back after a login or switch to the tip view after a logout. Conversation
 * clicks and tip-view actions open screens through ARouter and are reported through trackClick.
 */
package com.velbeto.dongbaohui.immodule.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.immodule.databinding.ImFExclusiveConsultantChatListBinding
import com.velbeto.dongbaohui.immodule.tools.customtenxun.ConversationLayoutHelper
import com.velbeto.dongbaohui.immodule.viewmodel.IMViewModel
import com.velbeto.dongbaohui.libcoremodule.network.NetWorkContant
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.event.LoginStatusChangeEvent
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId
import com.velbeto.dongbaohui.trackmodule.common.event.PageId
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExclusiveConsultantChatListFragment :
    BaseFragment(R.layout.im_f_exclusive_consultant_chat_list) {

    val binding: ImFExclusiveConsultantChatListBinding by binding()

    val viewModel: IMViewModel by viewModel()


    override fun initData() {
        // pageName is later read at click time as the refer page name in navigation bundles, in
        // tracking and in the web URL config call.
        pageName = "MessageListInHomePage"
        initChatList()
    }


    private fun initChatList() {
        // When the user is not logged in, the layout stays unconfigured. It is set up later, when
        // a successful LoginStatusChangeEvent arrives for a non-agent user and calls this method
        // again.
        if (getLoginProvider()?.isLogin() == true) {
            // The agent flag becomes the user role. The call is skipped when the login provider is
            // null.
            getLoginProvider()?.let { binding.conversationLayout.setUserRole(it.isAgent()) }
            binding.conversationLayout.initDefault()
            ConversationLayoutHelper.customizeConversation(binding.conversationLayout)
            binding.conversationLayout.titleBar.visibility = View.GONE
            // Gives the adapter a reference back to its layout. The safe call skips this when the
            // adapter is null.
            binding.conversationLayout.conversationList.adapter?.conversationLayout =
                binding.conversationLayout
            binding.conversationLayout.conversationList.showSearchBar(false)
            // Each load outcome (empty, success or fail) goes through updateImListUi, so a load
            // that brings few or no items swaps the list for the tip view.
            binding.conversationLayout.conversationList.onLoadListener =
                object : ConversationListLayout.OnLoadListener {
                    override fun onLoadEmpty() {
                        LogUtils.e("OnLoadListener empty")
                        updateImListUi()
                    }

                    override fun onLoadSuccess() {
                        LogUtils.e("OnLoadListener onLoadSuccess")
                        updateImListUi()
                    }

                    override fun onLoadFail() {
                        updateImListUi()
                        LogUtils.e("OnLoadListener onLoadFail")
                    }
                }
            binding.conversationLayout.conversationList.setOnItemClickListener { view: View?, position: Int, info: ConversationInfo ->
                    val systemMsgId = when (NetWorkContant.CURRENT_ENVIRONMENT) {
                        NetWorkContant.TEST -> {
                            "velbeto.xiansuozhushou.test"
                        }
                        NetWorkContant.DEV -> {
                            "velbeto.xiansuozhushou.dev"
                        }
                        else -> {
                            "velbeto.xiansuozhushou.prod"
                        }
                    }
                    // For the system conversation, a fresh ChatInfo that carries only the id is
                    // marked read, and the clue helper screen opens instead of the chat screen.
                    if (info.id == systemMsgId) {
                        val chatInfo = ChatInfo()
                        chatInfo.id = systemMsgId
                        ChatManagerKit.markMessageAsRead(chatInfo)
                        val bundle = Bundle().apply {
                            putString("key_refer_page_name", pageName)
                            putString("key_label", "ClueHelperFragment")
                        }
                        openArouterPath("/Mine/ClueHelpActivity", bundle)
                    } else {
                        startChatFragment(info)
                    }
                    // Both branches are tracked, with the conversation id sent as the resourceId.
                    trackClick("itemChatting",EventId.INDEX_FIND_COUNSELOR_ITEM_CHATTING_CLICK,info.id)

                }
        }

    }

    override fun initTitleBar() {
        super.initTitleBar()
        // The right-hand image opens the blacklist through the navigation direction generated for
        // ConversationListFragment.
        delegate?.initRightImage(R.drawable.im_blacklist) {
            findNavController().navigate(ConversationListFragmentDirections.toBlacklistfragment())
        }
    }

    override fun initListener() {
        // The type is set to 4 by updateStyle when the user is logged out. Any type other than 4
        // or 1 does nothing on click.
        binding.exclusiveTipView.exclusiveListener {
            // 4: not logged in, 1: appointment chat
            when (binding.exclusiveTipView.type) {
                4 -> {
                    trackClick("exclusiveLogin",EventId.INDEX_FIND_COUNSELOR_EXCLUSIVE_LOGIN_CLICK)
                    ARouter.getInstance()
                        .build("/login/LoginActvity")
                        .navigation()
                }
                1 -> {
                    trackClick("chatAppointment",EventId.INDEX_FIND_COUNSELOR_CHAT_APPOINTMENT_CLICK)
                    // Passes the interview jump URL, its key and the current pageName to the web
                    // configuration helper.
                    ConstantCache.configUrlToWeb(
                        ConstantCache.maInterviewJumpUrl,
                        "key_ma_interview_url",
                        pageName
                    )

                }
            }
        }
        // Subscribes to LoginStatusChangeEvent on the application-scoped event bus, bound to this
        // fragment as lifecycle owner. Events are delivered on Main.immediate while the fragment
        // is at least STARTED.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            LoginStatusChangeEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { it: LoginStatusChangeEvent ->
            if (it.loginSucc){
                // After a login the list is shown for every role, but only non-agent users have
                // initChatList run again.
                binding.conversationLayout.visibility = View.VISIBLE
                binding.exclusiveTipView.visibility = View.GONE
                if (getLoginProvider()?.isAgent()==false){
                    initChatList()
                }
            }else{
                // After a logout, updateStyle switches non-agent users to the tip view with type
                // 4.
                updateStyle()
            }
        }
    }

    /**
     * 聊天页
     */
    private fun startChatFragment(conversationInfo: ConversationInfo) {
        // Only the conversation id is copied, and the chat name is left empty. The ChatInfo goes
        // to IMActivity as a Serializable under key_chatInfo.
        val chatInfo = ChatInfo()
        chatInfo.id = conversationInfo.id
        chatInfo.chatName = ""

        val bundle = Bundle().apply {
            putString("key_label", "ChatFragment")
            putSerializable("key_chatInfo", chatInfo)
            putString("key_refer_page_name", pageName)
        }
        openArouterPath("/immodule/IMActivity", bundle)
    }

    override fun initNetWorkRequest() {
        if (getLoginProvider()?.isAgent() == false && getLoginProvider()?.isLogin() == true) {
            // Loads conversations only for logged-in non-agent users. The result comes back
            // through the onLoadListener set in initChatList.
            binding.conversationLayout.conversationList.loadConversation(0)
        }
    }

    override fun initBindObserver() {
    }

    override fun showFragment(show: Boolean) {
        super.showFragment(show)
        // A new scope is created on each call. After 300 ms, onCreateViewFlag is checked before
        // the binding is touched, so nothing happens if the view was never created.
        CoroutineScope(Dispatchers.Main).launch {
            delay(300)
            if (onCreateViewFlag) {
                if (show) {
                    if (getLoginProvider()?.isAgent() == false && getLoginProvider()?.isLogin() == true) {
                        binding.conversationLayout.conversationList.loadConversation(0)
                    }
                    updateImListUi()
                } else {
                    // When the fragment is hidden, non-agent users get the tip view.
                    updateStyle()
                }
            }
        }
    }

    /**
     * Affects only non-agent users; for agents the current visibility is left as it is. Logged-in
     * users get the no-data style. Logged-out users get type 4 and the no-login style, and
     * initListener routes clicks on that style to the login screen.
     */
    private fun updateStyle() {
        if (getLoginProvider()?.isAgent() == false) {
            binding.conversationLayout.visibility = View.GONE
            binding.exclusiveTipView.visibility = View.VISIBLE
            if (getLoginProvider()?.isLogin() == true) {
                binding.exclusiveTipView.updateNoDataStyle()
            } else {
                binding.exclusiveTipView.type = 4
                binding.exclusiveTipView.updateNoLoginStyle()
            }
        }

    }


    /**
     * Left empty, so nothing extra runs when the binding is destroyed.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

    private fun updateImListUi() {
        if (getLoginProvider()?.isAgent() == false) {
            if (getLoginProvider()?.isLogin() == true) {
                // The list is shown only when the adapter reports more than 2 items, and a null
                // adapter counts as 2. For example, 3 items show the list, while 2 items or a null
                // adapter show the tip view.
                if (binding.conversationLayout.conversationList != null &&
                    (binding.conversationLayout.conversationList.adapter?.itemCount ?: 2) > 2
                ) {
                    binding.conversationLayout.visibility = View.VISIBLE
                    binding.exclusiveTipView.visibility = View.GONE
                } else {
                    updateStyle()
                }
            } else {
                updateStyle()
            }
        }
    }

    //交互统计
    private fun trackClick(areaId: String, eventId: String) {
        // Posts a click under the "index" category on the FIND_COUNSELOR page. requireContext
        // throws if the fragment is not attached.
        TrackEvent.postCommClick(requireContext(),"index",
            PageId.FIND_COUNSELOR,areaId,eventId,referPageName = referPageName)
    }

    private fun trackClick(areaId: String, eventId: String,resourceId:String) {
        TrackEvent.postCommClick(requireContext(),"index",
            PageId.FIND_COUNSELOR,areaId,eventId, String.format("{\"resourceId\":\"%s\"}", resourceId),
            referPageName)
    }

}
