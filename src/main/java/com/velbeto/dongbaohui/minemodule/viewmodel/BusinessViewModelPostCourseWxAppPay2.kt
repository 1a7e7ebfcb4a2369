package com.velbeto.dongbaohui.minemodule.viewmodel

// Suspend block used by postCourseWxAppPay; it does nothing.
internal val postCourseWxAppPayBlock: suspend () -> Unit = {}
