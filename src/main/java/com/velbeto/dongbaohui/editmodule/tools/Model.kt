/*
 * A Koin module gives the edit feature one shared EditApi built through RetrofitManager and one
 * EditRepo.
 */
package com.velbeto.dongbaohui.editmodule.tools

import com.velbeto.dongbaohui.editmodule.repo.EditRepo
import com.velbeto.dongbaohui.editmodule.viewmodel.EditViewModel
import com.velbeto.dongbaohui.mylibrary.api.EditApi
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * 模块管理器
 */
val moduleEdit = module {
    single { RetrofitManager.initRetrofit().getService(EditApi::class.java) }
    // get() resolves the single EditApi declared above, and the view model's get() resolves this
    // repo.
    single { EditRepo(get()) }
    viewModel { EditViewModel(get()) }
}
