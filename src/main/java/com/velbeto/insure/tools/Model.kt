/*
 * Koin module for the insure feature: a single shared InsureNewRepo, plus two view models whose
 * constructor argument is resolved with get().
 */
package com.velbeto.insure.tools

import com.velbeto.insure.repo.InsureNewRepo
import com.velbeto.insure.vm.InsureNewViewModel
import com.velbeto.insure.vm.ScoreRankingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val modelInsure = module {

    single { InsureNewRepo(get()) }
    viewModel { InsureNewViewModel(get()) }
    viewModel {
        ScoreRankingViewModel(get())
    }
}
