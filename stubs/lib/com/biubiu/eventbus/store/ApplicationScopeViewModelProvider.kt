// Stand-in for FlowEventBus (com.biubiu.eventbus), not served here: view models that live as long as the
// application (one instance per class), so every screen reaches the same EventBusCore.
package com.biubiu.eventbus.store

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.biubiu.eventbus.EventBusInitializer

object ApplicationScopeViewModelProvider {
    private val store = ViewModelStore()

    private val provider by lazy {
        ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory.getInstance(EventBusInitializer.application))
    }

    fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T = provider.get(modelClass)
}
