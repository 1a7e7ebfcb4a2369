/*
 * Holds one box card: its ids, card type, display texts, link and CardBean items.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class BoxVideoCardBeanData(
    var bizId: String,
    var boxId: String,
    var cardType: String,
    var lightTitle: String?,
    var jumpUrl: String?,
    var dataList: List<CardBean>?,
    var endText: String?,
    var title: String?
)
