/*
 * Logs any value, including null, at error level under the upload tag.
 */
package com.velbeto.dongbaohui.homesmodule.repo

import com.blankj.utilcode.util.LogUtils

internal fun fileUploadTenXunLog(
    value: Any?
) {
    LogUtils.e("fileUploadTengxun $value")
}
