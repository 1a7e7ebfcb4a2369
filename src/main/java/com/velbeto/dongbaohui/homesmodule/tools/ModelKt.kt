/*
 * Declares a Koin dependency-injection module that registers two repositories as singletons and a
 * set of ViewModels, each built with one constructor argument resolved from the Koin graph. Koin
 * only instantiates these entries when something first asks for them, not when the module loads.
 */
package com.velbeto.dongbaohui.homesmodule.tools

import com.velbeto.dongbaohui.homesmodule.repo.CommentRepo
import com.velbeto.dongbaohui.homesmodule.repo.HomeRepo
import com.velbeto.dongbaohui.homesmodule.viewmodel.AgentHomeViewModel
import com.velbeto.dongbaohui.homesmodule.viewmodel.AgentInfoViewModel
import com.velbeto.dongbaohui.homesmodule.viewmodel.AnalysisViewModel
import com.velbeto.dongbaohui.homesmodule.viewmodel.CommentViewModel
import com.velbeto.dongbaohui.homesmodule.viewmodel.FollowListViewModel
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeAgentViewModel
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeAnswerViewModel
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeFestivalGiftViewModel
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeFindCounselorViewModel
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeLiveViewModel
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeSixAppraisalViewModel
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeUserViewModel
import com.velbeto.dongbaohui.homesmodule.viewmodel.MessageNotificationViewModel
import com.velbeto.dongbaohui.homesmodule.viewmodel.UnderstandInsureViewModel
import com.velbeto.dongbaohui.homesmodule.viewmodel.VideoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The module has no effect until it is passed to Koin at startup.
 */
val modelHome = module {
    // single keeps one shared instance for the app's lifetime, so every consumer that asks for
    // this repository type receives the same object.
    single{HomeRepo(get())}
    single{CommentRepo(get())}
    // viewModel ties each instance to an Android ViewModel owner, so it survives configuration
    // changes and is created once per owner.
    viewModel{AgentInfoViewModel(get())}
    viewModel{HomeAgentViewModel(get())}
    viewModel{HomeUserViewModel(get())}
    viewModel{HomeAnswerViewModel(get())}
    viewModel{AnalysisViewModel(get())}
    viewModel{AgentHomeViewModel(get())}
    viewModel{HomeFestivalGiftViewModel(get())}
    viewModel{FollowListViewModel(get())}
    viewModel{HomeFindCounselorViewModel(get())}
    viewModel{CommentViewModel(get())}
    viewModel {VideoViewModel(get())  }
    viewModel {HomeSixAppraisalViewModel(get()) }
    viewModel { MessageNotificationViewModel(get()) }
    viewModel { UnderstandInsureViewModel(get()) }
    viewModel{HomeLiveViewModel(get())}

}
