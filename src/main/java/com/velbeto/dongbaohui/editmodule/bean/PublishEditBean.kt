/*
 * Pairs a name with a drawable Int and a type defaulting to 0.
 */
package com.velbeto.dongbaohui.editmodule.bean

data class PublishEditBean(val name: String, val drawable: Int, val type: Int = 0)
