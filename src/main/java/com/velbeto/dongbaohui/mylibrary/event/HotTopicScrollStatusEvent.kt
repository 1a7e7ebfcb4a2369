/*
 * Event with status, an Int type and show, which defaults to false.
 */
package com.velbeto.dongbaohui.mylibrary.event

data class HotTopicScrollStatusEvent(val status:Boolean, val type:Int, val show : Boolean = false)
