/*
 * Applies a login result to local state and removes it again on logout. updateUserInfo saves the
 * token, IM data and user bean to MMKV, logs into IM, and copies the same values into LoginContant
 * and ConstantCache. loginSucc and loginSuccEvent both call it first. loginSucc then refreshes
 * user info through the login provider. loginSuccEvent instead broadcasts a
 * LoginStatusChangeEvent. loginOut clears the same three MMKV keys, logs out of IM, resets the
 * caches, cancels notifications and broadcasts a logged-out event on both the application-scoped
 * EventBusCore and greenrobot EventBus.
 */
package com.velbeto.dongbaohui.loginmodule.tools

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NotificationUtils
import com.velbeto.dongbaohui.loginmodule.R
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultBean
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.event.LoginStatusChangeEvent
import com.velbeto.dongbaohui.mylibrary.ext.getIMProviderService
import com.velbeto.dongbaohui.mylibrary.ext.removeValuesForKeys
import com.velbeto.dongbaohui.mylibrary.provider.IMProvider
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.tencent.mmkv.MMKV
import com.xinstall.XInstall
import org.greenrobot.eventbus.EventBus

object LoginHelper {

    /**
     * The result is stored before the provider refresh runs, so the refresh sees the new token;
     * the toast is shown from the provider's callback.
     */
    fun loginSucc(activity: FragmentActivity?, bean: LoginResultBean?) {
        updateUserInfo(activity, bean)
        //登录成功
        ARouter.getInstance().navigation(LoginProvider::class.java).updateLocalUserInfo(true) {
            ToastUtils.showLong(BaseApp.instance?.getString(R.string.login_login_succ))
        }
    }

    fun loginSuccEvent(activity: FragmentActivity?, bean: LoginResultBean?) {
        updateUserInfo(activity, bean)
        // Only the role string "agency" gives true; any other role, or a null bean or user, gives
        // false.
        val isAgency = bean?.user?.role == "agency"
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                .postEvent(LoginStatusChangeEvent::class.java.name, LoginStatusChangeEvent(true, isAgency), 0L)

        EventBus.getDefault().post(LoginStatusChangeEvent(true, isAgency))
    }

    /**
     * 更新个人缓存
     */
    fun updateUserInfo(activity: FragmentActivity?, bean: LoginResultBean?) {
        LogUtils.e("IM updateUserInfo")
        val userRole = bean?.user?.role
        // A BaseActivity goes through its own extension helper for the IM service, while any other
        // caller, including null, uses MMKV and the ARouter IMProvider directly.
        if (activity is BaseActivity) {
            // 值为空时不写入
            bean?.token?.let { MMKV.defaultMMKV().encode("key_token", it) }
            bean?.im?.let { MMKV.defaultMMKV().encode("key_im", it) }
            bean?.user?.let { MMKV.defaultMMKV().encode("key_userLoginBean", it) }
            // Missing IM credentials are passed as empty strings, so the IM login call is still
            // made.
            activity.getIMProviderService()
                    ?.loginIM(bean?.im?.imId ?: "", bean?.im?.imSig ?: "")
        } else {
            // Unlike the branch above, these writes are not guarded, so null fields are passed to
            // encode as well.
            MMKV.defaultMMKV().encode("key_token", bean?.token)
            MMKV.defaultMMKV().encode("key_im", bean?.im)
            MMKV.defaultMMKV().encode("key_userLoginBean", bean?.user)
            ARouter.getInstance().navigation(IMProvider::class.java)
                    ?.loginIM(bean?.im?.imId ?: "", bean?.im?.imSig ?: "")
        }
        LoginContant.token = bean?.token
        LoginContant.userInfo = bean?.user
        LoginContant.imInfo = bean?.im
        // The token, uId and role can each be null when the result lacks them.
        ConstantCache.putLogin(bean?.token, bean?.user?.uId, userRole)
        //判断是否是第一次注册用户
        if (bean?.registerIdentification == 1) {
            //首次注册时上报注册
            XInstall.reportRegister()
        }
        //清空保存的id
        if (!MMKV.defaultMMKV().decodeString("key_channel_id", "").isNullOrEmpty()) {
            // A non-empty stored channel id is overwritten with an empty string after each login;
            // the check skips the write when it is already empty.
            MMKV.defaultMMKV().encode("key_channel_id", "")
        }
    }

    /**
     * Both parameters have defaults, so loginOut() with no arguments clears state without showing
     * a toast.
     */
    fun loginOut(activity: FragmentActivity? = null, hintTxt: String? = "") {
        if (activity is BaseActivity) {
            activity.removeValuesForKeys(
                arrayOf(
                    "key_token",
                    "key_im",
                    "key_userLoginBean"
                )
            )
            activity.getIMProviderService()?.loginOutIM()
        } else {
            MMKV.defaultMMKV()
                .removeValuesForKeys(
                    arrayOf(
                        "key_token",
                        "key_im",
                        "key_userLoginBean"
                    )
                )
            ARouter.getInstance().navigation(IMProvider::class.java)?.loginOutIM()
        }
        // The token becomes an empty string while the user and IM fields become null.
        LoginContant.token = ""
        LoginContant.userInfo = null
        LoginContant.imInfo = null
        // Clears all three login fields held by ConstantCache.
        ConstantCache.putLogin(null, null, null)
        if (!hintTxt.isNullOrEmpty()) {
            ToastUtils.showLong(hintTxt)
        }
        NotificationUtils.cancelAll()
        // The logged-out event always carries false for the agency flag.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                .postEvent(LoginStatusChangeEvent::class.java.name, LoginStatusChangeEvent(false, false), 0L)

        EventBus.getDefault().post(LoginStatusChangeEvent(false, false))
    }
}
