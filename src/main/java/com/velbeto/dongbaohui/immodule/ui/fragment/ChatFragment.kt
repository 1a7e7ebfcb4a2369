/*
 * Runs a one-to-one chat screen on the TUIKit chat layout, with IMViewModel supplying the other
 * party's profile and block status and sending server-side messages. initData sets things up, and
 * onNewIntent does it again when the conversation changes. initBindObserver registers the LiveData
 * observers and the IM event listener, and initNetWorkRequest fetches the profile and pushes any
 * carried content. Each profile result refreshes the notice bar, title texts and cached
 * otherUserInfo; the first also builds the customized input area and may open the appointment
 * dialog. Exchange requests are sent directly, confirmed in a dialog or turned into a VIP prompt,
 * depending on the local user's agent and VIP flags and the other party's communicationStatus.
 */
package com.velbeto.dongbaohui.immodule.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.dylanc.viewbinding.viewBinding
import com.google.gson.Gson
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.immodule.databinding.ImFChatBinding
import com.velbeto.dongbaohui.immodule.tools.customtenxun.ChatLayoutHelper
import com.velbeto.dongbaohui.immodule.tools.customtenxun.ChatLayoutHelpers
import com.velbeto.dongbaohui.immodule.tools.customtenxun.customEnableTipBlock
import com.velbeto.dongbaohui.immodule.tools.customtenxun.customExchangeNumberBlock
import com.velbeto.dongbaohui.immodule.tools.customtenxun.customOrderDetailTipBlock
import com.velbeto.dongbaohui.immodule.tools.customtenxun.OrderTIMUIController
import com.velbeto.dongbaohui.immodule.tools.customtenxun.customOrderTipBlock
import com.velbeto.dongbaohui.immodule.ui.NotificationLayout
import com.velbeto.dongbaohui.immodule.ui.dialog.ImAppointmentDialog
import com.velbeto.dongbaohui.immodule.ui.dialog.vipDialogHelp
import com.velbeto.dongbaohui.immodule.ui.view.ArticleCardPopView
import com.velbeto.dongbaohui.immodule.ui.view.ProductCardPopView
import com.velbeto.dongbaohui.immodule.ui.view.UnreadTextView
import com.velbeto.dongbaohui.immodule.viewmodel.IMViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CustomHelloMessage
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.finishActivity
import com.velbeto.dongbaohui.mylibrary.contant.CommonContant
import com.velbeto.dongbaohui.mylibrary.contant.URLContant
import com.velbeto.dongbaohui.mylibrary.ext.getIMProviderService
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.mylibrary.view.dialog.commonHintDialog
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import com.tencent.qcloud.tim.uikit.component.AudioPlayer
import com.tencent.qcloud.tim.uikit.component.NoticeLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * BaseFragment inflates im_f_chat, and the binding delegate resolves ImFChatBinding against that
 * view.
 */
class ChatFragment : BaseFragment(R.layout.im_f_chat) {

    val binding: ImFChatBinding by viewBinding()

    val viewModel: IMViewModel by viewModel()

    private val args: ChatFragmentArgs by navArgs()

    /**
     * helper customizes the message list on every setup, while helpers customizes the input area
     * once per conversation, from the first profile result.
     */
    private val helper = ChatLayoutHelper()

    private val helpers = ChatLayoutHelpers()

    /**
     * Last seen input layout height. The global layout listener compares against it so it reacts
     * only to changes; starting at 0 makes the first non-zero layout count as a change.
     */
    private var inputLayoutHeight = 0

    /**
     * Built on first access, which can be from the keyboard or layout listeners,
     * appointmentJudgment or onActivityResult. referPageName is read at that moment, and initData
     * sets it before registering those listeners.
     */
    private val imAppointmentDialog by lazy {
        ImAppointmentDialog(
            referPageName,
            {
                // Skipped while no profile is cached, so a pay request always carries a loaded
                // user.
                viewModel.otherUserInfo?.let {
                    viewModel.getBusinessPay(it)
                }
            },
            {
                if (args.keyImAppointmentJudgmentChat) {
                    // Posted on lifecycleScope, so the toast is dropped if the lifecycle ends
                    // within the 500 ms delay.
                    lifecycleScope.launch {
                        delay(500)
                        ToastUtils.showLong(getString(R.string.im_appointment_hint))
                    }
                }
            }
        )
    }

