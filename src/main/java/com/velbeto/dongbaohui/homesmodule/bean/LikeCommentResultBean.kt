/*
 * Carries a like count that can be changed and starts at zero.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class LikeCommentResultBean(

    //点赞评论的数量
    var likeNum: Int = 0

)
