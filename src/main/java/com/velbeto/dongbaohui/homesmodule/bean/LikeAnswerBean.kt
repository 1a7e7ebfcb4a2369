package com.velbeto.dongbaohui.homesmodule.bean

/**
 * Body of an answer like or unlike: the answer's id.
 */
data class LikeAnswerBean(val id: String)
