/*
 * Implements the LoginProvider routed at /login/LoginProviderImpl. Login state (token, role, uid,
 * IM info, user info) is read straight from LoginContant. User-info refresh and server logout go
 * to a LoginViewModel taken from Koin's root scope. Logout runs the network call in a coroutine,
 * clears the local session through LoginHelper when the response allows it, then passes the
 * response data to the callback.
 */
package com.velbeto.dongbaohui.loginmodule.tools

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.velbeto.dongbaohui.loginmodule.viewmodel.LoginViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginIMBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.rootScope

@Route(path = "/login/LoginProviderImpl")
class LoginProviderImpl : LoginProvider {

    private val rootScope = getKoin().rootScope
    /**
     * Resolved on first use, so Koin must have a LoginViewModel definition loaded before any
     * method that touches model runs.
     */
    val model: LoginViewModel by lazy { rootScope.get<LoginViewModel>() }

    override fun init(context: Context) {}

    override fun isLogin(): Boolean {
        // Logged in only means a non-null, non-empty token; user info is not checked.
        return !LoginContant.token.isNullOrEmpty()
    }

    override fun isAgent(): Boolean {
        return LoginContant.userInfo?.role == "agency"
    }

    override fun uid(): String {
        // Empty string when no user info is cached.
        return LoginContant.userInfo?.uId ?: ""
    }

    override fun getImInfo(): LoginIMBean? {
        return LoginContant.imInfo
    }

    override val userInfo: UserInfoBean? get() {
        return LoginContant.userInfo
    }

    override fun getToken(): String? {
        return LoginContant.token
    }

    override fun updateLocalUserInfo(isSendEvent: Boolean, block: (UserInfoBean?) -> Unit) {
        model.updateLocalUserInfo(isSendEvent,block)
    }
    override fun clearCacheUserInfo() {
        LoginHelper.loginOut()
    }
    override fun loginOut(activity: FragmentActivity?, loginOutBlock: (Boolean?) -> Unit) {
        // With no activity there is no lifecycle scope, so a standalone MainScope is created and
        // cancelled in finally once the call ends.
        val scope = MainScope()
        if (activity == null) {
            scope.launch {
                try {
                    val resp = model.loginOut()
                    // Local session is cleared on data true or on one of the three listed error
                    // codes; null data with any other code leaves it in place.
                    if (resp.data == true || resp.errorCode == 630014 || resp.errorCode == 630010 || resp.errorCode == 403) {
                        LoginHelper.loginOut(activity)
                    }
                    // If loginOut throws, the catch swallows it and the callback is never invoked.
                    loginOutBlock.invoke(resp.data)
                } catch (e: Exception) {
                } finally {
                    scope.cancel()
                }
            }
            return
        }
        activity.lifecycleScope.launch {
            try {
                val resp = model.loginOut()
                // Here any data other than false, including null, clears the local session, and
                // error codes are not checked.
                if (resp.data != false) {
                    LoginHelper.loginOut(activity)
                }
                loginOutBlock.invoke(resp.data)
            } catch (e: Exception) {
            }
        }
    }
}
