/*
 * Event value with a single flag saying whether the main bottom area is visible.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class ShowMainBottomEventBean(val bottomVisible: Boolean)
