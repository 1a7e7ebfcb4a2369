/*
 * Data class that wraps a non-null list of Box1 entries as one ItemCard.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class Box8(
    var dataList:List<Box1>

):ItemCard()
