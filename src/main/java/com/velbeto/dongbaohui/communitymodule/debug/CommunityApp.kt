/*
 * Runs the base application startup unchanged and hands initModel a one-item list holding
 * moduleCommunity as its Koin module.
 */
package com.velbeto.dongbaohui.communitymodule.debug

import com.velbeto.dongbaohui.communitymodule.tools.moduleCommunity
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import org.koin.core.module.Module

class CommunityApp: BaseApp() {
    override fun onCreate() {
        super.onCreate()
    }

    override fun initModel(): List<Module> {
        return arrayListOf(
            moduleCommunity
        )
    }
}
