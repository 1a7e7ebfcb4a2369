/*
 * Reads typed values from the RouterManager singleton's parameter map, with 0, an empty string or
 * false when the lookup gives null; clear empties that shared map.
 */
package com.velbeto.dongbaohui.mylibrary.common.router

import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.tools.getBoolean
import com.velbeto.dongbaohui.mylibrary.tools.getInt

/**
 * Desc :页面缓存
 */
object RouterCache {
    private fun getCache(): HashMap<String, Any?> {
        return RouterManager.build().getCache()
    }

    fun getInt(key: String): Int {
        return getCache().getBean(key)?.getInt() ?: 0
    }

    fun getString(key: String): String {
        return getCache().getBean(key)?.toString() ?: ""
    }

    fun getBoolean(key: String): Boolean {
        return getCache().getBean(key)?.getBoolean() ?: false
    }

    fun  <T> getObj(key: String): T? {
        // T is erased, so a value of the wrong type fails only where the caller uses it.
        return getCache().getBean(key) as? T?
    }

    fun clear() {
        RouterManager.build().clean()
    }
}
