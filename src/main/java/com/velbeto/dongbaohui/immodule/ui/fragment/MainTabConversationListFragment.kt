/*
 * Shows the conversation list as a main tab, extending ConversationListFragment with a blacklist
 * button, shortcut rows for notice pages and special handling of one helper conversation. Each
 * time the tab is shown while a user is logged in and onCreateViewFlag is set, the conversation
 * list and the notice count are reloaded. Most shortcuts open the same IM host activity through
 * ARouter. They pass the name of the fragment to show under key_label and this page's name as the
 * referring page.
 */
package com.velbeto.dongbaohui.immodule.ui.fragment

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.libcoremodule.network.NetWorkContant
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.contant.URLContant
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.intercepter.LoginNavigationCallbackImpl
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.tools.PermissionUtil
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

// Main页面的会话列表
class MainTabConversationListFragment : ConversationListFragment() {
    override fun initTitleBar() {
        super.initTitleBar()
        // Hides the inherited left title image and uses the right one to open the blacklist page.
        delegate?.hideLeftImg()
        delegate?.initRightImage(R.drawable.im_blacklist) {
            startMsgActivity("BlackListFragment")
        }
    }

    override fun showFragment(show: Boolean) {
        super.showFragment(show)
        LogUtils.e("MainTabConversationListFragment  " + onCreateViewFlag + " show " + show)
        if (show) {
            // Both the login state and onCreateViewFlag must hold; otherwise showing the tab does
            // nothing beyond the base behaviour.
            if (getLoginProvider()?.isLogin() == true && onCreateViewFlag) {
                refreshPage()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.e("MainTabConversationListFragment onDestroyView " + onCreateViewFlag + " ")
    }

    override fun initData() {
        super.initData()
        LogUtils.e("MainTabConversationListFragment initData " + onCreateViewFlag + " ")
        pageName = "MessageList"
    }

    private fun refreshPage() {
        getLoginProvider()?.let {
            // Passes whether the user is an agent to the layout before the list reloads.
            binding.conversationLayout.setUserRole(it.isAgent())
        }
        // Reloads conversations starting from 0L, then refreshes the notice counters through the
        // view model.
        binding.conversationLayout.conversationList.loadConversation(0L)
        LogUtils.e("MessageCount")
        viewModel.updateNoticeCount()
    }

    override fun initListener() {
        pageName = "MessageList"
        // Debounced, so rapid taps open the target page only once.
        ClickUtils.applySingleDebouncing(binding.tvSystemMsg) {
            startMsgActivity("SystemNoticeFragment")
        }
        ClickUtils.applySingleDebouncing(binding.tvFavorites) {
            startMsgActivity("LikeAndFavoriteFragment")
        }
        ClickUtils.applySingleDebouncing(binding.tvAddFans) {
            startMsgActivity("NewAddFansFragment")
        }
        ClickUtils.applySingleDebouncing(binding.tvReply) {
            // The reply entry opens a web page with a URL built from the logged-in user's uId, not
            // the IM activity.
            H5JumplNativePageUtils.jumpPage(
                URLContant.URL_ANSWER(getLoginProvider()?.userInfo?.uId.toString()),
                pageName = pageName
            )
        }


        // The helper conversation ID depends on the current network environment; any environment
        // other than test and dev uses the production ID.
        binding.conversationLayout.conversationList.setOnItemClickListener { view, position, info ->
            val PUSH_NOTIFY_ID = if (NetWorkContant.CURRENT_ENVIRONMENT == NetWorkContant.TEST) {
                "velbeto.xiansuozhushou.test"
            } else if (NetWorkContant.CURRENT_ENVIRONMENT == NetWorkContant.DEV) {
                "velbeto.xiansuozhushou.dev"
            } else {
                "velbeto.xiansuozhushou.prod"
            }
            // For that conversation, its messages are marked read and the clue helper screen opens
            // instead of a chat; every other conversation opens a chat.
            if (info.id == PUSH_NOTIFY_ID) {
                val chatInfo = ChatInfo()
                chatInfo.id = PUSH_NOTIFY_ID
                ChatManagerKit.markMessageAsRead(chatInfo)
                openArouterPath(
                    "/Mine/ClueHelpActivity",
                    Bundle().apply {
                        putString("key_refer_page_name", pageName)
                        putString("key_label", "ClueHelperFragment")
                    }
                )
            } else {
                startChatFragment(info)
            }
        }
        // true sends the user to the system notification settings; false stores the current time
        // under key_notice_date.
        binding.noticeLayout.setListener {
            if (it) {
                PermissionUtil.jumpNoticeSetting(this)
            } else {
                ConstantCache.putCurrTime("key_notice_date")
            }
        }
    }


    private fun startChatFragment(conversationInfo: ConversationInfo) {
        // Navigates with LoginNavigationCallbackImpl and the host activity, while startMsgActivity
        // navigates with no callback.
        ARouter.getInstance().build("/immodule/IMActivity")
            .with(
                Bundle().apply {
                    putString("key_label", "ChatFragment")
                    putString("key_im_id", conversationInfo.id)
                    putString("key_refer_page_name", pageName)
                }
            )
            .navigation(activity, LoginNavigationCallbackImpl())
    }

    private fun startMsgActivity(fragmentName: String) {
        ARouter.getInstance().build("/immodule/IMActivity")
            .with(
                Bundle().apply {
                    putString("key_label", fragmentName)
                    putString("key_refer_page_name", pageName)
                }
            ).navigation()
    }
}
