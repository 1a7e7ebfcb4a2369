/*
 * Immutable event holding one Boolean, expand; equality compares that value.
 */
package com.velbeto.dongbaohui.mylibrary.event

data class HomeFindCounselorEvent(val expand: Boolean)
