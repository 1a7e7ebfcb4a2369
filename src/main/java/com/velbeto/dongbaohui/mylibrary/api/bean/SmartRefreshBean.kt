/*
 * Wraps one paging response with any item type; the response may be null.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp

data class SmartRefreshBean(
        val pageResp: BasePagingResp<*>?
)
