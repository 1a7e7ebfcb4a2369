/*
 * Supplies one label and value row: label text, label width, value text and text color.
 */
package com.velbeto.dongbaohui.minemodule.ui.view

interface OnMineIClueInfoListener {
    // 名字
    fun key(): String?

    // 名字宽度
    fun keyWidth(): Int

    // 信息
    fun value(): String?

    // 颜色
    fun textColor(): Int
}
