/*
 * Declares a Koin module with one shared LoginRepo built from the graph's LoginApi, plus a
 * LoginViewModel built from that repo.
 */
@file:JvmName("ModelKt")

package com.velbeto.dongbaohui.loginmodule

import com.velbeto.dongbaohui.loginmodule.repo.LoginRepo
import com.velbeto.dongbaohui.loginmodule.viewmodel.LoginViewModel
import com.velbeto.dongbaohui.mylibrary.api.LoginApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val moduleLogin = module {
    single { LoginRepo(get<LoginApi>()) }
    viewModel { LoginViewModel(get()) }
}
