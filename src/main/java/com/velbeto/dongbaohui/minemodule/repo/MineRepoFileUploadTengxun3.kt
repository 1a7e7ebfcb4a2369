/*
 * A flow error handler that logs the throwable through LogUtils with a fileUploadTengxun prefix
 * and emits nothing.
 */
package com.velbeto.dongbaohui.minemodule.repo

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.fileUploadTengxunError3(e: Throwable) {
    LogUtils.e("fileUploadTengxun $e")
}
