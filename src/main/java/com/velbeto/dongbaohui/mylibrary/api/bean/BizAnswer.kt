/*
 * Only jumpUrl is required; description, the picture URL list and cardType may all be null.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class BizAnswer(
    val description: String?,
    val picUrl: List<String>?,
    val cardType: String?,
    val jumpUrl: String
)
