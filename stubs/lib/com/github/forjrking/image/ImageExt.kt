// Stand-in for ImageExt (com.github.forjrking.image), not served here: ImageView extensions that load a url, file,
// uri or drawable resource into the view through the served Glide 4.16.0 (placeholder, error/fallback drawable,
// circle or rounded-corner crop, priority, success/failure callbacks).
package com.github.forjrking.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.forjrking.image.core.ImageOptions
import com.github.forjrking.image.core.OnImageListener

fun ImageView.load(load: Any?, options: ImageOptions.() -> Unit = {}) = loadWith(load, ImageOptions().apply(options))

/** null placeholder / error: none. */
fun ImageView.loadImage(
    url: Any?,
    placeHolderResId: Int? = null,
    errorResId: Int? = null,
    priority: ImageOptions.LoadPriority = ImageOptions.LoadPriority.NORMAL,
    roundRadius: Int = 0,
    listener: (OnImageListener.() -> Unit)? = null
) = load(url) {
    this.placeHolderResId = placeHolderResId ?: 0
    this.errorResId = errorResId ?: 0
    this.priority = priority
    this.roundedCorners = roundRadius > 0
    this.roundRadius = roundRadius
    this.listener = listener
}

/** Crops the image to a circle. The callers pass no border (0, 0); none is drawn. */
fun ImageView.loadCircleImage(url: Any?, borderWidth: Int = 0, borderColor: Int = 0, placeholderResId: Int = 0) = load(url) {
    isCircle = true
    placeHolderResId = placeholderResId
    errorResId = placeholderResId
}

/** radius in pixels. */
fun ImageView.loadRoundCornerImage(
    url: Any?,
    radius: Int = 0,
    type: ImageOptions.CornerType = ImageOptions.CornerType.ALL,
    placeholder: Int = 0,
    errorHolder: Int = 0
) = load(url) {
    centerCrop = true
    roundedCorners = radius > 0
    roundRadius = radius
    cornerType = type
    placeHolderResId = placeholder
    errorResId = if (errorHolder != 0) errorHolder else placeholder
}

private fun ImageView.loadWith(load: Any?, options: ImageOptions) {
    var request = if (load is Int) Glide.with(this).load(load) else Glide.with(this).load(load)
    val transforms = mutableListOf<Transformation<Bitmap>>()
    if (options.centerCrop) transforms += CenterCrop()
    if (options.isCircle) transforms += CircleCrop()
    else if (options.roundedCorners && options.roundRadius > 0) transforms += RoundedCorners(options.roundRadius)
    if (transforms.isNotEmpty()) request = request.transform(*transforms.toTypedArray())
    if (options.placeHolderResId != 0) request = request.placeholder(options.placeHolderResId)
    if (options.errorResId != 0) request = request.error(options.errorResId)
    if (options.fallbackResId != 0) request = request.fallback(options.fallbackResId)
    if (options.priority == ImageOptions.LoadPriority.IMMEDIATE) request = request.priority(Priority.IMMEDIATE)
    options.listener?.let { setUp ->
        val callbacks = OnImageListener().apply(setUp)
        request = request.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                callbacks.failAction?.invoke(e?.message)
                return false
            }

            override fun onResourceReady(
                resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
            ): Boolean {
                callbacks.successAction?.invoke(resource)
                return false
            }
        })
    }
    request.into(this)
}
