package com.velbeto.dongbaohui.proxyer.ui.ratingbar

import android.content.Context
import android.util.AttributeSet

/**
 * A BaseRatingBar that briefly scales up when the user changes the rating.
 */
class ScaleRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseRatingBar(context, attrs, defStyleAttr) {

    override fun performClick(): Boolean {
        animate().scaleX(1.1f).scaleY(1.1f).setDuration(100).withEndAction {
            animate().scaleX(1f).scaleY(1f).setDuration(100)
        }
        return super.performClick()
    }
}
