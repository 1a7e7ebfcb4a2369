/*
 * Registers eight API service interfaces with Koin, each as a singleton built through
 * RetrofitManager. Classes that ask Koin for one of these interfaces get the same shared instance.
 */
package com.velbeto.dongbaohui.mylibrary

import com.velbeto.dongbaohui.mylibrary.api.AppApi
import com.velbeto.dongbaohui.mylibrary.api.HomedApi
import com.velbeto.dongbaohui.mylibrary.api.InsureApi
import com.velbeto.dongbaohui.mylibrary.api.InsureNewApi
import com.velbeto.dongbaohui.mylibrary.api.LoginApi
import com.velbeto.dongbaohui.mylibrary.api.MineApi
import com.velbeto.dongbaohui.mylibrary.api.SearchApi
import com.velbeto.dongbaohui.mylibrary.common.request.CommApi
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager
import org.koin.dsl.module

/**
 * The module only takes effect once it is passed to Koin at startup.
 */
val baseModel = module {

    // Koin builds each `single` lazily, on first request, then reuses it.
    single { RetrofitManager.initRetrofit().getService(AppApi::class.java) }
    single { RetrofitManager.initRetrofit().getService(MineApi::class.java) }
    single { RetrofitManager.initRetrofit().getService(InsureApi::class.java) }
    single { RetrofitManager.initRetrofit().getService(LoginApi::class.java) }
    single { RetrofitManager.initRetrofit().getService(HomedApi::class.java) }
    single { RetrofitManager.initRetrofit().getService(InsureNewApi::class.java) }
    single { RetrofitManager.initRetrofit().getService(CommApi::class.java) }
    single { RetrofitManager.initRetrofit().getService(SearchApi::class.java) }
}
