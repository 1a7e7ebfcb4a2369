/*
 * Application class whose only change from BaseApp is supplying the modelInsure Koin module
 * through initModel.
 */
package com.velbeto.insure.debug

import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.insure.tools.modelInsure
import org.koin.core.module.Module

class InsureApp : BaseApp() {
    override fun onCreate() {
        super.onCreate()
    }

    override fun initModel(): MutableList<Module> {
        return arrayListOf(modelInsure)
    }
}
