package com.velbeto.dongbaohui.immodule.tools.customtenxun

/**
 * 换号
 */
var customExchangeNumberBlock: (String, Boolean) -> Unit = { uid, accept -> }
