/*
 * Wraps a Koin lookup in a Function0, so each invoke resolves MineApi from the captured scope,
 * qualifier and parameters when called, not when built.
 */
package com.velbeto.dongbaohui.homesmodule.repo

import com.velbeto.dongbaohui.mylibrary.api.MineApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class MineApiInjector(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<MineApi> {
    override fun invoke(): MineApi = scope.get<MineApi>(
        MineApi::class,
        qualifier,
        parameters
    )
}
