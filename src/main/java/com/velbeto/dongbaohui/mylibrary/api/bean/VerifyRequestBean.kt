/*
 * Carries the originMobile, mobile and code strings, each defaulting to an empty string.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class VerifyRequestBean(val originMobile: String = "", val mobile: String = "", val code: String = "")
