/*
 * Reply result with one field: the comment count, defaulting to 0.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class CommentReplyResultBean(val commentNum:Int? = 0)
