/*
 * Holds fifteen mutable non-null String properties, with Kotlin-generated equals, hashCode, copy
 * and toString covering all of them.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * Count- and rating-like fields such as collectNum and star_rating are stored as text, not
 * numbers.
 */
data class BoxAgentData(
    var agentTag: String,
    var bizId: String,
    var boxId: String,
    var cardType: String,
    var collectNum: String,
    var collectStatus: String,
    var companyNameTag: String,
    var desc: String,
    var distanceDesc: String,
    var icon_url: String,
    var imid: String,
    var jobTimeTag: String,
    var jumpUrl: String,
    var star_rating: String,
    var title: String
)
