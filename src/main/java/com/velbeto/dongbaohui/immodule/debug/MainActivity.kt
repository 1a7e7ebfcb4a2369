/*
 * Gates entry to the IM conversation list by first requiring an app token, then making sure the IM
 * SDK is logged in, then routing to the shared IM screen. Without a token it hands off to the
 * login service; if an IM session is already active it skips login; the IM credentials come from
 * the TUIKit general config. Every path ends by finishing this activity, so it never stays on the
 * back stack.
 */
package com.velbeto.dongbaohui.immodule.debug

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.ext.getAppProviderService
import com.velbeto.dongbaohui.mylibrary.ext.getIMProviderService
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit

@Route(path = "/immodule/MainActivity")
class MainActivity : BaseActivity(R.layout.im_activity_main), ConversationManagerKit.MessageUnreadWatcher {

    override fun initData() {

        val appService = getAppProviderService()
        // Checked before any IM work because IM login and the conversation screen both follow an
        // app login; a null service counts as empty here.
        if (StringUtils.isEmpty(appService?.getToken())) {
            RouterManager.build().loginService?.login(this)
            finishAfterTransition()
            return
        }

        // IM not logged in yet: log in first, then open the conversation list
        if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGOUT) {
            // Both userId and userSig must be non-empty; if either is missing the user sees the
            // logged-out message and no IM login is attempted.
            if (!StringUtils.isEmpty(
                        TUIKitConfigs.getConfigs().generalConfig.userId
                    ) && !StringUtils.isEmpty(TUIKitConfigs.getConfigs().generalConfig.userSig)
            ) {
                getIMProviderService()?.loginIM(
                    TUIKitConfigs.getConfigs().generalConfig.userId,
                    TUIKitConfigs.getConfigs().generalConfig.userSig,
                    { gotoConversationListFragment() },
                    { _, _, _ ->
                        ToastUtils.showShort(getString(R.string.im_login_feil))
                        finish()
                    })

            } else {
                ToastUtils.showShort(getString(R.string.base_loginout))
                finish()
            }
        } else {
            gotoConversationListFragment()
        }

    }

    private fun gotoConversationListFragment() {
        val bundle = Bundle()
        // The "key_label" entry carries the fragment name ConversationListFragment to the routed
        // IM screen.
        bundle.putString("key_label", "ConversationListFragment")
        this.openArouterPath("/immodule/IMActivity", bundle)
        finish()
    }

    override fun initListener() {

    }

    override fun initBindObserver() {
    }

    override fun initNetWorkRequest() {

    }

    override fun updateUnread(count: Int) {

    }

}
