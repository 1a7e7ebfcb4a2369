/*
 * Declares a module-internal suspend function that only logs one fixed error-level message through
 * android.util.Log, then returns Unit.
 */
package com.velbeto.dongbaohui.minemodule.viewmodel

import android.util.Log

internal suspend fun getMomentsList(){
    Log.e("tag", "error")
}
