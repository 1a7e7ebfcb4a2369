/*
 * Holds one evaluation entry with author details and a mutable expanded flag.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class AgentEvaluateBean(
    val uid: String,
    val avatarUrl: String,
    val nickName: String,
    val evaluateContent: String,
    var isExpand: Boolean = false,
)
