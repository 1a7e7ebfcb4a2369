/*
 * A Function0 that resolves InsureApi from the stored Koin scope on each invoke, passing along the
 * qualifier and the optional parameters lambda. It caches nothing.
 */
package com.velbeto.dongbaohui.minemodule.repo

class MineRepoInsureApiGetter(
    private val scope: org.koin.core.scope.Scope,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: (() -> org.koin.core.parameter.ParametersHolder)?
) : kotlin.Function0<com.velbeto.dongbaohui.mylibrary.api.InsureApi> {
    override fun invoke(): com.velbeto.dongbaohui.mylibrary.api.InsureApi =
        scope.get(com.velbeto.dongbaohui.mylibrary.api.InsureApi::class, qualifier, parameters)
}
