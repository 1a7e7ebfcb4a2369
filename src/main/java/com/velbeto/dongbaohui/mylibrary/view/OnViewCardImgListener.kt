/*
 * Exposes a card image's model value, cover, video flag and duration text.
 */
package com.velbeto.dongbaohui.mylibrary.view

interface OnViewCardImgListener {

    val model: Int

    val cover: String?

    val isVideo: Boolean

    val duration: String?
}
