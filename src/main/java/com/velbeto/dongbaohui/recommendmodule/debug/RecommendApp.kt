/*
 * Hands the recommend module's Koin definitions to the base application's startup through
 * initModel.
 */
package com.velbeto.dongbaohui.recommendmodule.debug

import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.recommendmodule.tools.moduleRecommend
import org.koin.core.module.Module

class RecommendApp : BaseApp() {
    override fun onCreate() {
        super.onCreate()
    }

    override fun initModel(): List<Module> = arrayListOf(moduleRecommend)
}
