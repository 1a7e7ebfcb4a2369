/*
 * Immutable event holding one Int, msgCount; equality compares that value.
 */
package com.velbeto.dongbaohui.mylibrary.event

data class HomeFindCounselorExclusiveMsgCountEvent(val msgCount: Int)
