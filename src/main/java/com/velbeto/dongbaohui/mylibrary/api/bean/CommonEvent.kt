package com.velbeto.dongbaohui.mylibrary.api.bean

import com.velbeto.dongbaohui.libcoremodule.network.AppExt.NULL

data class CommonEvent(var type: Int, var obj:Any? = null,var pageName: String? = "") {
    /**
     * The insurance type a type 27 event selects (first- and second-level ids as text).
     */
    var firstId: String? = null
    var secondId: String? = null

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
