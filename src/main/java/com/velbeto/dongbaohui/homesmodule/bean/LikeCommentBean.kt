/*
 * Names the target of a like by id and type code, both optional.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class LikeCommentBean(

//点赞评论id
    val id: String? = "",
    //type :0产品；1资讯；2悬赏；3评论
    val type: Int? = 0,


    )
