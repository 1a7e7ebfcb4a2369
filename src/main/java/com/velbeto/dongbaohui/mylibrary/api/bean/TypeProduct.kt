/*
 * Groups Box1 items under a type id and tag as an ItemCard.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class TypeProduct(var fristTypeId: String, var tag: String, var dataList: MutableList<Box1>):ItemCard()
