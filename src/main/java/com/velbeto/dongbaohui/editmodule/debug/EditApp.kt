/*
 * Application subclass whose initModel returns a new list holding just moduleEdit as its Koin
 * module; onCreate adds nothing beyond the base call.
 */
package com.velbeto.dongbaohui.editmodule.debug

import com.velbeto.dongbaohui.editmodule.tools.moduleEdit
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import org.koin.core.module.Module

class EditApp : BaseApp() {
    override fun onCreate() {
        super.onCreate()
    }

    override fun initModel(): MutableList<Module> {
        val mModule = arrayListOf<Module>()
        with(mModule) {
            add(moduleEdit)
        }
        return mModule
    }
}
