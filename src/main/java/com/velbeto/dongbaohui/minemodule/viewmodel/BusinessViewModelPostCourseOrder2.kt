package com.velbeto.dongbaohui.minemodule.viewmodel

// Suspend block used by postCourseOrder; it does nothing.
internal val postCourseOrderBlock: suspend () -> Unit = {}
