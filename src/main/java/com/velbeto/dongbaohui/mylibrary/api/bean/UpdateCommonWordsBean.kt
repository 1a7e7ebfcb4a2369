/*
 * Carries a non-null list of common-word items under userCommonWordDtos.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class UpdateCommonWordsBean(
    val userCommonWordDtos: List<UsefulExpressItemBean>
)
