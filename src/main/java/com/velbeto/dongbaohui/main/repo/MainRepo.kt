/*
 * Turns two LoginApi requests into callback calls. Each hands the Retrofit call to the inherited
 * getAsyncData with a RequestFactory. Its getType gives the Type the response is read as, and its
 * resultData passes the state and data on to the listener.
 */
package com.velbeto.dongbaohui.main.repo

import com.velbeto.dongbaohui.libcoremodule.network.http.HttpRequest
import com.velbeto.dongbaohui.libcoremodule.network.http.RequestFactory
import com.velbeto.dongbaohui.mylibrary.api.LoginApi
import com.velbeto.dongbaohui.trackmodule.bean.CustomAreaBean
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager

import java.lang.reflect.Type

class MainRepo : HttpRequest() {

    private val loginApi: LoginApi = RetrofitManager.initRetrofit().mRetrofit
        .create(LoginApi::class.java)

    /**
     * 获取区域
     */
    fun getArea(listener: ((state: Int, data: CustomAreaBean?) -> Unit)) {
        getAsyncData(loginApi.requestArea(), object : RequestFactory<CustomAreaBean?>() {

            override fun getType(): Type {
                return getType(CustomAreaBean::class.java)
            }

            override fun resultData(state: Int, data: CustomAreaBean?) {
                listener(state, data)
            }

        })
    }

    fun getRole(listener: (state: Int, data: Any?) -> Unit) {
        getAsyncData(loginApi.getRole(), object : RequestFactory<Any?>() {

            override fun getType(): Type {
                // Any is given as the target Type, so role data reaches the listener untyped and
                // the caller must cast it.
                return getType(Any::class.java)
            }

            override fun resultData(state: Int, data: Any?) {
                listener(state, data)
            }

        })

    }
}
