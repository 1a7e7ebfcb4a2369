package com.velbeto.dongbaohui.mylibrary.view

/**
 * Supplies a card image's cover, video flag and duration text.
 */
interface OnViewCardImgListener {

    fun getModel(): Int

    fun getCover(): String?

    fun isVideo(): Boolean

    fun getDuration(): String?
}
