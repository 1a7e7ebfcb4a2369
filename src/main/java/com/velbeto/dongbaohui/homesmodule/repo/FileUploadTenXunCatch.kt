/*
 * Handles a failed upload flow by posting an empty BaseResp to the given StateLiveData and then
 * logging the throwable at error level.
 */
package com.velbeto.dongbaohui.homesmodule.repo

import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import kotlinx.coroutines.flow.FlowCollector

internal fun fileUploadTenXunCatch(
    it: FlowCollector<Any>,
    s: Throwable,
    value: StateLiveData<Any>
) {
    // Posting a fresh BaseResp lets observers of value receive an update even when the request
    // threw.
    value.postValue(BaseResp<Any>())
    LogUtils.e("fileUploadTengxun $s")
}
