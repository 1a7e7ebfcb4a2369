/*
 * Holds an order's name and code strings plus the integer localtionSwtich.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class AgentOrder(
    var name: String,
    var code: String,
    var localtionSwtich: Int,
)
