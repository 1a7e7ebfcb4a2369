package com.velbeto.dongbaohui.homesmodule.bean

/**
 * Plain class, not data, so equality is by reference and there is no copy(). type must always be
 * passed; the last three fields are mutable.
 */
class FollowAuthorBean  (val avatarUrl: String? = "", //图像
                         val bio: String? = "", //简介
                         val id: String = "", //关注列表序号
                         val nickName: String? = "", //昵称
                         val publishNewTime: String? = "", //最新发布时间
                         val publishNum: String? = "", //发布数量
                         val type: Int? = null, //1-老师 2-作者(有发布资源)
                         val uid:String = "", //uid，用于取消关注
    val roleType:Int? = 0,//1老师 2-电子琴 3-钢琴
    val jumpUrl: String = "", //跳转地址
    val followType: Int? = 0, // 1-关注
    var isShow:Boolean? = false, //编辑，用于图片展示隐藏
    var isFollow: Boolean = false, // true-已关注，false-未关注
    var isShowFollow: Boolean = false, //true显示已关注，false显示箭头
)
