/*
 * Handles two network jobs. checkVersion sends LoginApi's version request through HttpRequest's
 * getAsyncData and passes the state and the parsed VersionBean to a callback. downloadFile fetches
 * a URL with a new OkHttpClient and streams the response body into a file. LoginApi is created
 * once for each VersionRepo instance. Download results reach OnDownloadFileListener on OkHttp's
 * callback thread: progress calls during the copy, then either complete or fail.
 */
package com.velbeto.dongbaohui.minemodule.repo

import com.velbeto.dongbaohui.libcoremodule.network.http.HttpRequest
import com.velbeto.dongbaohui.libcoremodule.network.http.RequestFactory
import com.velbeto.dongbaohui.mylibrary.api.LoginApi
import com.velbeto.dongbaohui.mylibrary.api.bean.VersionBean
import com.velbeto.dongbaohui.mylibrary.common.listener.OnDownloadFileListener
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type

class VersionRepo : HttpRequest() {
    private val loginApi: LoginApi = RetrofitManager.initRetrofit().mRetrofit.create(LoginApi::class.java)

    fun checkVersion(appVersion: String, os: String, listener: (Int, VersionBean?) -> Unit) {
        getAsyncData(loginApi.checkVersion(appVersion, os), object : RequestFactory<VersionBean>() {
            // Supplies VersionBean as the type that the response data is read into.
            override fun getType(): Type {
                return getType(VersionBean::class.java)
            }

            override fun resultData(state: Int, data: VersionBean?) {
                listener(state, data)
            }

        })
    }

    fun downloadFile(
            url: String,
            file: File,
            listener: OnDownloadFileListener
    ) {
        val request = Request.Builder().url(url).build()
        // A new client is built on every call, so it shares no settings or connection pool with
        // RetrofitManager's client.
        val client = OkHttpClient.Builder()
                .build()
        val call = client.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                listener.fail()
            }

            override fun onResponse(call: Call, response: Response) {
                val bufferSize = 2048
                val buffer = ByteArray(bufferSize)

                var bis: InputStream? = null

                var fos: FileOutputStream? = null
                try {
                    // A non-success status closes the response and reports fail without opening
                    // the file. The finally block still runs, but both streams are still null.
                    if (!response.isSuccessful) {
                        response.close()
                        listener.fail()
                        return
                    }
                    val body = response.body
                    // without a body nothing is written, the download still counts as complete
                    if (body != null) {
                        bis = body.byteStream()
                        val contentLength = body.contentLength()
                        fos = FileOutputStream(file)
                        var writingProgressCount = 0L
                        do {
                            val readCount = bis.read(buffer)
                            if (readCount == -1) break
                            fos.write(buffer, 0, readCount)
                            writingProgressCount += readCount
                            // Multiplying by 1f forces float division. For example, 1024 bytes
                            // written of 4096 gives 0.25 × 100 = 25, whereas integer division
                            // would stay at 0 until the end.
                            val progress = (1f * writingProgressCount / contentLength * 100).toInt()
                            listener.progress(progress)
                        } while (true)
                        fos.flush()
                    }
                    listener.complete()
                } catch (e : Exception){
                    e.printStackTrace()
                    listener.fail()
                } finally {
                    // Each stream is closed in its own try, so a failure to close one does not
                    // stop the other from being closed.
                    if (bis != null) {
                        try {
                            bis.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        })
    }
}
