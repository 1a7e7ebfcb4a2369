/*
 * Application class that initialises DbManager with itself after BaseApp's own setup.
 */
package com.velbeto.search

import com.velbeto.common.manager.DbManager
import com.velbeto.dongbaohui.mylibrary.base.BaseApp

class DemoApplication : BaseApp() {
    override fun onCreate() {
        super.onCreate()
        DbManager.init(this)
    }
}
