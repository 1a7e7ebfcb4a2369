/*
 * Mutable record pairing a follow flag and count with its articles.
 */
package com.velbeto.dongbaohui.communitymodule.bean

data class CommunityCareBean(
    var id: String,
    var name: String,
    var type: String,
    var follow: Boolean,
    var followCount: Int,
    var articles: List<CommunityArticlesBean>
)
