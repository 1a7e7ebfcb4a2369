/*
 * Redirects a request to another server when it carries a URL_TAG header, and otherwise passes it
 * through unchanged. The request URL is first turned back into text, with %2C restored to commas,
 * and parsed again. The tag is then matched against three fixed names. Each match swaps only the
 * scheme, host and port, and removes the tag header before the request goes on down the chain.
 */
package com.velbeto.dongbaohui.libcoremodule.network.http

import com.velbeto.dongbaohui.libcoremodule.network.NetWorkContant
import com.tencent.mmkv.MMKV
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class ChangeUrlInterceptor : Interceptor {
    private val TS = "%2C"
    private val DH = ","
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()
        //防止,变编码导致地址错误，域名地址解析后，使用DH源字符串拼接
        val urlTS = original.url.toUrl().toString()

        //,被转成%2C，转回去
        val url = urlTS.replace(TS,DH).toHttpUrl()


       //获取header中的URL_TAG
        val urlTag = original.header("URL_TAG")

        // Without the tag header the original request is sent as it is, so only tagged calls are
        // redirected.
        if (urlTag != null) {
            //删除自定义的URL_TAG
            builder.removeHeader("URL_TAG")
            // Any tag value not listed here sends the original request, not the edited builder.
            return when (urlTag) {
                "TEST_BASE_URL1" -> {
                    //重新配置baseUrl
                    var newBaseUrl = NetWorkContant.SEARCH_BASE_URL

                    // A base URL saved in MMKV under this key takes priority over the built-in
                    // search base URL.
                    if (MMKV.defaultMMKV().containsKey("KEY_SEARCH_BASE_URL")) {
                        newBaseUrl =
                            MMKV.defaultMMKV().decodeString("KEY_SEARCH_BASE_URL", NetWorkContant.SEARCH_BASE_URL)
                    }


                    //重新解析请求url
                    val newUrl = newBaseUrl.toHttpUrl()

                    // Path, query and fragment come from the decoded url, so only the server part
                    // changes: a search base with port 8080 moves the same path and query to that
                    // host and port.
                    chain.proceed(
                        builder.url(
                            url.newBuilder().scheme(newUrl.scheme)
                                .host(newUrl.host)
                                .port(newUrl.port).build()
                        ).build()
                    )
                }
                "TEST_BASE_URL2" -> {
                    //重新配置baseUrl
                    val newBaseUrl = NetWorkContant.TEST_BASE_URL2

                    //重新解析请求url
                    val newUrl = newBaseUrl.toHttpUrl()
                    chain.proceed(
                        builder.url(
                            url.newBuilder().scheme(newUrl.scheme)
                                .host(newUrl.host)
                                .port(newUrl.port).build()
                        ).build()
                    )
                }
                "TEST_BASE_URL3" -> {
                    //重新配置baseUrl
                    val newBaseUrl = "http://172.17.0.44:9012"
                    //重新解析请求url
                    val newUrl = newBaseUrl.toHttpUrl()
                    chain.proceed(
                        builder.url(
                            url.newBuilder().scheme(newUrl.scheme)
                                .host(newUrl.host)
                                .port(newUrl.port).build()
                        ).build()
                    )
                }
                else -> chain.proceed(original)
            }
        } else {
            return chain.proceed(original)
        }
    }
}
