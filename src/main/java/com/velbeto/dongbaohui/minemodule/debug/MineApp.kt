/*
 * An Application subclass that gives BaseApp, through initModel, the list of Koin modules, which
 * here holds only moduleMine.
 */
package com.velbeto.dongbaohui.minemodule.debug

import com.velbeto.dongbaohui.minemodule.tools.moduleMine
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import org.koin.core.module.Module

class MineApp:BaseApp() {
    override fun initModel(): List<Module> = arrayListOf(
            moduleMine
    )

    override fun onCreate() {
        super.onCreate()

    }
}
