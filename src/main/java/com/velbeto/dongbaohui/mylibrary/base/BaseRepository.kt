/*
 * Wraps network calls for repositories. The first executeResp posts a loading state to a
 * StateLiveData, runs the request, sorts the result into success, empty, failed or error, and
 * posts it again. The second executeResp turns an already fetched response into a ResState and
 * runs optional callbacks. Both send non-200 codes through exceptionCode, which may log the user
 * out through LoginProvider and navigate with ARouter on the main thread.
 * ConsConfig.isShowLoginPage is shared so that only the first caller to flip it opens the login
 * screen, and the shown code never sets it back.
 */
package com.velbeto.dongbaohui.mylibrary.base

import android.util.Log

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.DataState
import com.velbeto.dongbaohui.libcoremodule.network.ResState
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.contant.ConsConfig
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils

import java.io.IOException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

import org.koin.core.KoinComponent

open class BaseRepository : KoinComponent {

    suspend fun <T> executeResp(
        block: suspend () -> BaseResp<T>,
        stateLiveData: StateLiveData<T>?,
        showNetErrorMsg: Boolean = true
    ) {
        // resp starts empty so the same object can carry the loading state and, if block throws,
        // the error state posted in finally.
        var resp = BaseResp<T>()
        // loading
        try {
            resp.dataState = DataState.STATE_LOADING
            // postValue lets this run off the main thread, and observers see loading before the
            // request starts.
            stateLiveData?.postValue(resp)

            // If block throws, resp stays the earlier loading object with default fields.
            resp = block()
            if (resp.errorCode == 200) {
                val data = resp.data
                var empty = false
                // Only the first page counts as empty when its list is null or empty, so pageIndex
                // 2 with no items is still STATE_SUCCESS. A non-List value fails the cast and ends
                // as STATE_ERROR.
                if (data is BasePagingResp<*> && data.pageIndex == 1) {
                    empty = data.data == null || (data.data as List<*>).isEmpty()
                }
                // Null data, an empty first page or an empty list all give STATE_EMPTY.
                resp.dataState = if (data != null && !empty && (data !is List<*> || data.isNotEmpty())) {
                    DataState.STATE_SUCCESS
                } else {
                    DataState.STATE_EMPTY
                }
            } else {
                if (showNetErrorMsg) {
                    LogUtils.e("errorMsg ${resp.errorMsg}")
                    // Two specific server messages are logged but not shown as a toast.
                    if (resp.errorMsg != "\u672a\u767b\u5f55"
                        && resp.errorMsg != "\u60a8\u7684\u8d26\u53f7\u5df2\u5728\u5176\u4ed6\u8bbe\u5907\u767b\u5f55\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55"
                    ) {
                        ToastUtils.showLong(resp.errorMsg)
                    }
                }
                // Navigation side effects run before the failed state is posted.
                exceptionCode(resp.errorCode)
                resp.dataState = DataState.STATE_FAILED
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than reported as STATE_ERROR, yet finally still
            // posts whatever state resp holds at that point.
            throw e
        } catch (e: Exception) {
            LogUtils.e(e.toString())
            resp.dataState = DataState.STATE_ERROR
            resp.error = e
        } finally {
            // The offline toast appears after every call, in addition to any error toast.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showLong (BaseApp.instance?.getString(R.string.base_net_fail))
            }
            stateLiveData?.postValue(resp)
        }
    }

    /**
     * Posts nothing; coroutineScope gives the callbacks a CoroutineScope receiver.
     */
    suspend fun <T : Any> executeResp(
        resp: BaseResp<T>,
        successBlock: (suspend CoroutineScope.() -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null
    ): ResState<T> = coroutineScope {
        when (resp.errorCode) {
            200 -> {
                successBlock?.invoke(this)
                ResState.Success(resp.data)
            }
            else -> {
                Log.d("BaseRepository", "executeResp: error")
                // errorBlock runs before exceptionCode navigates, and the error wraps errorMsg in
                // an IOException.
                errorBlock?.invoke(this)
                exceptionCode(resp.errorCode)
                ResState.Error(IOException(resp.errorMsg))
            }
        }
    }

    /**
     * 服务器错误码处理
     */
    suspend fun exceptionCode(code:Int) {
        // Any other code has no side effect.
        when(code){
            403 -> startLoginPage()
            630010->startMainPage()
            630014 -> goHomeStartLoginPage()
        }
    }

    /**
     * 清除用户登录信息
     */
    private fun cleanCacheUserInfo(){
        //校验是否已经登录
        if( ARouter.getInstance().navigation(LoginProvider::class.java) != null &&
            ARouter.getInstance().navigation(LoginProvider::class.java).isLogin()){
            // Reached only when a LoginProvider is found and reports being logged in.
            LogUtils.e("IM loginOut cleanCacheUserInfo ")
            ARouter.getInstance().navigation(LoginProvider::class.java).loginOut()
        }
    }

    /**
     * 跳转登录
     */
     private suspend fun startLoginPage() {
        // compareAndSet lets just one of several failing requests open the login page.
        if (ConsConfig.isShowLoginPage.compareAndSet(false, true)){
            // Logout and navigation run on Main.
            withContext(Dispatchers.Main) {
                cleanCacheUserInfo()
                openArouterPath("/login/LoginActvity")
            }
        }
    }

    /**
     * 跳转主页面，再跳转登录
     */
    private suspend fun goHomeStartLoginPage() {
        if (ConsConfig.isShowLoginPage.compareAndSet(false, true)){
            withContext(Dispatchers.Main) {
                cleanCacheUserInfo()
                // The main activity opens first, then login on top of it.
                ARouter.getInstance().build("/app/mainActivity").navigation()
                openArouterPath("/login/LoginActvity")
            }
        }
    }
    /**
     * 跳转主页面
     */
    private suspend fun startMainPage() {
        // With no flag guard, every such response logs out and reopens the main activity.
        withContext(Dispatchers.Main){
            cleanCacheUserInfo()
            ARouter.getInstance().build("/app/mainActivity").navigation()
        }
    }
}
