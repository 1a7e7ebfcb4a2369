/*
 * Wraps a Koin lookup in a Function0, so each invoke resolves InsureNewApi from the captured
 * scope, qualifier and parameters at call time rather than at construction.
 */
package com.velbeto.dongbaohui.homesmodule.repo

import com.velbeto.dongbaohui.mylibrary.api.InsureNewApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class InsureNewApiInjector(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<InsureNewApi> {
    override fun invoke(): InsureNewApi = scope.get<InsureNewApi>(
        InsureNewApi::class,
        qualifier,
        parameters
    )
}
