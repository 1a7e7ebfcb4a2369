/*
 * Bundles a native card's inputs: its type, box id or selected json, request flag, paging and
 * search state, and all CardBean sources.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * Only the first four fields lack defaults; pageIndex starts at 1.
 */
data class CardDataBean(
        var isOne: Boolean,//(原生卡片中是否为只存在一个卡片的业务)
        var cardType: String?,//(原生卡片中的卡片类型,0默认,1标签,2轮播)
        var boxId: String?,//(原生卡片中的盒子id，业务类型为0的适用)
        var json: String?,//(原生卡片中的精选json，业务类型为1的适用)
        var flag: String? = null,//(原生卡片进行数据请求和处理的标识，需要进行业务逻辑判断)
        var cardNeed: CardNeed? = null,
        var uuid: String? = "",
        var cardBeanList: List<CardBean>? = null,//(所有的数据源)
        var pageIndex: Int? = 1,//布局页码1，2，3，4
        var query: String? = "",//搜索词
        var pageName:String? = "",//页面名字

)
