/*
 * Wraps a list whose elements are themselves lists of products.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class RecommendProductContrastBean(
    val `data`: List<RecommendProductBean>
)
