// Stand-in for ImageExt (com.github.forjrking.image), not served here: the options of one image load, read by the
// ImageView extensions in ImageExt.kt, which hand the load to Glide.
package com.github.forjrking.image.core

import androidx.annotation.DrawableRes

class ImageOptions {
    @DrawableRes var placeHolderResId = 0
    @DrawableRes var errorResId = 0
    /** Shown when the model is null. */
    @DrawableRes var fallbackResId = 0
    var centerCrop = false
    var isCircle = false
    var roundedCorners = false
    var roundRadius = 0
    var cornerType = CornerType.ALL
    var priority = LoadPriority.NORMAL
    var listener: (OnImageListener.() -> Unit)? = null

    enum class LoadPriority { NORMAL, IMMEDIATE }

    enum class CornerType { ALL }
}
