/*
 * Pairs a VideoBean with a UserCardVO and PvData; all five fields are required and non-null.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class RecommendVideoListBean(
    val bizType: String,
    val cardType: String,
    val pvData: PvData,
    val user: UserCardVO,
    val video: VideoBean
)
