/*
 * Immutable holder of one Boolean status flag; copy() changes it without mutation.
 */
package com.velbeto.dongbaohui.mylibrary.event

data class ScrollRecycleViewStatusEvent(val status: Boolean)
