/*
 * Declares search navigation as an ARouter IProvider, with a checked jump and a jump that skips
 * the check.
 */
package com.velbeto.dongbaohui.mylibrary.provider

import com.alibaba.android.arouter.facade.template.IProvider

interface SearchService : IProvider {
    /**
     * 跳转搜索
     */
    fun jumpSearch()

    /**
     * 不校验直接跳转
     */
    fun noCheckJump()
}
