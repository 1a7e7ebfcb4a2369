/*
 * Declares the app's Koin graph: one WebApi service built by RetrofitManager, two repositories and
 * two view models.
 */
@file:JvmName("ModelKt")

package com.velbeto.dongbaohui

import com.velbeto.dongbaohui.main.repo.WebRepo
import com.velbeto.dongbaohui.main.vm.WebViewModel
import com.velbeto.dongbaohui.mvp.model.viewmodel.MainViewModel
import com.velbeto.dongbaohui.mvp.ui.webview.AppRepo
import com.velbeto.dongbaohui.mylibrary.api.WebApi
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val moduleApp = module {
    //网络访问
    single { RetrofitManager.initRetrofit().getService(WebApi::class.java) }

    // Each get() resolves a constructor argument from definitions in this module.
    single { AppRepo(get()) }
    single { WebRepo(get()) }

    // 首页
    viewModel { MainViewModel(get()) }
    //webview页
    viewModel { WebViewModel(get()) }
}
