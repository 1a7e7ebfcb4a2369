/*
 * Holds the app's single OkHttpClient and Retrofit instance. The client is built when the object
 * is first accessed, and it needs BaseApp.instance to be set by then. initRetrofit must run before
 * getService, because getService reads the lateinit mRetrofit. Every request passes through the
 * header interceptor, the cookie jar, a disk cache, Chucker capture and body logging.
 */
package com.velbeto.dongbaohui.mylibrary.net

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.RomUtils
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.velbeto.dongbaohui.libcoremodule.network.NetWorkContant
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider
import com.velbeto.dongbaohui.mylibrary.tools.OtherUtils
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

object RetrofitManager {
    private val cache: Cache
    lateinit var mRetrofit: Retrofit
    var okHttpClient: OkHttpClient

    /**
     * Adds the auth token, app version, OS, ROM brand and device ID headers to every request. The
     * token is an empty string when no LoginProvider is found.
     */
    class CustomeInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()
            return chain.proceed(builder.addHeader("db-token", ARouter.getInstance().navigation(
                    LoginProvider::class.java)?.getToken() ?: "").addHeader("db-app-version", AppUtils.getAppVersionName())
                    .addHeader("db-os", "android")
                    .addHeader("db-brand", RomUtils.getRomInfo().name + "-" + RomUtils.getRomInfo().version)
                    .addHeader("db-deviceId", OtherUtils.getAndroidId())
                    .build())

        }
    }

    init {
        // 50M 的缓存
        val cacheFile = File(BaseApp.instance!!.cacheDir, "cache")
        // 1024 * 1024 * 50 gives 52,428,800 bytes of cache under the app's cache directory.
        cache = Cache(cacheFile, 1024 * 1024 * 50)
        //设置 请求的缓存的大小跟位置
        okHttpClient = OkHttpClient.Builder().callTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .followRedirects(false)
                .cookieJar(LocalCookieJar())
                .cache(cache)
                .addInterceptor(CustomeInterceptor())
                .addNetworkInterceptor(ChuckerInterceptor.Builder(BaseApp.instance!!).collector(ChuckerCollector(BaseApp.instance!!, false))
                        .maxContentLength(250000L)
                        .alwaysReadResponseBody(true)
                        .build())
                .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY).apply { redactHeader("db-token") })
                .build()

    }

    /**
     * Returns the manager so getService can be chained after it.
     */
    fun initRetrofit(): RetrofitManager {
        mRetrofit = Retrofit.Builder().baseUrl(NetWorkContant.BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        return this
    }

    fun <T> getService(serviceClass: Class<T>): T {
        // Each call asks Retrofit to create a new proxy for the interface.
        return mRetrofit.create(serviceClass)
    }
}
