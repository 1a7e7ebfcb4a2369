/*
 * Pairs an integer id with a remark string as one immutable value.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class AgentRemarkQuest(val id: Int, val remark: String)
