/*
 * Supplies this debug application with its Koin module list, which holds only modelHome, through
 * the initModel override of BaseApp.
 */
package com.velbeto.dongbaohui.homesmodule.debug

import com.velbeto.dongbaohui.homesmodule.tools.modelHome
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import org.koin.core.module.Module

class HomeApp : BaseApp() {
    override fun initModel(): MutableList<Module> {
        return arrayListOf(
            modelHome
        )
    }

    override fun onCreate() {
        super.onCreate()
    }
}
