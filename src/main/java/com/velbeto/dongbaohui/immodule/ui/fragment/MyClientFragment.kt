/*
 * Shows the user's conversation list and decides where a tap leads. The shared conversation layout
 * is set up for the logged-in user's role, with its own title bar and search bar hidden. Tapping
 * the conversation whose id matches the helper id for the current network environment marks its
 * messages read and opens a separate activity. Tapping any other conversation opens a chat
 * activity with that conversation's id. Both routes pass this page's name along as the referring
 * page.
 */
package com.velbeto.dongbaohui.immodule.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.dylanc.viewbinding.FragmentBindingDelegate
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.immodule.databinding.ImFMyClientBinding
import com.velbeto.dongbaohui.immodule.tools.customtenxun.ConversationLayoutHelper
import com.velbeto.dongbaohui.immodule.viewmodel.IMViewModel
import com.velbeto.dongbaohui.libcoremodule.network.NetWorkContant
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * @description 消息列表
 */
@Route(path = "/immodule/MyClientFragment")
class MyClientFragment : BaseFragment(R.layout.im_f_my_client) {
    /**
     * Bound from requireView(), so it can only be read once the fragment's view exists; reading it
     * earlier throws.
     */
    val binding: ImFMyClientBinding by FragmentBindingDelegate {
        ImFMyClientBinding.bind(requireView())
    }
    val viewModel: IMViewModel by lazy {
        getViewModel<IMViewModel>()
    }

    override fun initData() {
        // This name is sent as "key_refer_page_name" by both tap routes, so it must be set before
        // any tap can happen.
        pageName = "MessageListInHomePage"

        // 加载默认布局
        // 导航栏和会话列表初始化

        getLoginProvider()?.let {
            // When no login provider is returned, setUserRole is never called.
            binding.conversationLayout.setUserRole(it.isAgent())
        }

        binding.conversationLayout.initDefault()
        ConversationLayoutHelper.customizeConversation(binding.conversationLayout)
        // The layout's own title bar is hidden; the right-hand blacklist image comes through
        // delegate in initTitleBar instead.
        binding.conversationLayout.titleBar.visibility = View.GONE
        // If the list has no adapter yet, the safe call skips linking it back to the layout.
        binding.conversationLayout.conversationList.adapter?.setConversationLayout(binding.conversationLayout)
        binding.conversationLayout.conversationList.showSearchBar(false)
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // With a null delegate, no image or navigation action is added.
        delegate?.initRightImage(R.drawable.im_blacklist) {
            findNavController().navigate(ConversationListFragmentDirections.toBlacklistfragment())
        }

    }

    override fun initListener() {
        binding.conversationLayout.conversationList
            .setOnItemClickListener { view, position, info ->
                val clueCodeStaff = if (NetWorkContant.CURRENT_ENVIRONMENT ==NetWorkContant.TEST){
                    "velbeto.xiansuozhushou.test"
                }else if (NetWorkContant.CURRENT_ENVIRONMENT ==NetWorkContant.DEV){
                    "velbeto.xiansuozhushou.dev"
                }else{
                    "velbeto.xiansuozhushou.prod"
                }

                // Matching is exact string equality, so only the id for the current environment
                // takes the helper branch.
                when (info.id) {
                    clueCodeStaff -> {
                        //点击的为线索助手会话列表
                        val chatInfo = ChatInfo()
                        chatInfo.id = clueCodeStaff
                        // Only the id is set on this ChatInfo, and the conversation is marked read
                        // before navigating away.
                        ChatManagerKit.markMessageAsRead(chatInfo) //标记传入的chatinfo指定会话下的所有消息为已读。


                        openArouterPath(
                            "/Mine/ClueHelpActivity", Bundle().apply {
                                putString( "key_refer_page_name", pageName)
                                putString("key_label", "ClueHelperFragment")
                            }
                        )
                    }
                    else -> {
                        startChatFragment(info)
                    }

                }

            }
    }

    /**
     * Builds a ChatInfo holding only the conversation id and an empty chatName, and passes it as a
     * Serializable under "key_chatInfo".
     */
    private fun startChatFragment(conversationInfo: ConversationInfo) {
        val chatInfo = ChatInfo()
        chatInfo.id = conversationInfo.id
        chatInfo.chatName = ""
        val bundle = Bundle().apply {
            putString("key_label", "ChatFragment")
            putSerializable("key_chatInfo", chatInfo)
            putString( "key_refer_page_name", pageName)
        }
        openArouterPath("/immodule/IMActivity", bundle)

    }


    override fun initNetWorkRequest() {
        // The list is loaded first, then a CommonEvent(0) is posted on the application-scoped
        // event bus, keyed by the event class's full name.
        binding.conversationLayout.conversationList.loadConversation(0)
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .postEvent(CommonEvent::class.java.name, CommonEvent(0), 0L)

    }

    override fun initBindObserver() = Unit

    /**
     * Left empty, so this fragment does nothing with the binding when the view is destroyed.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) = Unit


}
