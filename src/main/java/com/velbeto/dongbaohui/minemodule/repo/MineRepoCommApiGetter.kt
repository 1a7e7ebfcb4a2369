/*
 * A Function0 that resolves CommApi from the stored Koin scope on each invoke, passing along the
 * qualifier and the optional parameters lambda. It keeps no instance itself.
 */
package com.velbeto.dongbaohui.minemodule.repo

class MineRepoCommApiGetter(
    private val scope: org.koin.core.scope.Scope,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: (() -> org.koin.core.parameter.ParametersHolder)?
) : kotlin.Function0<com.velbeto.dongbaohui.mylibrary.common.request.CommApi> {
    override fun invoke(): com.velbeto.dongbaohui.mylibrary.common.request.CommApi =
        scope.get(com.velbeto.dongbaohui.mylibrary.common.request.CommApi::class, qualifier, parameters)
}
