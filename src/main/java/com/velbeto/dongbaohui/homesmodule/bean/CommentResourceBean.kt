/*
 * A comment on a resource: the resource id, comment text, and commenter's phone and name.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class CommentResourceBean(val resourceId:String? = "", //资讯id
                          val commentContent:String? = "", //评论信息
                          val phone:String? = "", //手机号
                          val userName:String? = "" //姓名
                          )
