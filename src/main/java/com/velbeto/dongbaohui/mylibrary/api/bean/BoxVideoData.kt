/*
 * Like BoxVideoCardBeanData, but holds BizCard items and a BizResource in place of title.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class BoxVideoData(
    var bizId: String,
    var boxId: String,
    var cardType: String,
    var lightTitle: String?,
    var jumpUrl: String?,
    var dataList: List<BizCard>?,
    var endText: String?,
    var resource: BizResource?
)
