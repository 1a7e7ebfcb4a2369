/*
 * Int codes for photo item states and four layout fill modes, numbered 1 to 4.
 */
package com.velbeto.dongbaohui.mylibrary.contant

object DialogConfig {
    /*多选单选默认状态*/
    const val PHOTO_DEFAULT = 0
    /*多选单选添加图片状态*/
    const val PHOTO_ADD = 1

    const val ONLY_WIDTH_FULL = 1
    const val ONLY_HEIGHT_FULL = 2
    const val ALL_FULL = 3
    const val ALL_NOT_FULL = 4
}
