package com.velbeto.dongbaohui.communitymodule.tools

import com.velbeto.dongbaohui.communitymodule.repo.CommunityApi
import com.velbeto.dongbaohui.communitymodule.repo.CommunityRepo
import com.velbeto.dongbaohui.communitymodule.viewmodel.CommunityAnswerViewModel
import com.velbeto.dongbaohui.communitymodule.viewmodel.CommunityDetailViewModel
import com.velbeto.dongbaohui.communitymodule.viewmodel.CommunityViewModel
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val moduleCommunity = module {
    // One CommunityApi service and one repo for the whole app; each view model owner gets its own
    // view model.
    single { RetrofitManager.initRetrofit().getService(CommunityApi::class.java) }
    single { CommunityRepo(get()) }
    viewModel { CommunityAnswerViewModel(get()) }
    viewModel { CommunityDetailViewModel(get()) }
    viewModel { CommunityViewModel(get()) }
}
