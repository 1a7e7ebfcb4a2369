/*
 * Defines an empty Koin module, so loading it registers no definitions.
 */
package com.velbeto.dongbaohui.trackmodule.tools

import org.koin.dsl.module

val modelTrack = module {
}
