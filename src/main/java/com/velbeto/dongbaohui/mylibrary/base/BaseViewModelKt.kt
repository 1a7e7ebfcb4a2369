/*
 * Declares a file-private log tag constant.
 */
package com.velbeto.dongbaohui.mylibrary.base

private const val TAG = "BaseVewModel"
