/*
 * Immutable event whose single Boolean shares the class name; equality compares it.
 */
package com.velbeto.dongbaohui.mylibrary.event

data class JumpCounselorExclusive(val jumpCounselorExclusive: Boolean)
