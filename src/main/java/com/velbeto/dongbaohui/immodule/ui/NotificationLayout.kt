/*
 * Shows the other chat participant's avatar, name and subtitle, plus phone and WeChat exchange
 * buttons whose text and selected state follow status codes 0, 1 and 2 from a UserInfoBean.
 * updateOtherUserInfo stores the bean and the role comparison, fills the header on the first call
 * only, and refreshes both buttons on every call. Button clicks read that stored bean and either
 * show a toast or call block with a type and request code. They then redraw the clicked button and
 * post a click track event. Button state only changes when the host calls updateOtherUserInfo
 * again with new data.
 */
package com.velbeto.dongbaohui.immodule.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.github.forjrking.image.loadCircleImage
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.immodule.databinding.ImVNotificationBinding
import com.velbeto.dongbaohui.immodule.tools.IMContants
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.contant.URLContant
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout

 /**
  * role is compared with the other user's role and with "agency" to decide whether an exchange is
  * blocked.
  */
 class NotificationLayout(context: Context, @IMContants.AgentType val role: String?) : LinearLayout(context) {


    /**
     * Inflating with attachToRoot true adds the layout to this view on first access, which happens
     * in init through initListener.
     */
    val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ImVNotificationBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Set by updateUserInfo so the header is written only once; later updates refresh only the
     * buttons.
     */
    var initSucc = false
    var otherUserInfoBean: UserInfoBean? = null
    var chatLayout: ChatLayout? = null
    /**
     * Starts as true and is recomputed on each updateOtherUserInfo call.
     */
    var isSameRole = true
    /**
     * Receives "phone" or "wechat" and a request code: 2 asks for the phone and 8 views it; 1 asks
     * for WeChat and 7 views it. The default does nothing.
     */
    var block: (type: String, request: Int?) -> Unit = { _, _ -> }
    var referPageName: String = ""

    init {
        initListener()
    }

    private fun initListener() {
        // Debouncing stops quick repeat taps from calling block twice. The redraw reuses the
        // stored status, so the label only changes after the host pushes new data.
        ClickUtils.applySingleDebouncing(binding.tvPhone) {
            settingPhoneBtnClickResponse()
            updateBtnStatus(it, otherUserInfoBean?.phoneStatus)
            updatePhoneBtnTxt(otherUserInfoBean?.phoneStatus)
            TrackEvent.postCommClick(
                context,
                "im",
                "chat",
                "exchangePhone",
                "im-chat-exchangePhone-click",
                referPageName = referPageName
            )
        }
        ClickUtils.applySingleDebouncing(binding.tvWechat) {
            settingWechatBtnClickResponse()
            updateBtnStatus(it, otherUserInfoBean?.wechatStatus)
            updateWechatBtnTxt(otherUserInfoBean?.wechatStatus)
            TrackEvent.postCommClick(
                context,
                "im",
                "chat",
                "exchangeWechat",
                "im-chat-exchangeWechat-click",
                referPageName = referPageName
            )
        }
        ClickUtils.applySingleDebouncing(binding.acivHeader) {
            // The home page is chosen by the other user's role; any other role, or null, passes an
            // empty URL.
            val url = if (otherUserInfoBean?.role == "ordinary") {
                URLContant.URL_USER_HOME_PAGE(otherUserInfoBean?.uId?:"")
            } else if (otherUserInfoBean?.role == "agency") {
                URLContant.URL_USER_AGENT_HOME(otherUserInfoBean?.uId?:"")
            } else {
                ""
            }
            openArouterWebPath(url, Bundle(), pageName = referPageName)
        }
    }

    public fun updateOtherUserInfo(data: UserInfoBean?) {
        otherUserInfoBean = data
        // Two nulls compare equal, so null data with a null role gives true.
        isSameRole = data?.role == role
        updateUserInfo(data)
        updateBtnStatus(binding.tvPhone, data?.phoneStatus)
        updatePhoneBtnTxt(data?.phoneStatus)
        updateBtnStatus(binding.tvWechat, data?.wechatStatus)
        updateWechatBtnTxt(data?.wechatStatus)
    }

    /**
     * 交换电话
     */
    private fun settingPhoneBtnClickResponse() {
        // A communicationStatus of 0 stops the exchange before the status is read; a null value
        // does not.
        if (otherUserInfoBean?.communicationStatus == 0) {
            ToastUtils.showShort(context.getString(R.string.im_different_roles_hint))
            return
        }
        val type = "phone"
        val status: Int? = otherUserInfoBean?.phoneStatus
        // 0 means not requested and 1 means pending, which only shows a toast. 2 means allowed to
        // view. Null or any other value does nothing.
        when (status) {
            0 -> {
                // 未请求
                if (isSameRole && "agency" == role) {
                    // 同角色类型不可进行交换
                    ToastUtils.showShort(context.getString(R.string.im_same_role_wechat_hint))
                } else {
                    block(type, 2)
                }
            }

            1 -> ToastUtils.showShort(context.getString(R.string.im_requesting))
            2 -> {
                // 查看
                block(type, 8)

            }
            else -> {}
        }
    }

    /**
     * 交换微信
     */
    private fun settingWechatBtnClickResponse() {
        if (otherUserInfoBean?.communicationStatus == 0) {
            ToastUtils.showShort(context.getString(R.string.im_different_roles_hint))
            return
        }
        val type = "wechat"
        val status: Int? = otherUserInfoBean?.wechatStatus
        when (status) {
            0 -> {
                // Uses the same same-role rule and hint as the phone button.
                if (isSameRole && "agency" == role) {
                    ToastUtils.showShort(context.getString(R.string.im_same_role_wechat_hint))
                } else {
                    block(type, 1)
                }
            }
            1 -> ToastUtils.showShort(context.getString(R.string.im_requesting))
            2 -> block(type, 7)
            else -> {}
        }
    }

    /**
     * 手机
     */
    private fun updatePhoneBtnTxt(status: Int?) {
        // Null and 0 both fall through to the "check phone" label.
        when (status) {
            1 -> binding.tvPhone.text = getString(R.string.im_requesting)
            2 -> binding.tvPhone.text = getString(R.string.im_phone_number)
            else -> binding.tvPhone.text = getString(R.string.im_check_phone)
        }
    }

    /**
     * 微信
     */
    private fun updateWechatBtnTxt(status: Int?) {
        when (status) {
            1 -> binding.tvWechat.text = getString(R.string.im_requesting)
            2 -> binding.tvWechat.text = getString(R.string.im_wechat_number)
            else -> binding.tvWechat.text = getString(R.string.im_check_wechat)
        }
    }

    /**
     * 更新状态
     */
    private fun updateBtnStatus(textView: View, status: Int?) {
        // Status 1 clears the selection; null or any other value leaves the view's selected state
        // as it was.
        if (status == 0 || status == 2) {
            when (status) {
                // Here status is 2, so the status == 1 test is always false. Selection depends
                // only on communicationStatus: 0 gives false, and null or 1 gives true.
                2 -> {
                    // 已允许查看
                    textView.isSelected =
                        !(
                            otherUserInfoBean?.communicationStatus == 0) &&
                            !(status == 1
                            )
                }
                else -> {
                    // 未请求时
                    if (isSameRole && "agency" == role) {
                        // 同角色
                        textView.isSelected = false
                    } else {
                        // 不同角色
                        textView.isSelected =
                            !(otherUserInfoBean?.communicationStatus == 0) &&
                                    !(status == 1)
                    }
                }
            }
        } else if (status == 1) {
            // 已请求
            textView.isSelected = false
        }
    }

    /**
     * 初始化用户基本信息
     */
    private fun updateUserInfo(data: UserInfoBean?) {
        // Header fields are written once, so later updateOtherUserInfo calls keep the first user's
        // avatar and name.
        if (initSucc) {
            return
        }
        val agentCompanyName = data?.agentCompanyName
        val agentWorkYeas: String? = data?.agentWorkYeas
        // The agent tip needs both company name and work years to be non-empty; otherwise the
        // subtitle is blank.
        val tips = if ((agentCompanyName.isNullOrEmpty() || agentWorkYeas.isNullOrEmpty())) {
            ""
        } else {
            StringUtils.getString(R.string.im_agent_tips, data?.agentCompanyName, data?.agentWorkYeas)
        }

        // Any role other than "ordinary", including null, uses the agent tip.
        val subLabel = if (data?.role == "ordinary") {
            splitUser(data)
        } else {
            tips

        }
        binding.acivHeader.loadCircleImage(data?.avatarUrl)
        binding.actvName.text = data?.nickName
        binding.actvSubLabel.text = subLabel
        initSucc = true
    }

    /**
     * Joins gender, city and age with "·" and skips empty parts.
     */
    fun splitUser(data: UserInfoBean?): String {
        val gender = data?.gender
        val city = data?.city
        val age = data?.age
        val builder = StringBuilder()
        if (!StringUtils.isEmpty(gender)) {
            builder.append(gender).append("·")
        }
        if (!StringUtils.isEmpty(city)) {
            builder.append(city).append("·")
        }
        if (!StringUtils.isEmpty(age)) {
            builder.append(age)
        }
        // A trailing separator is left when age is empty. For example, "M", "X" and no age build
        // "M·X·", and take(lastIndex) trims it to "M·X". If all three parts are empty the result
        // is "".
        val createText = if (builder.endsWith("·")) builder.take(builder.lastIndex) else builder
        return createText.toString()
    }
}
