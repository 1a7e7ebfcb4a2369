package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * 我的线索列表数据class
 */
data class ClueBean(
    val avatarUrls: MutableList<String>?,
    val clueName: String, //线索人名称
    val clueNo: String,//线索编号
    val cluePhone: String,//客户电话
    val orderAmount: Int,//是否有订单--0 无订单 1 有订单
    val status: Int,//状态[1 未成交 2 已成交 3 已取消]
    val time: String,
    val timeout: Int,//距超时时间
    var agentAvatarUrl: String?,
    var agentName: String?,//创建人
    var robTime: String?,
    val insuredObject: String?,//投保对象
    val insuranceIntention: String?,//保险意向
    val contactTime: String?,//线索被联系时间
    val allotNum: Int,//线索被分配次数
    val area: String? = "",//线索区域
    val appUser: Int? = 0, //聊天用户ID
    val imId: String? = ""//用户表im_id
)
