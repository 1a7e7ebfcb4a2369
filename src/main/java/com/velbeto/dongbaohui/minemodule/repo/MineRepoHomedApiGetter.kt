/*
 * A Function0 that resolves HomedApi from the stored Koin scope on each invoke, passing along the
 * qualifier and the optional parameters lambda. It caches nothing.
 */
package com.velbeto.dongbaohui.minemodule.repo

class MineRepoHomedApiGetter(
    private val scope: org.koin.core.scope.Scope,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: (() -> org.koin.core.parameter.ParametersHolder)?
) : kotlin.Function0<com.velbeto.dongbaohui.mylibrary.api.HomedApi> {
    override fun invoke(): com.velbeto.dongbaohui.mylibrary.api.HomedApi =
        scope.get(com.velbeto.dongbaohui.mylibrary.api.HomedApi::class, qualifier, parameters)
}
