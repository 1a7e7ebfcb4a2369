/*
 * Debug application that hands the track module's Koin module to the base app's initialisation.
 */
package com.velbeto.dongbaohui.trackmodule.debug

import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.trackmodule.tools.modelTrack
import org.koin.core.module.Module

class TrackApp : BaseApp() {
    override fun initModel(): List<Module> {
        return arrayListOf(modelTrack)
    }
}
