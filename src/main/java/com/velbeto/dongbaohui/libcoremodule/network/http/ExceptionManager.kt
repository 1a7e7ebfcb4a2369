/*
 * Maps a failure to a Chinese user-facing message; the exception type is checked first, and the
 * HTTP status code decides only when the exception matches none of the known kinds.
 */
package com.velbeto.dongbaohui.libcoremodule.network.http

import org.json.JSONException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

object ExceptionManager {

    fun getChinaErrorMsg(code: Int, e: Throwable?=null): String {
        val result: String
        // The exception type wins over the code, so a timeout passed with code 500 still gets the
        // timeout message.
        result =if (e is UnknownHostException) {
            "网络不可用"
        } else if (e is SocketTimeoutException) {
            "请求网络超时"
        } else if (e is ParseException || e is JSONException) {
            "数据解析错误"
        } else {
            getErrorMsgByCode(code, e?.message)
        }
        return result
    }

    private fun getErrorMsgByCode(code: Int, msg: String?): String {
        var msg = msg
        // Ranges are half-open: 404 gets the client-side message, and 200 falls through to msg or
        // the unknown-error text.
        msg = if (code >= 500 && code < 600) {
            "服务器处理请求出错"
        } else if (code >= 400 && code < 500) {
            "服务器无法处理请求"
        } else if (code >= 300 && code < 400) {
            "请求被重定向到其他页面"
        } else if (msg == null) {
            "未知错误"
        } else {
            msg
        }
        return msg
    }
}
