/*
 * Pairs an integer id with an integer type as one immutable value.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class AgentSortQuest(val id: Int, val type: Int)
