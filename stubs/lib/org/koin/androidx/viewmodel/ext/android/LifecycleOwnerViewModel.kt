// Stand-in for the Koin 2.1 extensions LifecycleOwner.getViewModel and LifecycleOwner.viewModel (Koin 2.1 is not
// served; the served Koin 3 has them only on activities and fragments): gets the owner's view model from the served
// Koin 3 factory.
package org.koin.androidx.viewmodel.ext.android

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** The owner must also be a ViewModelStoreOwner (an activity or a fragment). */
@OptIn(KoinInternalApi::class)
fun <T : ViewModel> LifecycleOwner.getViewModel(
    clazz: KClass<T>,
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): T {
    val storeOwner = this as ViewModelStoreOwner
    val factory = getViewModelFactory(
        { ViewModelOwner.from(storeOwner) }, clazz, qualifier, parameters, null, GlobalContext.get().scopeRegistry.rootScope
    )
    val provider = ViewModelProvider(storeOwner, factory)
    return if (qualifier != null) provider.get(qualifier.value, clazz.java) else provider.get(clazz.java)
}

inline fun <reified T : ViewModel> LifecycleOwner.getViewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): T = getViewModel(T::class, qualifier, parameters)

inline fun <reified T : ViewModel> LifecycleOwner.viewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { getViewModel(T::class, qualifier, parameters) }
