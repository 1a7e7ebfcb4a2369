/*
 * Immutable holder of one Boolean flag, compared by value as a data class.
 */
package com.velbeto.dongbaohui.mylibrary.event

data class LoadMoreEndEvent(val noMoreData: Boolean)
