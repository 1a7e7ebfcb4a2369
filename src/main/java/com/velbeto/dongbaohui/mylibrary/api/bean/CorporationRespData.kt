/*
 * Groups corporation names under one class title; the list stays reassignable.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class CorporationRespData(
    val corpClassTitle: String,
    var list: List<CorporationName>
)
