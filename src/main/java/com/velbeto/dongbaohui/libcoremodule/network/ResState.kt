/*
 * Result type that holds either a possibly null success value or an exception.
 */
package com.velbeto.dongbaohui.libcoremodule.network

sealed class ResState<out T : Any> {
    data class Success<out T : Any>(val data: T?) : ResState<T>()
    data class Error(val exception: Exception) : ResState<Nothing>()
}
