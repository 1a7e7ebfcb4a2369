/*
 * A single lazily built router holds a parameter map, the application context and typed ARouter
 * lookups of feature services. interceptUser checks ConstantCache flags and either calls the
 * listener at once or watches LoginStatusChangeEvent on the current activity while sending the
 * user to login.
 */
package com.velbeto.dongbaohui.mylibrary.common.router

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.event.LoginStatusChangeEvent
import com.velbeto.dongbaohui.mylibrary.provider.CommunityService
import com.velbeto.dongbaohui.mylibrary.provider.InsureService
import com.velbeto.dongbaohui.mylibrary.provider.LoginService
import com.velbeto.dongbaohui.mylibrary.provider.MineService
import com.velbeto.dongbaohui.mylibrary.provider.SearchService
import kotlinx.coroutines.Dispatchers

/**
 * Desc :组件化路由管理
 */
class RouterManager {
    /**
     * Shared by every build() caller; RouterCache reads and clears it, and entries stay until
     * clean().
     */
    private val paramMap = HashMap<String, Any?>()
    /**
     * Reading it before initContext throws UninitializedPropertyAccessException.
     */
    private lateinit var routerContext: Context

    companion object {
        /**
         * NONE adds no locking, so the first build() call must not race across threads.
         */
        private val lazyInstance by lazy(mode = LazyThreadSafetyMode.NONE) { RouterManager() }
        private fun getInstance(): RouterManager {
            return lazyInstance
        }

        fun build(): RouterManager {
            return getInstance()
        }
    }

    fun initContext(context: Context) {
        routerContext = context.applicationContext
    }

    fun getContext(isActivity: Boolean = false): Context {
        if (isActivity) {
            return AppExt.getAc()
        }
        return routerContext
    }

    fun getCache(): HashMap<String, Any?> {
        return paramMap
    }

    fun putParams(key: String, bean: Any?): RouterManager {
        paramMap[key] = bean
        return this
    }

    fun clean() {
        paramMap.clear()
    }

    fun getInsureService(): InsureService? {
        return getService("/insure/group_insure") as InsureService?
    }
    fun getSearchService(): SearchService? {
        return getService("/search/group_search") as SearchService?
    }
    fun getMineService(): MineService? {
        return getService("/Mine/group_mine") as MineService?
    }
    val loginService: LoginService?
        get() = getService("/app/group_login") as LoginService?
    val communityService: CommunityService?
        get() = getService("/app/group_community") as CommunityService?

    fun getService(routerPath: String, bundle: Bundle? = null): Any? {
        // Exceptions are printed and become null, so the typed getters above also yield null on
        // failure.
        return try {
            if (bundle != null) {
                ARouter.getInstance().build(routerPath).with(bundle).navigation()
            } else {
                ARouter.getInstance().build(routerPath).navigation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun toLogin() {
        val bundle = Bundle()
        bundle.putString("KEY_LOGIN_TYPE", "oneKeyLogin")
        getService("/login/LoginActvity", bundle)
    }

    /**
     * Example: needAgent false and logged out: the observer is registered, toLogin runs, and a
     * later successful-login event on a live activity calls the listener with true.
     */
    fun interceptUser(needAgent: Boolean, listener: (Context, isInterVent: Boolean) -> Unit) {
        if (!needIntercept(needAgent)) {
            listener?.invoke(getContext(), true)
            return
        }

        // Lets the observer act at most once; set early when the listener was already called
        // below.
        var hasRun = false
        // The current activity must be an AppCompatActivity or this cast throws.
        val context = getContext(true) as AppCompatActivity
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            context,
            LoginStatusChangeEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false,
        ) { event: LoginStatusChangeEvent ->
            if (!hasRun) {
                if (checkIntercept(context, needAgent, event)) {
                    listener?.invoke(context, true)
                } else {
                    listener?.invoke(context, false)
                }
            }
            hasRun = true
        }
        if (ConstantCache.isNotLogin) {
            toLogin()
        } else {
            // Logged in yet intercepted means needAgent is true and the user is not an agent; the
            // listener gets false now.
            hasRun = true
            listener?.invoke(context, false)
        }
    }

    /**
     * True sends the caller down the observe-and-login path; the agent flag is used only when
     * needAgent is true.
     */
    fun needIntercept(needAgent: Boolean): Boolean {
        if (needAgent) {
            return ConstantCache.isNotAgent
        }
        return ConstantCache.isNotLogin
    }

    /**
     * True only for a live activity and a successful login, plus isAgent when needAgent is true.
     */
    private fun checkIntercept(
        activity: AppCompatActivity,
        needAgent: Boolean,
        loginEvent: LoginStatusChangeEvent,
    ): Boolean {
        //判断状态是否invalidaActivity
        if (activity.isDestroyed || activity.isFinishing) {
            return false
        }

        if (!loginEvent.loginSucc) {
            return false
        }

        return if (needAgent) {
            loginEvent.isAgent
        } else {
            //已登录
            true
        }
    }
}
