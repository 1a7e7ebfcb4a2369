/*
 * Declares a module-internal suspend function that only writes one fixed error-level entry to the
 * Android log, then returns Unit.
 */
package com.velbeto.dongbaohui.minemodule.viewmodel

import android.util.Log

internal suspend fun checkMoments() {
    Log.e("tag", "error")
}
