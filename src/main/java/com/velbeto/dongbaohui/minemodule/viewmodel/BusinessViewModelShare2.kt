package com.velbeto.dongbaohui.minemodule.viewmodel

// Suspend block used by share; it does nothing.
internal val shareBlock: suspend () -> Unit = {}
