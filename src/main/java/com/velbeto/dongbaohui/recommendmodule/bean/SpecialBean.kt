/*
 * Carries a special's key, name, introduction and picture URL, all as non-null strings.
 */
package com.velbeto.dongbaohui.recommendmodule.bean

data class SpecialBean(
    val specialIntroduction: String,
    val specialKey: String,
    val specialName: String,
    val specialPicUrl: String
)
