/*
 * Holds required, non-null text fields for one item card, such as icon links, price, rank and
 * score descriptions, and extends ItemCard.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class Box1(

    var boxName: String,

    var icon_url: String,

    var jumpDesc: String,

    var companyNameTag: String,

    var companyIconUrl: String,

    var jumpIcon: String,

    var priceDesc: String,

    var rankDesc: String,

    var sameScore: String,

    var sameScoreDesc: String,

    var feature: String,

    var tag: String,

    var totalScore: String,

    var totalScoreDesc: String

) : ItemCard()
