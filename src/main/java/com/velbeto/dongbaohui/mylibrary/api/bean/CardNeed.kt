/*
 * Carries what one card needs: box id and name, resource position, business type and exposure
 * data.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * Only cardType must be non-null.
 */
data class CardNeed(
        var cardType: String,// 业务模块类型
        var boxId: String?,// 盒子id
        var boxName: String?,// 盒子名称
        var resourcePosition: String?,// 资源坑位位置
        var bizType: String?,// 业务模块类型
        var pvData: PvData?,// 曝光埋点
        var uuid: String? = "", //(selfDefUuid,个别特殊的卡片，需要用到)
        var bizId: String? = "",
)
