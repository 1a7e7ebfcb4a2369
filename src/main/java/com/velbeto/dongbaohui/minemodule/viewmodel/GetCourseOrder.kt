/*
 * Declares a module-internal suspend function, callable only from coroutines or other suspend
 * functions, whose body is empty.
 */
package com.velbeto.dongbaohui.minemodule.viewmodel

internal suspend fun getCourseOrder(){}
