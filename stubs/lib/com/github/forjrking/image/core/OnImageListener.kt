// Stand-in for ImageExt (com.github.forjrking.image), not served here: collects what to do when an image load
// succeeds (with the drawable) or fails (with the error text).
package com.github.forjrking.image.core

import android.graphics.drawable.Drawable

class OnImageListener {
    internal var successAction: ((Drawable?) -> Unit)? = null
    internal var failAction: ((String?) -> Unit)? = null

    fun onSuccess(action: (Drawable?) -> Unit) {
        successAction = action
    }

    fun onFail(action: (String?) -> Unit) {
        failAction = action
    }
}
