/*
 * Small string helpers that add a fixed image query suffix to a URL and cut strings at '?', '_' or
 * '/'. A null receiver gives an empty string.
 */
package com.velbeto.dongbaohui.mylibrary.ext

const val compressUrl = "?imageMogr2/thumbnail/!50p"

fun String.compressPicUrl(url: String) = "$url$compressUrl"

/**
 * "a?b" with index 1 gives "b"; an index beyond the pieces throws.
 */
fun String?.questionMarkInterception(index: Int = 0) =
    if (this == null) "" else split("?")?.get(index) ?: ""

/**
 * "x_y/z" gives "z".
 */
fun String?.underlineInterception() =
    if (this == null) "" else split("_", "/")?.last() ?: ""
