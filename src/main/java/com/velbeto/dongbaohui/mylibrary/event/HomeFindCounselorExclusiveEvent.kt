/*
 * Immutable event holding one Boolean, hasFlag; equality compares that value.
 */
package com.velbeto.dongbaohui.mylibrary.event

data class HomeFindCounselorExclusiveEvent(val hasFlag: Boolean)
