// Stand-in for the Koin 2.1 names org.koin.core.KoinComponent and org.koin.core.inject (Koin 2.1 is not served;
// Koin 3 has them in org.koin.core.component): aliases handing on to the served Koin 3.
package org.koin.core

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

typealias KoinComponent = org.koin.core.component.KoinComponent

inline fun <reified T : Any> KoinComponent.inject(
    qualifier: Qualifier? = null,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy(mode) { getKoin().get<T>(qualifier, parameters) }
