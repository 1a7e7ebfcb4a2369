/*
 * Carries a reply's text, its comment and target ids, and the replier's phone and name.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class CommentReplyBean(val commentId:String? = "0",
                            val replyContent:String? = "",
                            val toReplyId:String? = "0",
                            val phone:String? = "", //手机号
                            val userName:String? = "" //姓名
)
