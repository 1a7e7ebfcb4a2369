/*
 * Declares a Koin module that wires the mine feature's data layer and screens: one shared MineRepo
 * and eleven ViewModel definitions, each built with a single dependency that Koin resolves by the
 * constructor's parameter type. The module must be loaded into Koin before any of these types are
 * injected.
 */
package com.velbeto.dongbaohui.minemodule.tools

import com.velbeto.dongbaohui.minemodule.repo.MineRepo
import com.velbeto.dongbaohui.minemodule.viewmodel.AMapViewModel
import com.velbeto.dongbaohui.minemodule.viewmodel.BusinessViewModel
import com.velbeto.dongbaohui.minemodule.viewmodel.ClueViewModel
import com.velbeto.dongbaohui.minemodule.viewmodel.EditInfoViewModel
import com.velbeto.dongbaohui.minemodule.viewmodel.ExhibitionArchivesViewModel
import com.velbeto.dongbaohui.minemodule.viewmodel.MineViewModel
import com.velbeto.dongbaohui.minemodule.viewmodel.MomentsViewModel
import com.velbeto.dongbaohui.minemodule.viewmodel.MyFansViewModel
import com.velbeto.dongbaohui.minemodule.viewmodel.MyListViewModel
import com.velbeto.dongbaohui.minemodule.viewmodel.QualificationCertificationViewModel
import com.velbeto.dongbaohui.minemodule.viewmodel.SecurityViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val moduleMine: Module = module {

    // `single` builds one MineRepo on first request and reuses it afterwards; its constructor
    // argument must be defined somewhere in the loaded graph, or resolution fails when it is first
    // requested.
    single { MineRepo(get()) }
    // Each `viewModel` definition is tied to the requesting ViewModelStoreOwner, so an instance
    // survives configuration changes within that owner.
    viewModel {
        MyFansViewModel(get())
    }
    viewModel {
        EditInfoViewModel(get())
    }
    viewModel {
        MyListViewModel(get())
    }
    viewModel {
        SecurityViewModel(get())
    }
    viewModel {
        QualificationCertificationViewModel(get())
    }
    viewModel {
        ExhibitionArchivesViewModel(get())
    }
    viewModel {
        BusinessViewModel(get())
    }
    viewModel {
        AMapViewModel(get())
    }
    viewModel {
        MineViewModel(get())
    }
    viewModel {
        MomentsViewModel(get())
    }
    viewModel {
        ClueViewModel(get())
    }
}
