/*
 * Defers the WebViewModel lookup until invoked, then fetches the owner's instance from Koin with
 * getViewModel, passing the optional qualifier and parameters through unchanged.
 */
package com.velbeto.dongbaohui.main.ui.webview

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.velbeto.dongbaohui.main.vm.WebViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class WebViewModelFactory(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    override fun invoke() = owner.getViewModel<WebViewModel>(qualifier, parameters)
}
