/*
 * One echelon entry whose id, short name and gradient are all strings.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class EchelonItemBean(
    val gradient: String,
    val id: String,
    val shortName: String
)
