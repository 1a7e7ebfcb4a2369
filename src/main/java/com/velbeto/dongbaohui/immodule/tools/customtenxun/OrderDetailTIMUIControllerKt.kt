package com.velbeto.dongbaohui.immodule.tools.customtenxun

// 执行点击行为
var customOrderDetailTipBlock: () -> Unit = {}
