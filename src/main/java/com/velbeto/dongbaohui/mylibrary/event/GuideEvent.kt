/*
 * Immutable event holding one Int, jumpIndex; data class equality compares that value.
 */
package com.velbeto.dongbaohui.mylibrary.event

data class GuideEvent(val jumpIndex: Int)
