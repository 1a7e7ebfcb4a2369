package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 *
 * Description:公司信息
 */
data class Box3 (
    var boxName:String,
    var chatIcon:String,

    var  icon_url: String,
    var collectNum: String,
    var collectStatus: String?,
    var companyNameTag: String,
    var  desc: String,
    var distanceDesc: String,
    var jobTimeTag: String,
    var score: String,
    var  star_rating: Float,

    var imid:String,
    var agentTag:String?

): ItemCard()
