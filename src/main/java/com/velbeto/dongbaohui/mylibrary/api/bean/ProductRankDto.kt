/*
 * Read-only record of a product code, its integer rank, short name and textual score.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class ProductRankDto(
    val productCode: String,
    val rank: Int,
    val shortName: String,
    val totalScore: String
)
