/*
 * Bundles one BoxProduct with its card type and page name strings.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * As a data class, equality and copy() cover all three fields.
 */
data class BoxProductData(
        var cardType: String, //卡片类型
        var product: BoxProduct, //产品
        var pageName: String //页面名称
)
