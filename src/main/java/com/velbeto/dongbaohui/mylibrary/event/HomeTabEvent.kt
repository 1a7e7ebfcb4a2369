/*
 * Event holding one String, pid, declared var, so receivers can reassign it.
 */
package com.velbeto.dongbaohui.mylibrary.event

data class HomeTabEvent(var pid:String)
