package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * @param bizId 此模块id
 * @param lightTitle 标题
 * @param dataList 需求列表
 */
data class BoxCard(
    var bizId: String,
    var boxId: String,
    var cardType: String,
    var lightTitle: String,
    var dataList: List<CardNeed>?,
    var endText: String?,
    var flag: String?,
    var boxName: String?,
    var resourcePosition: String?,
    var bizType: String?,
    var pvData: PvData? = null
)
