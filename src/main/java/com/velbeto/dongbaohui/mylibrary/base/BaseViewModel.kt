/*
 * Base ViewModel with one-shot LiveData for loading state and errors, plus a launch helper that
 * runs suspend work on the IO dispatcher inside viewModelScope.
 */
package com.velbeto.dongbaohui.mylibrary.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.libcoremodule.network.SingleLiveData
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent

open class BaseViewModel : ViewModel(), KoinComponent {
    val loadingLiveData = SingleLiveData<Boolean>()
    val errorLiveData = SingleLiveData<Throwable>()
    fun getSignKey(): String {
        // When no LoginProvider resolves, or it returns no token, the token is empty and only the
        // fixed suffix is returned.
        val mLoginProvider = ARouter.getInstance().navigation(LoginProvider::class.java)
        val token = mLoginProvider?.getToken() ?: ""
        return (token + "SIGN_KEY_PLACEHOLDER")
    }

    /**
     * Loading turns on before the coroutine starts; all three callbacks run on the IO dispatcher.
     * Only an Exception reaches error, and errorLiveData is never posted here.
     */
    fun launch(block: suspend () -> Unit, complete: suspend () -> Unit = {}, error: suspend (Throwable) -> Unit = {}) {
        loadingLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                block()
            } catch (e: Exception) {
                LogUtils.e("launch  $e")
                error(e)
                loadingLiveData.postValue(false)
            } finally {
                complete()
                loadingLiveData.postValue(false)
            }
        }
    }
}
