/*
 * Carries an optional list of NewClass items inside a BusinessResp.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class ClassListBean(
        var list: List<NewClass>? = null
) : BusinessResp()
