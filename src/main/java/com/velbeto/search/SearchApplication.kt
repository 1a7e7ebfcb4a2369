/*
 * Application subclass that adds nothing to BaseApp startup and supplies an empty Koin module
 * list.
 */
package com.velbeto.search

import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import org.koin.core.module.Module

class SearchApplication: BaseApp() {
    override fun onCreate() {
        super.onCreate()
    }

    override fun initModel(): MutableList<Module> {
        return ArrayList()
    }
}
