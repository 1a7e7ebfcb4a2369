/*
 * Defers lookup of the IMViewModel until invoked, then resolves it through Koin for the given
 * owner, passing along the qualifier and parameter definition, either of which may be null.
 */
package com.velbeto.dongbaohui.immodule.ui.fragment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.velbeto.dongbaohui.immodule.viewmodel.IMViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class IMViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        return owner.getViewModel(
            clazz = IMViewModel::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
