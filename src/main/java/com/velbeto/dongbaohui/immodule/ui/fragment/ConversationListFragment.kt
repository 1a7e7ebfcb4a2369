package com.velbeto.dongbaohui.immodule.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.immodule.databinding.ImFConversationListBinding
import com.velbeto.dongbaohui.immodule.tools.customtenxun.ConversationLayoutHelper
import com.velbeto.dongbaohui.immodule.viewmodel.IMViewModel
import com.velbeto.dongbaohui.libcoremodule.network.NetWorkContant
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.NoticeCountBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.contant.URLContant
import com.velbeto.dongbaohui.mylibrary.ext.createBadgeView
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.tools.PermissionUtil
import com.velbeto.dongbaohui.mylibrary.view.BadgeView
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/immodule/ConversationListFragment")
open class ConversationListFragment : BaseFragment(R.layout.im_f_conversation_list) {

    val binding by binding<ImFConversationListBinding>()

    val viewModel: IMViewModel by viewModel()

    var systemMsgBadgeView: BadgeView? = null
    var favoritesBadgeView: BadgeView? = null
    var addFansBadgeView: BadgeView? = null
    var replyBadgeView: BadgeView? = null

    override fun initTitleTxt(): CharSequence {
        return getString(R.string.im_msg)
    }

    override fun initData() {
        // With no login provider the role is left unset and the default layout still initialises.
        getLoginProvider()?.let { binding.conversationLayout.setUserRole(it.isAgent()) }
        binding.conversationLayout.initDefault()
        ConversationLayoutHelper.customizeConversation(binding.conversationLayout)
        // The fragment's own title bar is used, so the layout's title bar is hidden.
        binding.conversationLayout.titleBar.visibility = View.GONE
        binding.conversationLayout.conversationList.adapter?.setConversationLayout(binding.conversationLayout)
        binding.conversationLayout.conversationList.showSearchBar(false)

        binding.noticeLayout.changeState(CommonHelper.getNoticeType())
    }

    override fun onResume() {
        super.onResume()
        // Counts are fetched only for a logged-in user; onResume and showFragment both trigger the
        // same refresh.
        if (getLoginProvider()?.isLogin() == true) {
            LogUtils.e("MessageCount")
            viewModel.updateNoticeCount()
        }
    }

    override fun showFragment(show: Boolean) {
        super.showFragment(show)
        if (show) {
            if (getLoginProvider()?.isLogin() == true) {
                LogUtils.e("MessageCount")
                viewModel.updateNoticeCount()
            }
        }
    }

    override fun initTitleBar() {
        super.initTitleBar()
        delegate?.initRightImage(R.drawable.im_blacklist) {
            findNavController().navigate(ConversationListFragmentDirections.toBlacklistfragment())
        }
    }


    override fun initListener() {

        // Debouncing keeps a quick double tap from navigating twice.
        ClickUtils.applySingleDebouncing(binding.tvSystemMsg) {
            findNavController().navigate(ConversationListFragmentDirections.toSystemnoticefragment())
        }

        ClickUtils.applySingleDebouncing(binding.tvFavorites) {
            findNavController().navigate(ConversationListFragmentDirections.toLikeandfavoritefragment())
        }

        ClickUtils.applySingleDebouncing(binding.tvAddFans) {
            findNavController().navigate(ConversationListFragmentDirections.toNewaddfansfragment())
        }

        ClickUtils.applySingleDebouncing(binding.tvReply) {
            // A null uId becomes the text "null" through toString, so the URL is always built.
            val postUId: String? = getLoginProvider()?.userInfo?.uId
            H5JumplNativePageUtils.jumpPage(
                URLContant.URL_ANSWER(postUId.toString()),
                pageName = pageName
            )

        }

        binding.conversationLayout.conversationList.setOnItemClickListener { view, position, messageInfo ->
            val clueId = when (NetWorkContant.CURRENT_ENVIRONMENT) {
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
            if (messageInfo.id == clueId) {
                // The clue assistant conversation opens its own page instead of a chat
                val chatInfo = ChatInfo()
                chatInfo.id = clueId
                // This path never opens the chat screen, so the conversation is marked read here
                // before leaving for the clue page.
                ChatManagerKit.markMessageAsRead(chatInfo)
                val bundle = Bundle()
                bundle.putString("key_refer_page_name", pageName)
                bundle.putString("key_label", "ClueHelperFragment")
                openArouterPath("/Mine/ClueHelpActivity", bundle)
            } else {
                startChatFragment(messageInfo)
            }
        }

        // true opens the notification settings; false records the current time under
        // "key_notice_date".
        binding.noticeLayout.setListener { show ->
            if (show) {
                PermissionUtil.jumpNoticeSetting(this@ConversationListFragment)
            } else {
                ConstantCache.putCurrTime("key_notice_date")
            }
        }

    }

    private fun startChatFragment(conversationInfo: ConversationInfo) {
        val chatInfo = ChatInfo()
        // Group chats use type 2 and one-to-one chats type 1; groupType stays empty for one-to-one
        // chats.
        chatInfo.type = if (conversationInfo.isGroup) 2 else 1
        chatInfo.groupType = if (conversationInfo.isGroup) conversationInfo.groupType else ""
        chatInfo.id = conversationInfo.id
        chatInfo.chatName = conversationInfo.title
        chatInfo.draft = conversationInfo.draft
        findNavController().navigate(ConversationListFragmentDirections.toChatfragment(chatInfo))
    }


    override fun initNetWorkRequest() {
    }

    override fun initBindObserver() {
        // Observing with the fragment as owner delivers counts only while it is active.
        viewModel.noticeCountLiveData.observe(this, object : IStateObserver<NoticeCountBean>() {
            override fun onDataChange(data: NoticeCountBean?) {
                super.onDataChange(data)
                updateNoticeCountTxt(data)
            }
        })
    }

    private fun updateNoticeCountTxt(data: NoticeCountBean?) {
        // Badge views are created once on the first count update and reused afterwards.
        if (systemMsgBadgeView == null) {
            systemMsgBadgeView = binding.tvSystemMsg.createBadgeView()
        }
        if (favoritesBadgeView == null) {
            favoritesBadgeView = binding.tvFavorites.createBadgeView()
        }
        if (addFansBadgeView == null) {
            addFansBadgeView = binding.tvAddFans.createBadgeView()
        }
        if (replyBadgeView == null) {
            replyBadgeView = binding.tvReply.createBadgeView()
        }


        // A null bean passes null to every badge, so all four receive the same call whether data
        // arrived or not.
        systemMsgBadgeView?.setBadgeCount(data?.systemCount)
        favoritesBadgeView?.setBadgeCount(data?.fabulousCollectCount)
        addFansBadgeView?.setBadgeCount(data?.fansCount)
        replyBadgeView?.setBadgeCount(data?.commentCount)
    }


    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for request code 1314 refresh the notice layout; all other results are
        // ignored.
        if (requestCode == 1314) {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                // The notice state is re-read after a 200 ms pause on the main thread rather than
                // at once.
                delay(200)
                binding.noticeLayout.changeState(CommonHelper.getNoticeType())
            }
        }
    }
}
