package com.velbeto.dongbaohui.mylibrary.api.bean

import com.velbeto.dongbaohui.libcoremodule.network.AppExt.NULL

data class CommonEvent(var type: Int, var obj:Any? = null,var pageName: String? = "") {
    constructor() : this(
        0
    )

    /**
     * Unlike the no-arg constructor, obj gets a NULL() instance, not null.
     */
    constructor(eventType: Int) : this(
        eventType,
        NULL()
    )
}
