/*
 * Koin wiring for the recommend module: one shared RecommendApi service, one RecommendRepo built
 * on it, and two view models whose constructor arguments Koin resolves by type.
 */
package com.velbeto.dongbaohui.recommendmodule.tools

import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager
import com.velbeto.dongbaohui.recommendmodule.repo.RecommendApi
import com.velbeto.dongbaohui.recommendmodule.repo.RecommendRepo
import com.velbeto.dongbaohui.recommendmodule.viewmodel.CommunityRecommendViewModel
import com.velbeto.dongbaohui.recommendmodule.viewmodel.TopicViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val moduleRecommend = module {
    // Koin creates a single lazily, so initRetrofit runs on first resolution rather than at module
    // declaration.
    single { RetrofitManager.initRetrofit().getService(RecommendApi::class.java) }
    single { RecommendRepo(get()) }
    viewModel { CommunityRecommendViewModel(get()) }
    viewModel { TopicViewModel(get()) }
}
