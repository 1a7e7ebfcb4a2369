/*
 * Defers resolving the answer view model through Koin until invoked, scoping it to the given
 * lifecycle owner.
 */
package com.velbeto.dongbaohui.homesmodule.ui.activity

import androidx.lifecycle.LifecycleOwner
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeAnswerViewModel
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class HomeAnswerViewModelInitializer(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<HomeAnswerViewModel> {
    override fun invoke(): HomeAnswerViewModel {
        // The qualifier and the parameter supplier are passed through unchanged, and either may be
        // null.
        return owner.getViewModel(
            HomeAnswerViewModel::class, qualifier, parameters
        )
    }
}
