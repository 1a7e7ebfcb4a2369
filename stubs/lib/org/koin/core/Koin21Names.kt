// Stand-in for the Koin 2.1 names org.koin.core.KoinComponent, org.koin.core.inject and Koin.rootScope (Koin 2.1 is
// not served; Koin 3 has the first two in org.koin.core.component and the root scope in its scope registry): aliases
// handing on to the served Koin 3.
package org.koin.core

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

typealias KoinComponent = org.koin.core.component.KoinComponent

inline fun <reified T : Any> KoinComponent.inject(
    qualifier: Qualifier? = null,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy(mode) { getKoin().get<T>(qualifier, parameters) }

/** The scope of the definitions declared outside any scope. */
@OptIn(KoinInternalApi::class)
val Koin.rootScope: Scope
    get() = scopeRegistry.rootScope
