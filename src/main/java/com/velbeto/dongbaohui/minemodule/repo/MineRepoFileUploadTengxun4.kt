/*
 * Logs the given value, which may be null, with a fileUploadTengxun prefix.
 */
package com.velbeto.dongbaohui.minemodule.repo

import com.blankj.utilcode.util.LogUtils

internal suspend fun fileUploadTengxunError4(it:Any?){
    LogUtils.e("fileUploadTengxun $it")
}
