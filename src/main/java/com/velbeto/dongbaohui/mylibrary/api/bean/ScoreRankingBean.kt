/*
 * Pairs one ProductRankDto with a non-null list of ProductRankDto entries.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class ScoreRankingBean(
    val productRankDto: ProductRankDto,
    val productRankDtoList: List<ProductRankDto>
)
