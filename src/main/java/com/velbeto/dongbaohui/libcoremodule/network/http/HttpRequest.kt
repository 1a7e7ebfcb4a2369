/*
 * Base for request helpers that wraps JSON strings as request bodies, runs Retrofit calls
 * synchronously or asynchronously, and routes each outcome into a RequestFactory callback. A
 * success hands the raw body string to result(). A failure goes to error() with state 3 plus a
 * code and message. getType builds the BaseResp<T> type that callbacks parse against.
 */
package com.velbeto.dongbaohui.libcoremodule.network.http

import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type

open class HttpRequest {

    private val baseParam = "application/json"

    /**
     * Null in gives null out, so callers can pass an absent body straight through.
     */
    fun generateRequestBody(body: String?): RequestBody? {
        return if (body == null) {
            null
        } else {
            body.toRequestBody(baseParam.toMediaTypeOrNull())
        }
    }

    /**
     * 同步返回数据
     */
    fun <T> getSyncData(call: Call<ResponseBody>, callBack: RequestFactory<T>? = null) {
        try {
            val response = call.execute()
            if (response.isSuccessful) {
                callBack?.result(response.body()?.string())
            } else {
                // Unlike the async path, this passes the server's raw message rather than a mapped
                // one.
                callBack?.error(3, response.code(), response.message())
            }

        } catch (e: Exception) {
            // Any thrown exception is reported as code 500, and the exception's type chooses the
            // message.
            callBack?.error(3, 500, ExceptionManager.getChinaErrorMsg(500, e))
        }

    }

    /**
     * 异步返回数据（JSON格式）
     */
    fun <T> getAsyncData(call: Call<ResponseBody>, callBack: RequestFactory<T>? = null) {
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    callBack?.result(response.body()?.string())
                } else {
                    callBack?.error(3, response.code(), ExceptionManager.getChinaErrorMsg(response.code()))
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                callBack?.error(3, 500, ExceptionManager.getChinaErrorMsg(500, t))
            }
        })
    }


    fun getType(baseType: Class<*>, type: Type): Type {
        return JsonFactory.getType(baseType, type)
    }

    fun getType(type: Type): Type {
        return getType(BaseResp::class.java, type)
    }
}
