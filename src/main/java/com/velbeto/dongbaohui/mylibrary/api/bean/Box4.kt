/*
 * Data class that nests a nullable list of further ItemCard entries inside one ItemCard.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class Box4(
    var dataList:List<ItemCard>?

): ItemCard()
