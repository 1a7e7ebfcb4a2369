/*
 * Opens a one-to-one IM chat with the user whose IM id arrives in the launch extras, after
 * checking that both the app user and the IM SDK are logged in. The id is stored in IMViewModel
 * first, so it can be read back whether the chat opens directly or from the login success
 * callback. gotoChatFragment then builds a ChatInfo from it and routes to the shared IM screen.
 * Every path finishes this activity.
 */
package com.velbeto.dongbaohui.immodule.debug

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.immodule.databinding.ImActivityMainBinding
import com.velbeto.dongbaohui.immodule.viewmodel.IMViewModel
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.ext.getAppProviderService
import com.velbeto.dongbaohui.mylibrary.ext.getIMProviderService
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/immodule/SecondActivity")
class SecondActivity : BaseActivity(R.layout.im_activity_main) {
    private val binder by lazy {
        ImActivityMainBinding.inflate(layoutInflater).run {
            setContentView(root)
            return@lazy this
        }
    }

    private val model by viewModel<IMViewModel>()

    override fun initData() {

        val appService = getAppProviderService()
        if (StringUtils.isEmpty(appService?.getToken())) {
            RouterManager.build().loginService?.login(this)
            finishAfterTransition()
            return
        }

        // otherImID is set only when "key_im_id" is present; a null extras bundle or a missing
        // key skips it before the chat is opened.
        if (getIntent().getExtras() != null && getIntent().getExtras()!!
                .containsKey("key_im_id")
        ) {
            model.otherImID = getIntent().getExtras()?.getString("key_im_id")
        }

        // IM not logged in yet: log in first, then open the chat
        if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGOUT) {
            // Both userId and userSig must be non-empty; otherwise the logged-out message is shown
            // and no IM login is attempted.
            if (!StringUtils.isEmpty(
                        TUIKitConfigs.getConfigs().generalConfig.userId
                    ) && !StringUtils.isEmpty(TUIKitConfigs.getConfigs().generalConfig.userSig)
            ) {
                getIMProviderService()?.loginIM(
                    TUIKitConfigs.getConfigs().generalConfig.userId,
                    TUIKitConfigs.getConfigs().generalConfig.userSig,
                    { gotoChatFragment() },
                    { _, _, _ ->
                        ToastUtils.showShort(getString(R.string.im_login_feil))
                        finish()
                    })

            } else {
                ToastUtils.showShort(getString(R.string.base_loginout))
                finish()
            }
        } else {
            gotoChatFragment()
        }
    }

    private fun gotoChatFragment() {
        val info = ChatInfo()
        // The chat id is whatever initData stored from "key_im_id", and the chat name is left
        // empty.
        info.id = model.otherImID
        info.chatName = ""
        val bundle = Bundle()
        bundle.putString("key_label", "ChatFragment")
        // ChatInfo travels as a Serializable under "key_chatInfo" next to the "ChatFragment"
        // label.
        bundle.putSerializable("key_chatInfo", info)
        this.openArouterPath("/immodule/IMActivity", bundle)
        finish()
    }

    override fun initListener() {
    }

    override fun initBindObserver() {

    }

    override fun initNetWorkRequest() {

    }
}
