/*
 * Global, reassignable handler for tip-label clicks that receives the message type; the default
 * does nothing.
 */
@file:JvmName("CustomEnableTipTIMUIControllerKt")

package com.velbeto.dongbaohui.immodule.tools.customtenxun

var customEnableTipBlock: (String) -> Unit = {}
