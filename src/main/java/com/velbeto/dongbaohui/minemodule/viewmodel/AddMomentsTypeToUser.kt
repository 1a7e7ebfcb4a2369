/*
 * Declares a module-internal suspend function that returns Unit at once, doing no work.
 */
package com.velbeto.dongbaohui.minemodule.viewmodel

internal suspend fun addMomentsTypeToUser(){}
