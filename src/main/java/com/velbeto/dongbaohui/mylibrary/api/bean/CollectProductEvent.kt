package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * 收藏、取消收藏后更新商品列表
 */
data class CollectProductEvent(
    var collectProductFlag : Boolean
)
