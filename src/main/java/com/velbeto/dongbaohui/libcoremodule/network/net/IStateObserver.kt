/*
 * Turns each BaseResp pushed by a LiveData into calls to open hooks and, when a view is given,
 * into a LoadSir page. onChanged first routes the state to a hook that subclasses override. It
 * then hands the same response to the LoadService, whose convertor (set up in init) maps the state
 * to a loading, success, empty, error or failed page. Last, it may toast the response's errorMsg.
 */
package com.velbeto.dongbaohui.libcoremodule.network.net

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.DataState
import com.velbeto.dongbaohui.libcoremodule.network.loadsir.EmptyCallback
import com.velbeto.dongbaohui.libcoremodule.network.loadsir.ErrorCallback
import com.velbeto.dongbaohui.libcoremodule.network.loadsir.FailedCallback
import com.velbeto.dongbaohui.libcoremodule.network.loadsir.LoadingCallback
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import java.io.InterruptedIOException
import java.net.ConnectException
import retrofit2.HttpException

private const val TAG = "IStateObserver"

/**
 * 数据拦截观察者
 */
@Suppress("UNCHECKED_CAST")
abstract class IStateObserver<T>(
    view: View? = null,
    private val showNetErrorMsg: Boolean = true
) :
    Observer<BaseResp<T>>, Callback.OnReloadListener {

    /**
     * Stays null when no view is passed; every use is a safe call, so the hooks and toasts still
     * run without a page.
     */
    private var mLoadService: LoadService<Any>? = null

    override fun onChanged(t: BaseResp<T>) {
        Log.d(TAG, "onChanged: ${t.dataState}")
        when (t.dataState) {
            DataState.STATE_SUCCESS -> onDataChange(t.data as T)
            DataState.STATE_LOADING -> {

            }
            DataState.STATE_EMPTY -> onDataEmpty()
            DataState.STATE_FAILED, DataState.STATE_ERROR -> {
                // Only these three exception types count as network errors; any other error,
                // including a null one, goes to onDataError with the whole response.
                if (t.error is HttpException || t.error is ConnectException || t.error is InterruptedIOException) {
                    onNetworkError()
                } else {
                    onDataError(t)
                }
            }
            else -> {
                // States not matched above, such as STATE_CREATE, are also reported as network
                // errors.
                onNetworkError()
            }
        }
        mLoadService?.showWithConvertor(t)
        // A toast needs the flag on, a non-loading state and an errorMsg that is non-empty and not
        // "success". The message must also not be one of the two fixed texts below, and errorCode
        // must not be 630013.
        if (showNetErrorMsg && t.dataState != DataState.STATE_LOADING && "success" != t.errorMsg && !t.errorMsg.isNullOrEmpty()) {
            LogUtils.e("errorMsg ${t.errorMsg}")
            if ("未登录" != t.errorMsg
                && "您的账号已在其他设备登录，请重新登录" != t.errorMsg
                && t.errorCode != 630013
            ) {
                ToastUtils.showLong(t.errorMsg)
            }
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so mLoadService is set to
     * null before this block assigns the registered service.
     */
    init {
        if (view !== null) {
            mLoadService = LoadSir.getDefault().register(view, this)
                { resp: Any? ->
                    val baseResp : BaseResp<*>? = (resp as BaseResp<*>?)
                    var c: Class<out Callback> = SuccessCallback::class.java
                    when (baseResp?.dataState) {
                        DataState.STATE_CREATE,
                        DataState.STATE_LOADING -> c = LoadingCallback::class.java
                        DataState.STATE_SUCCESS -> c = SuccessCallback::class.java
                        DataState.STATE_EMPTY -> c = EmptyCallback::class.java
                        DataState.STATE_FAILED -> c = ErrorCallback::class.java
                        DataState.STATE_ERROR -> {
                            // onError is called from inside the convertor, so it fires only when a
                            // view was registered.
                            onError(baseResp?.error)
                            c= when (baseResp?.error) {
                                is HttpException, is ConnectException, is InterruptedIOException -> ErrorCallback::class.java
                                else -> FailedCallback::class.java
                            }
                        }
                        else -> {}
                    }

                    Log.d(TAG, "resultCode :$c ")
                    c
                }
            // Posting defers the call until the view's queue runs, so real content shows until the
            // first response switches pages.
            view.post {
                mLoadService?.showSuccess()
            }
        }
    }

    override fun onReload(v: View) {

    }

    /**
     * 请求数据变更回调
     */
    open fun onDataChange(data: T?) {

    }

    /**
     * 请求数据为空
     */
    open fun onDataEmpty() {

    }

    /**
     * 请求数据错误
     */
    open fun onDataError(data: BaseResp<T>) {

    }

    /**
     * 请求发生服务器端错误
     */
    open fun onNetworkError() {

    }

    /**
     * 请求发生错误
     */
    open fun onError(e: Throwable?) {

    }

}
