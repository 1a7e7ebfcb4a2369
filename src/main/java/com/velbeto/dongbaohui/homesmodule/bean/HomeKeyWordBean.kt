/*
 * Wraps a list of keyword strings as one immutable value.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class HomeKeyWordBean(
    val keywords: List<String>
)
