/*
 * Declares the Koin module for the IM feature: one shared IMApi service built through
 * RetrofitManager feeds a single IMRepo, which the IM, message and VIP view models each receive
 * through get().
 */
package com.velbeto.dongbaohui.immodule.tools

import com.velbeto.dongbaohui.immodule.repo.IMRepo
import com.velbeto.dongbaohui.immodule.viewmodel.IMViewModel
import com.velbeto.dongbaohui.immodule.viewmodel.MsgViewModel
import com.velbeto.dongbaohui.immodule.viewmodel.VipViewModel
import com.velbeto.dongbaohui.mylibrary.api.IMApi
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val moduleIM = module {
    //网络请求服务
    single { RetrofitManager.initRetrofit().getService(IMApi::class.java) }
    //仓库
    single { IMRepo(get()) }
    //viewModel
    viewModel { IMViewModel(get()) }
    viewModel { MsgViewModel(get()) }
    viewModel { VipViewModel(get()) }
    // factory builds a new ChatInfo on every injection, unlike the single entries above.
    factory { ChatInfo() }
}
