/*
 * Resolves HomeFindCounselorViewModel through Koin's getViewModel against the given lifecycle
 * owner, which stores it in that owner's ViewModelStore.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import androidx.lifecycle.LifecycleOwner
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeFindCounselorViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class HomeFindCounselorViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> HomeFindCounselorViewModel {
    /**
     * The qualifier and parameters pass through unchanged; null selects the default definition and
     * no injected parameters.
     */
    override fun invoke(): HomeFindCounselorViewModel =
        owner.getViewModel(HomeFindCounselorViewModel::class, qualifier, parameters)
}
