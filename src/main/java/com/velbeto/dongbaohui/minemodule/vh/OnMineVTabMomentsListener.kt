/*
 * Moments tab callbacks: the type labels to show, and taps on a type position or an order value.
 */
package com.velbeto.dongbaohui.minemodule.vh

interface OnMineVTabMomentsListener {
    fun typeList(): List<String>
    fun clickType(position: Int)
    fun clickOrder(order: Int)
}
