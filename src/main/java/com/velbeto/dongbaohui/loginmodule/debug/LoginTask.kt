/*
 * Main-process init task named login, at priority 0 and not on a background thread; it sleeps
 * three seconds, then logs one error-level line.
 */
package com.velbeto.dongbaohui.loginmodule.debug

import android.app.Application
import android.os.SystemClock
import android.util.Log
import me.wcy.init.annotation.InitTask
import me.wcy.init.api.IInitTask

@InitTask(name = "login", background = false, priority = 0, process = "PROCESS_MAIN")
class LoginTask : IInitTask {

    override fun execute(application: Application) {
        SystemClock.sleep(3000)
        Log.e("execute", "LoginTask")
    }

}
