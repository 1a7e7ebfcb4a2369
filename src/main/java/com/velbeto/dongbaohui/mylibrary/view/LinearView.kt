/*
 * Base LinearLayoutCompat whose refresh hook does nothing here; LinearListView overrides it to
 * rebuild its children.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat

open class LinearView : LinearLayoutCompat {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    open fun refresh() {

    }
}
