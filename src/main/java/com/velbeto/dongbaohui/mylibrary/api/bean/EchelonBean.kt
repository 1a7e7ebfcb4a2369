/*
 * Groups echelon items into three separate lists named one, two and three.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class EchelonBean(
    val one: List<EchelonItemBean>,
    val three: List<EchelonItemBean>,
    val two: List<EchelonItemBean>
)
