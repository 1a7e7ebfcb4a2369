/*
 * Wraps a server response: Gson fills the code and message from either field name, and isSuccess
 * is true only when the code is 200.
 */
package com.velbeto.dongbaohui.libcoremodule.network

import com.google.gson.annotations.SerializedName

/**
 * 普通返回封装
 */
class BaseResp<out T> {
    @SerializedName("code", alternate = ["errorCode"])
    var errorCode: Int = -1
    @SerializedName("msg", alternate = ["errorMsg"])
    var errorMsg: String = ""
    val data: T? = null
    var error: Throwable? = null
    var dataState: DataState? = null
    val isSuccess: Boolean
        get() = errorCode == 200
}
