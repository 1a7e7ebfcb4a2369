/*
 * Item card pairing a name and jump text with a nullable list of BoxComment entries.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class Box2(

    var boxName: String,

    var dataList: MutableList<BoxComment>?,

    var jumpDesc: String,

    var jumpIcon: String

) : ItemCard()