    /**
     * Registered in initBindObserver and removed in onDestroyViewBinding. Only custom-element
     * messages are inspected; other element types and null messages are ignored.
     */
    private val newMessageListener = object : IMEventListener() {
        override fun onNewMessage(timMessage: V2TIMMessage?) {
            super.onNewMessage(timMessage)
            timMessage?.let { msg ->
                if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    val customElem = MessageInfoUtil.TIMMessage2MessageInfo(msg).timMessage.customElem
                    // The custom payload is read as UTF-8 JSON; any parse failure yields null, and
                    // the message is then skipped.
                    val customMessage = try {
                        Gson().fromJson(String(customElem.data, Charsets.UTF_8), CustomHelloMessage::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    customMessage?.let {
                        // A match refetches the other user's profile, whose result flows back
                        // through userInfoLiveData and refreshes notice bar, title and cached
                        // status.
                        if (it.businessID in listOf(
                                "HDImTypeNoSel",
                                "HDImTypeExchange",
                                "HDImTypeSel",
                                "HDImTypeViewThreeBtn",
                                "HDImTypeViewOneBtn",
                                "HDImTypeNotice",
                                "HDImTypeInviteEvaluate",
                                "HDImTypeOrder",
                                "HDImTypeOrderDetail"
                            )
                        ) {
                            viewModel.getUserInfoByImId()
                        }
                        // HDImTypeNotice is also in the list above, so one notice both refetches
                        // the profile and, when goldBeanTips is true, shows the golden view with
                        // its count.
                        if (it.businessID == "HDImTypeNotice") {
                            if (it.contentObj?.goldBeanTips == true) {
                                showGoldenView(true, it.contentObj?.goldBeanCount)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        // Only a host that is a BaseActivity gets the flag; other hosts are left as they are.
        if (activity is BaseActivity) {
            (activity as BaseActivity).webHideSoftInputFlag = true
        }
        pageName = "ChatInterface"
        referPageName = args.keyReferPageName
        LogUtils.e("referPageName:$referPageName")
        // Arguments are copied into the view model before the chat layout is configured, because
        // setChatInfo below reads otherChatInfo.
        viewModel.otherChatInfo = args.keyChatInfo
        viewModel.otherImID = args.keyChatInfo?.id
        viewModel.contents = args.keyImContent?.data
        viewModel.userUid = getLoginProvider()?.uid().toString()
        binding.chatLayout.run {
            initDefault()
            setChatInfo(viewModel.otherChatInfo)
            messageLayout.setAvatarRadius(1000)
            helper.customMessageLayout(this)
            // The chat layout's own title bar is hidden; initTitleBar fills the fragment's title
            // through delegate instead.
            titleBar.visibility = View.GONE
        }
        updateBlackStatus()
        // Block status loads asynchronously; inputLayout then attaches the keyboard and layout
        // listeners.
        inputLayout()
    }

    private fun appointmentJudgment(data: UserInfoBean?, keyImAppointmentJudgement: Boolean) {
        // A null profile counts as not appointed. showFlag keeps a second dialog from opening
        // while one is already visible.
        val boolean = data?.isAppointment == 1
        if (!boolean && !imAppointmentDialog.showFlag) {
            imAppointmentDialog.show(this, keyImAppointmentJudgement, data?.uId.orEmpty())
        }
    }

    fun onNewIntent(chatInfo: ChatInfo) {
        // Reset even when the same conversation is reopened, before the early return.
        OrderTIMUIController.hasAppointment = false
        if (chatInfo.id == viewModel.otherImID) return
        viewModel.otherChatInfo = chatInfo
        viewModel.otherImID = chatInfo.id
        // Clearing the cached profile makes the next profile result take the first-result branch
        // again. That rebuilds the custom input area and reruns the appointment check for the new
        // partner.
        viewModel.otherUserInfo = null
        // contents is cleared, so the initNetWorkRequest call below only fetches the profile and
        // carries no cards or text into the new conversation.
        viewModel.contents = null
        viewModel.userUid = getLoginProvider()?.uid().toString()
        binding.chatLayout.run {
            initDefault()
            setChatInfo(viewModel.otherChatInfo)
            messageLayout.setAvatarRadius(1000)
            helper.customMessageLayout(this)
            titleBar.visibility = View.GONE
        }
        updateBlackStatus()
        inputLayout()
        // Marks the existing notice view as uninitialized so it refreshes for the new partner.
        notificationLayout?.initSucc = false
        initNetWorkRequest()
    }

    private fun usefulExpressClick(otherUserBean: UserInfoBean?) {
        val bean = getLoginProvider()?.userInfo

        // 非经纪人
        if ((getLoginProvider()?.isAgent() != true && otherUserBean?.communicationStatus == 0)
            // 经纪人
            || (getLoginProvider()?.isAgent() == true && otherUserBean?.communicationStatus == 0
                    // 经纪人 && （vip || 客户数量>0）
                    && (bean?.isVip == 1 || (bean?.trackCustomerCount ?: 0) > 0))
        ) {
            // Delayed 500 ms, posted on the chat layout.
            binding.chatLayout.postDelayed({
                binding.chatLayout.inputLayout.useFulExpressClick()
            }, 500)
        }
    }

    private fun inputLayout() {
        // Removing before adding keeps a single registration when this runs again from
        // onNewIntent; the keyboard listener is unregistered first for the same reason.
        binding.chatLayout.inputLayout.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        binding.chatLayout.inputLayout.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        // A keyboard taller than a third of the app screen hides the useful-expression button.
        // Example: with a screen height of 2400 px the threshold is 800, so a 900 px keyboard
        // triggers it. Nothing happens while the appointment dialog shows or after teardown.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { keyboardHeight ->
            if (!imAppointmentDialog.showFlag && !isDestroy
                && keyboardHeight > ScreenUtils.getAppScreenHeight() / 3
            ) {
                LogUtils.e("registerSoftInputChangedListener")
                binding.chatLayout.inputLayout.setUsefulExpressBtn(false)
            }
        }
    }

    /**
     * Set first in onDestroyViewBinding so that late listener callbacks stop touching the binding.
     */
    private var isDestroy = false

    /**
     * Acts only when the input layout height changes and the new height is below 100 dp. Example
     * at density 3, where the limit is 300 px: going from 600 to 250 calls setUsefulExpressTxtBtn;
     * staying at 250 does not. The height is recorded either way.
     */
    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (!isDestroy && !imAppointmentDialog.showFlag) {
            val height = binding.chatLayout.inputLayout.height
            if (inputLayoutHeight != height) {
                if (height < SizeUtils.dp2px(100F)) {
                    binding.chatLayout.inputLayout.setUsefulExpressTxtBtn()
                }
            }
            inputLayoutHeight = height
        }
    }

    /**
     * True when the last profile did not have both wechatStatus and phoneStatus equal to 2. It
     * starts false, so the first profile result never reapplies the chat info.
     */
    var preCommunicationStatus = false

    private fun updateBlackStatus() {
        // A missing chat info queries with an empty id; the result lands in viewModel.isBlack,
        // which gotoChatSettingFragment passes on.
        viewModel.loadBlackList(viewModel.otherChatInfo?.id ?: "") { isBlack ->
            viewModel.isBlack = isBlack
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Runs on both hide and show transitions, so isBlack is reloaded whenever this fragment
        // becomes visible again.
        super.onHiddenChanged(hidden)
        updateBlackStatus()
    }

    override fun initTitleBar() {
        super.initTitleBar()
        delegate?.updateTitleTxt(
            initTitleTxt(),
            initSubTitleTxt()
        )
        // The more icon opens chat settings through gotoChatSettingFragment.
        delegate?.initRightImage(R.drawable.base_icon_more, ::gotoChatSettingFragment)
    }

    private fun initCustomizeChatLayout() {
        // Needs otherUserInfo, because isShowInvalidate reads its role, so it is only called once
        // the first profile is cached. The invite-evaluation action shows a toast while status is
        // 0 and otherwise sends message code 10.
        helpers.customizeChatLayout(binding.chatLayout, isShowInvalidate(),{
            if (viewModel.otherUserInfo?.communicationStatus == 0) {
                ToastUtils.showShort(getString(R.string.im_agent_invite_evaluation_tips))
            } else {
                viewModel.sendIMMsg(10)
            }
        }).run {
            // Every input-area tap goes through canAgentSendMsg, which can block it and show a VIP
            // prompt.
            setInputLayClickCallback { canAgentSendMsg() }
        }
    }

    private fun canAgentSendMsg(): Boolean {
        val bean = getLoginProvider()?.userInfo
        // 经纪人 && 非vip && 客户数量==0
        return if (!((getLoginProvider()?.isAgent() == true
                    && (bean?.isVip != 1 && bean?.trackCustomerCount == 0)
                    && viewModel.otherUserInfo?.communicationStatus == 0))
        ) {
            true
        } else {
            vipGet(getLoginProvider()?.userInfo)
            false
        }
    }

    private fun isShowInvalidate(): Boolean {
        // Also true when the profile is still null, because a null role differs from "agency".
        return getLoginProvider()?.isAgent() == true && viewModel.otherUserInfo?.role != "agency"
    }

    override fun initListener() {
        // Keyed "ChatFragment"; onDestroyViewBinding removes it with the same key.
        getIMProviderService()?.addUnReadMsgCountCallBack("ChatFragment") { allUnread ->
            updateAllUnreadViewStatus(allUnread)
        }
        // These are global callback slots, so assigning them replaces whatever another screen set;
        // they are reset to no-ops on teardown. The exchange callback refreshes the local user
        // before gating, so VIP and customer counts are current.
        customExchangeNumberBlock = { type, isAgree ->
            val clickAction = getClickAction(type, isAgree)
            // 用户信息
            getLoginProvider()?.updateLocalUserInfo { userInfo ->
                checkAgreeSendMsg(userInfo, clickAction, isAgree)
            }
        }
        // Codes 7 and 8 go to sendIMMsg without further gating; "evaluate" opens the evaluation
        // web page for the other user's uId. Other values are ignored.
        customEnableTipBlock = {
            when (it) {
                "wechat" -> viewModel.sendIMMsg(7)
                "phone" -> viewModel.sendIMMsg(8)
                "evaluate" -> H5JumplNativePageUtils.jumpPage(
                    URLContant.URL_TO_EVALUATE(viewModel.otherUserInfo?.uId),
                    pageName = pageName
                )
            }
        }
        customOrderDetailTipBlock = {
            checkOrderDetailSendMsg(8, "phone")
        }
        // Passes false as the chat flag, so the dialog's delayed hint toast is not shown on this
        // path.
        customOrderTipBlock = {
            appointmentJudgment(viewModel.otherUserInfo, false)
        }
    }

    /**
     * 对聊
     */
    fun checkCallSendMsg(typeStatus: Int?, type: String?) {
        // The two roles are handled differently. For agents, status 2 leads to the confirmation
        // dialog and any other status to VIP and customer gating. For other users, status 2 sends
        // at once and any other status asks for confirmation.
        if (getLoginProvider()?.isAgent() == true) {
            if (viewModel.otherUserInfo?.communicationStatus == 2) {
                secondaryConfirmation(typeStatus, type, viewModel.otherUserInfo)
            } else {
                notGetCustomers(getLoginProvider()?.userInfo, typeStatus, false)
            }
        } else {
            // 不是经纪人
            if (viewModel.otherUserInfo?.communicationStatus == 2) {
                viewModel.sendIMMsg(typeStatus)
            } else {
                secondaryConfirmation(typeStatus, type, viewModel.otherUserInfo)
            }
        }
    }

    /**
     * 订单详情分享名片
     */
    private fun checkOrderDetailSendMsg(typeStatus: Int?, type: String?) {
        // Proceeds only for an agent whose partner's status is not 0, and a null status also
        // passes. Status 2 goes to confirmation. Any other status uses a custom hint with
        // appointmentFlag, so confirming calls appointmentPay instead of sending.
        if (getLoginProvider()?.isAgent() == true && viewModel.otherUserInfo?.communicationStatus != 0) {
            if (viewModel.otherUserInfo?.communicationStatus != 2) {
                val hint = getString(R.string.im_check_hint, viewModel.otherUserInfo?.trackPea)
                notGetCustomers(getLoginProvider()?.userInfo, typeStatus, false, hint, true)
            } else {
                secondaryConfirmation(typeStatus, type, viewModel.otherUserInfo)
            }
        } else {
            ToastUtils.showShort(getString(R.string.im_different_roles_hint))
        }
    }

    /**
     * 对聊/同意交换
     */
    private fun secondaryConfirmation(typeStatus: Int?, type: String?, otherUserInfo: UserInfoBean?) {
        // A matching status of 2 on the other profile sends at once; otherwise the user must
        // confirm in a dialog. Types other than "phone" or "wechat", including null, do nothing.
        when (type) {
            "phone" -> {
                if (otherUserInfo != null && otherUserInfo.phoneStatus == 2) {
                    viewModel.sendIMMsg(typeStatus)
                } else {
                    commonHintDialog(
                        requireActivity(),
                        getString(R.string.im_config_change_phone_hint),
                        rightBlock = {
                            viewModel.sendIMMsg(typeStatus)
                        }
                    )
                }
            }
            "wechat" -> {
                if (otherUserInfo != null && otherUserInfo.wechatStatus == 2) {
                    viewModel.sendIMMsg(typeStatus)
                } else {
                    commonHintDialog(
                        requireActivity(),
                        getString(R.string.im_config_change_wechat_hint),
                        rightBlock = {
                            viewModel.sendIMMsg(typeStatus)
                        }
                    )
                }
            }
        }
    }

    /**
     * 同意交换
     */
    fun checkAgreeSendMsg(it: UserInfoBean?, typeStatus: Int?, isAgree: Boolean) {
        // Only an agree by an "agency" user is gated. Declines, and agrees by anyone else, send
        // immediately, including the fallback code 0 from getClickAction.
        if (it?.role == "agency" && isAgree) {
            if (viewModel.otherUserInfo?.communicationStatus == 2) {
                viewModel.sendIMMsg(typeStatus)
            } else {
                notGetCustomers(it, typeStatus, true)
            }
        } else {
            viewModel.sendIMMsg(typeStatus)
        }
    }

    private fun notGetCustomers(it: UserInfoBean?, typeStatus: Int?, typeEntry: Boolean, hintTxt: String = "", appointmentFlag: Boolean = false) {
        // VIP users whose partner has trackFlag true get the cost confirmation; VIP users without
        // it get VIP dialog 5. Non-VIP users get the dialog that vipGet chooses.
        if (it?.isVip == 1) {
            if (viewModel.otherUserInfo?.trackFlag == true) {
                hasGetCustomersCount(typeStatus, typeEntry, hintTxt, appointmentFlag)
            } else {
                vipDialogHelp(requireActivity(), 5)
            }
        } else {
            vipGet(it)
        }
    }

    private fun hasGetCustomersCount(typeStatus: Int?, typeEntry: Boolean, hintTxt: String = "", appointmentFlag: Boolean = false) {
        // A non-empty hintTxt wins. Otherwise the exchange path (typeEntry true) uses hint_2 and
        // the call path uses hint_1, both formatted with the partner's trackPea.
        val str = if (hintTxt.isEmpty()) {
            if (typeEntry) {
                getString(R.string.im_consume_customer_count_hint_2, viewModel.otherUserInfo?.trackPea)
            } else {
                getString(R.string.im_consume_customer_count_hint_1, viewModel.otherUserInfo?.trackPea)
            }
        } else {
            hintTxt
        }
        commonHintDialog(
            requireActivity(),
            getString(R.string.im_online_last_customer_count),
            str,
            rightBlock = {
                TrackEvent.postCommClick(
                    context,
                    "im",
                    "chat",
                    "payGoldBeanSuccess",
                    "im-chat-payGoldBeanSuccess-click",
                    referPageName = referPageName
                )
                if (appointmentFlag) {
                    viewModel.appointmentPay()
                } else {
                    viewModel.sendIMMsg(typeStatus)
                }
            }
        )
    }

    private fun vipGet(it: UserInfoBean?) {
        // 是vip客户
        val index = if (it?.isVip == 1) {
            5
        } else if (it?.isVip == 2) {
            4
        } else if ((viewModel.otherUserInfo?.communicationStatus == 0)
            && it != null && it.trackCustomerCount == 0
        ) {
            1
        } else if (viewModel.otherUserInfo?.trackFlag != true) {
            3
        } else 1
        vipDialogHelp(requireActivity(), index)
    }

    /**
     * Maps the exchange choice to a send code: phone agree 4, phone decline 6, wechat agree 3,
     * wechat decline 5, and anything else 0. Only the two agree choices post a tracking click.
     */
    private fun getClickAction(
        type: String?,
        isAgree: Boolean
    ) = if (type == "phone" && isAgree) {
        TrackEvent.postCommClick(
            context,
            "im",
            "chat",
            "exchangePhoneAgree",
            "im-chat-exchangePhoneAgree-click",
            referPageName = referPageName
        )
        4
    } else if (type == "phone" && !isAgree) 6
    else if (type == "wechat" && isAgree) {
        TrackEvent.postCommClick(
            context,
            "im",
            "chat",
            "exchangeWechatAgree",
            "im-chat-exchangeWechatAgree-click",
            referPageName = referPageName
        )
        3
    } else if (type == "wechat" && !isAgree) 5 else 0

    /**
     * Reached from the 630034 error below. Confirming opens the profile editor route that matches
     * the local user's role: agency users get the BusinessEmpowermentActivity route, everyone else
     * the MineActivity route.
     */
    fun settingHintDialog() = commonHintDialog(
        context as AppCompatActivity,
        getString(R.string.im_setting_hint),
        getString(R.string.base_hint),
        rightTxt = getString(R.string.im_goto_setting),
        rightBlock = {
            val bundle = Bundle()
            if (getLoginProvider()?.userInfo?.role == "agency") {
                bundle.putString("key_label", "ExhibitionArchivesFragment")
                bundle.putString("key_refer_page_name", pageName)
                openArouterPath("/Mine/BusinessEmpowermentActivity", bundle)
            } else {
                bundle.putString("key_label", "EditInfoFragment")
                bundle.putString("key_refer_page_name", pageName)
                openArouterPath("/Mine/MineActivity", bundle)
            }
        }
    )

    override fun initBindObserver() {
        viewModel.userInfoLiveData.observe(this, object : IStateObserver<UserInfoBean>() {
            override fun onDataChange(data: UserInfoBean?) {
                super.onDataChange(data)
                // Runs before the profile is cached, so the notice view exists when the subtitle
                // below asks it to split the user text.
                customNotificationLayout(data)
                usefulExpressClick(data)
                viewModel.otherChatInfo?.headPath = data?.avatarUrl
                // Null fields become the text "null" through toString. Example: company "A" and 5
                // years give "A.5年经验".
                val companyName = data?.agentCompanyName.toString() + "." + data?.agentWorkYeas.toString() + "年经验"
                val text = if (data?.role == "ordinary") {
                    notificationLayout?.splitUser(data) ?: ""
                } else {
                    companyName
                }
                viewModel.otherChatInfo?.setChatSubName(text)
                viewModel.otherChatInfo?.setChatName(data?.nickName)
                // The first result for this conversation builds the input area and may open the
                // appointment dialog; later results only replace the cached profile.
                if (viewModel.otherUserInfo == null) {
                    viewModel.otherUserInfo = data
                    initCustomizeChatLayout()
                    if (args.keyImAppointmentJudgment) {
                        appointmentJudgment(
                            data,
                            args.keyImAppointmentJudgmentChat
                        )
                    }
                } else {
                    viewModel.otherUserInfo = data
                }
                // Also stored in a process-wide constant, overwritten on every result.
                CommonContant.imOtherUserBean = data
                // Uses the flag from the previous result; reapplying the chat info 500 ms later
                // refreshes the title texts set above.
                if (preCommunicationStatus) {
                    binding.chatLayout.postDelayed({
                        binding.chatLayout.setChatInfo(viewModel.otherChatInfo)
                    }, 500)
                }
                // 交换手机或者微信
                preCommunicationStatus = if (data != null
                    && ((data.wechatStatus == 2) && (data.phoneStatus == 2))
                ) {
                    false
                } else {
                    true
                }
                viewModel.isRequestTopInfo.set(false)
                // A page view is tracked only when the partner is an agency and the local user is
                // not an agent.
                if (data?.role == "agency") {
                    if (getLoginProvider()?.isAgent() != true) {
                        TrackEvent.postImPv(
                            context,
                            data.uId,
                            getLoginProvider()?.uid(),
                            referPageName
                        )
                    }
                }
            }

            override fun onDataError(data: BaseResp<UserInfoBean>) {
                super.onDataError(data)
                // Error 630013 closes the host activity after 500 ms; other errors are left to the
                // base observer.
                if (data.errorCode == 630013) {
                    binding.tbBar.postDelayed({
                        finishActivity()
                    }, 500)
                }
            }
        })
        // Success and empty results are treated the same: the profile is refetched so statuses
        // update, and the in-flight send flag is cleared.
        viewModel.customIMLiveData.observe(this, object : IStateObserver<Any>() {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                viewModel.getUserInfoByImId()
                viewModel.isSendRequestComple.set(false)
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                viewModel.getUserInfoByImId()
                viewModel.isSendRequestComple.set(false)
            }

            override fun onDataError(data: BaseResp<Any>) {
                super.onDataError(data)
                // 621148, 621153 and 621154 lead to vipGet, 630034 to the settings hint and 621151
                // to VIP dialog 5. The send flag is cleared for every error.
                if (data.errorCode == 621148
                    || data.errorCode == 621153
                    || data.errorCode == 621154
                ) {
                    vipGet(getLoginProvider()?.userInfo)
                } else if (data.errorCode == 630034) {
                    settingHintDialog()
                } else if (data.errorCode == 621151) {
                    vipDialogHelp(requireActivity(), 5)
                }
                viewModel.isSendRequestComple.set(false)
            }
        })
        // Added after the observers so that profile refetches it triggers have a live observer.
        TUIKit.addIMEventListener(newMessageListener)
    }

    /**
     * Locks on the fragment instance, since this also runs from onNewIntent.
     */
    @Synchronized
    override fun initNetWorkRequest() {
        viewModel.getUserInfoByImId()
        viewModel.contents?.forEach { sendCarryData(it) }
    }

    /**
     * Unknown business IDs are ignored.
     */
    private fun sendCarryData(it: CustomHelloMessage) {
        when (it.businessID) {
            "HDImTypeAnswerLink", "HDImTypeArticleLink" -> {
                // One card view is kept and inserted at the top of the input layout; later items
                // only update it. Sending goes through canAgentSendMsg, serializes the item to
                // JSON, sets extra from the list content, sends, and removes the card. Closing
                // only removes it.
                if (articleCardPopView == null) {
                    articleCardPopView = ArticleCardPopView(requireContext())
                    binding.chatLayout.inputLayout.addView(articleCardPopView, 0)
                }
                articleCardPopView?.updateData(it.contentObj, it.type, {
                    if (canAgentSendMsg()) {
                        val messageInfo = MessageInfoUtil.buildCustomMessage(GsonUtils.toJson(it)).apply {
                            extra = it.contentObj?.listItemContent.toString()
                        }
                        binding.chatLayout.sendMessage(messageInfo, false)
                        removeArticleCardPopView()
                    }
                }, {
                    removeArticleCardPopView()
                })
            }
            "txt" -> {
                // The sent text is fed back through onRecvNewMessage so it appears in the local
                // list.
                viewModel.sendC2CTextMessage(it.contentObj?.content.orEmpty()) { message ->
                    binding.chatLayout.chatManager.onRecvNewMessage(message)
                }
            }
            "HDImTypeViewProduct" -> {
                // Same pattern as the article card, without the extra field.
                if (productCardPopView == null) {
                    productCardPopView = createProductCardPopView()
                    binding.chatLayout.inputLayout.addView(productCardPopView, 0)
                }
                productCardPopView?.updateData(it.product, {
                    if (canAgentSendMsg()) {
                        val messageInfo = MessageInfoUtil.buildCustomMessage(GsonUtils.toJson(it))
                        binding.chatLayout.sendMessage(messageInfo, false)
                        removeProductCardPopView()
                    }
                }, {
                    removeProductCardPopView()
                })
            }
        }
    }

    private fun createProductCardPopView(): ProductCardPopView {
        return ProductCardPopView(requireContext())
    }

    /**
     * Nulling the field lets the next product item create a fresh card instead of updating a
     * detached one.
     */
    private fun removeProductCardPopView() {
        binding.chatLayout.inputLayout.removeView(productCardPopView)
        productCardPopView = null
    }

    private var productCardPopView: ProductCardPopView? = null

    private var articleCardPopView: ArticleCardPopView? = null

    private fun removeArticleCardPopView() {
        binding.chatLayout.inputLayout.removeView(articleCardPopView)
        articleCardPopView = null
    }

    /**
     * Created once, on the first profile result, and kept for the fragment's life; onNewIntent
     * only resets its initSucc.
     */
    var notificationLayout: NotificationLayout? = null

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Set first so that callbacks firing during the rest of teardown return early. The global
        // slots go back to no-ops so they stop reaching this fragment.
        isDestroy = true
        getIMProviderService()?.removeUnReadMsgCountCallBack("ChatFragment")
        customExchangeNumberBlock = { _, _ ->  }
        customEnableTipBlock = {  }
        customOrderTipBlock = {  }
        customOrderDetailTipBlock = {  }
        TUIKit.removeIMEventListener(newMessageListener)
        binding.chatLayout.exitChat()
        binding.chatLayout.inputLayout.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        OrderTIMUIController.hasAppointment = false
    }

    private fun customNotificationLayout(data: UserInfoBean?) {
        // Runs once: the TUIKit notice area's children are replaced by the custom view and it
        // stays shown. Later calls only push new profile data and the page name.
        if (notificationLayout == null) {
            val defaultNotice: NoticeLayout = binding.chatLayout.noticeLayout
            defaultNotice.apply {
                removeAllViews()
                addView(createCustomView(), 0)
                alwaysShow(true)
            }
        }
        notificationLayout?.updateOtherUserInfo(data)
        notificationLayout?.referPageName = referPageName
    }

    private fun createCustomView(): ViewGroup {
        notificationLayout = NotificationLayout(
            requireContext(),
            getLoginProvider()?.userInfo?.role
        )
        // Each action first refreshes the local user, then runs checkCallSendMsg with the type and
        // code.
        notificationLayout?.block = { type, typeStatus ->
            getLoginProvider()?.updateLocalUserInfo {
                checkCallSendMsg(typeStatus, type)
            }
        }
        notificationLayout?.chatLayout = binding.chatLayout
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        notificationLayout?.layoutParams = params
        return notificationLayout as ViewGroup
    }

    private fun gotoChatSettingFragment() {
        // Navigation takes the chat info, isBlack and the cached profile; without a profile a
        // toast is shown instead.
        if (null != viewModel.otherUserInfo) {
            findNavController().navigate(
                ChatFragmentDirections.toChatsettingfragment(
                    viewModel.otherChatInfo!!,
                    viewModel.isBlack,
                    viewModel.otherUserInfo!!
                )
            )
        } else {
            ToastUtils.showLong(getString(R.string.im_null_userinfo))
        }
    }

    override fun onResume() {
        super.onResume()
        // Tells the chat manager the chat is visible; onPause clears it.
        if (binding.chatLayout.chatManager != null) {
            binding.chatLayout.chatManager.setChatFragmentShow(true)
        }
        // Only refetches while the cached profile reports isEvaluate 0.
        if (viewModel.otherUserInfo?.isEvaluate == 0) { // 更新服务评价
            viewModel.getUserInfoByImId()
        }
    }

    override fun onPause() {
        super.onPause()
        if (binding.chatLayout.inputLayout != null) {
            // Saves the input draft when leaving, and audio playback is stopped.
            binding.chatLayout.inputLayout.setDraft()
        }
        if (binding.chatLayout.chatManager != null) {
            binding.chatLayout.chatManager.setChatFragmentShow(false)
        }
        AudioPlayer.getInstance().stopPlay()
    }

    private fun showGoldenView(show: Boolean?, count: Int?) {
        // launchWhenCreated holds the call until the lifecycle is at least CREATED. The
        // three-argument showGoldenView receives this fragment; this two-argument method only
        // schedules it.
        lifecycleScope.launchWhenCreated {
            showGoldenView(this@ChatFragment, show, count)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Touching the lazy dialog creates it if needed. A null result intent sets an empty city
        // name.
        imAppointmentDialog.setCityName(data?.getStringExtra("KEY_ADDRESS").orEmpty())
    }

    var allUnreadView: UnreadTextView? = null

    private fun updateAllUnreadViewStatus(allUnread: Int) {

    }

}
