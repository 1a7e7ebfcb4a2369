/*
 * Two-stage startup contract that BaseApp.onCreate calls, high priority first.
 */
package com.velbeto.dongbaohui.mylibrary.base

import android.app.Application

interface BaseAppInit {
    fun onInitHighPriority(application: Application)

    fun onInitLowPriority(application: Application)
}
