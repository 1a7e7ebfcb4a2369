/*
 * Shows the settings page for one chat partner: a header with name, subtitle and round avatar, a
 * blacklist switch, a button that deletes the conversation, and a report link. initData copies the
 * navigation arguments into the shared IMViewModel: chat info, blacklist flag, user info and both
 * uids. The click and switch handlers in initListener read those values back from the view model,
 * so they depend on initData having filled it. Blacklist changes go through viewModel.addBlack or
 * deleteBlack. The Boolean each callback returns is written back to the switch while the
 * syncingBlacklist flag mutes the switch's own listener.
 */
package com.velbeto.dongbaohui.immodule.ui.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ClickUtils
import com.dylanc.viewbinding.binding
import com.github.forjrking.image.loadCircleImage
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.immodule.databinding.ImFChatSettingBinding
import com.velbeto.dongbaohui.immodule.viewmodel.IMViewModel
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.contant.URLContant
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.mylibrary.view.dialog.commonHintDialog
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * <pre>
 *     @desc    ：聊天设置Fragment
 * </pre>
 */
class ChatSettingFragment : BaseFragment(R.layout.im_f_chat_setting) {
    override fun initTitleTxt(): CharSequence {
        return getString(R.string.im_chat_settings)
    }

    val binding: ImFChatSettingBinding by binding()
    val viewModel by viewModel<IMViewModel>()

    private val args: ChatSettingFragmentArgs by navArgs()

    /**
     * Raised only while this code moves the blacklist switch itself, so the change listener
     * ignores that toggle instead of sending another add or delete request.
     */
    private var syncingBlacklist = false

    /**
     * Applies the state reported by the view model to the switch. The flag must wrap the
     * assignment because setting isChecked calls the change listener synchronously.
     */
    private fun setBlacklistChecked(checked: Boolean) {
        syncingBlacklist = true
        binding.scBlacklist.isChecked = checked
        syncingBlacklist = false
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

    /**------------------------初始化------------------------**/
    override fun initData() {
        pageName = "ChatSettings"
        viewModel.otherChatInfo = args.keyChatInfo
        viewModel.isBlack = args.isBlack
        viewModel.otherUserInfo = args.userInfo
        binding.tvLabel.text = args.keyChatInfo.chatName
        binding.tvValue.text = args.keyChatInfo.chatSubName
        binding.ivHead.loadCircleImage(viewModel.otherChatInfo?.headPath)
        binding.scBlacklist.isChecked = viewModel.isBlack
        // Both uids are kept as strings; otherUid is passed to the profile URL builders in the
        // avatar click handler.
        viewModel.otherUid = args.userInfo.uId.toString()
        viewModel.userUid = getLoginProvider()?.uid().toString()
    }

    override fun initListener() {
        // Chooses the profile page by role: "ordinary" opens the user home page and "agency" opens
        // the agent home, while any other role gives an empty URL. It reads otherUserInfo with !!,
        // which initData set from the arguments.
        ClickUtils.applySingleDebouncing(binding.clAvatarItem) {
            val url: String = when (viewModel.otherUserInfo!!.role) {
                "ordinary" -> {
                    URLContant.URL_USER_HOME_PAGE(viewModel.otherUid)
                }
                "agency" -> {
                    URLContant.URL_USER_AGENT_HOME(viewModel.otherUid)
                }
                else -> {
                    ""
                }
            }
            openArouterWebPath(url, Bundle(), pageName = pageName)
        }

        // Asks the view model to add otherChatInfo.id to the blacklist or remove it. The switch
        // then ends at whatever Boolean the callback passes to setBlacklistChecked.
        binding.scBlacklist.setOnCheckedChangeListener { _, isChecked ->
            if (syncingBlacklist) return@setOnCheckedChangeListener
            if (isChecked) {
                viewModel.addBlack(viewModel.otherChatInfo!!.id) {
                    setBlacklistChecked(it)
                }
            } else {
                viewModel.deleteBlack(viewModel.otherChatInfo!!.id) { setBlacklistChecked(it) }
            }
        }

        binding.scIntristing.setOnCheckedChangeListener { _, _ ->

        }

        // Deletes the conversation through ConversationManagerKit, passing false as the second
        // argument. It then finishes the whole hosting activity, not just this fragment.
        ClickUtils.applySingleDebouncing(binding.btnDelete) {
            ConversationManagerKit.getInstance()
                .deleteConversation(viewModel.otherChatInfo?.id, false)
            requireActivity().finish()
        }

        // Agency users get the im_confirm_report text and everyone else gets
        // im_user_confirm_report. Confirming with the right button only shows a short toast; this
        // block sends no request.
        ClickUtils.applySingleDebouncing(binding.tvReport) {
            val content =
                if (args.userInfo?.role == "agency") getString(R.string.im_confirm_report) else getString(
                    R.string.im_user_confirm_report
                )
            commonHintDialog(
                context as AppCompatActivity,
                content,
                getString(R.string.base_hint),
                rightBlock = {
                    ToastUtils.showShort("举报成功")
                }
            )
        }
    }

    override fun initBindObserver() {

    }

    override fun initNetWorkRequest() {

    }
}
