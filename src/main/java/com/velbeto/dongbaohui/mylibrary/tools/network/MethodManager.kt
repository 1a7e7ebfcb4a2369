package com.velbeto.dongbaohui.mylibrary.tools.network

import java.lang.reflect.Method

/**
 * description: 用于封装方法信息 数据bean
 */
class MethodManager(var type: Class<*>, var netType: String, var method: Method) {
}
