/*
 * Immutable event holding one Boolean, refreshFlag; equality compares that value.
 */
package com.velbeto.dongbaohui.mylibrary.event

data class HomeFindCounselorRemarkEvent(val refreshFlag: Boolean)
