/*
 * Holds one shareType String; data class equality compares only it.
 */
package com.velbeto.dongbaohui.communitymodule.bean

data class CommunityHotQuestionBean(
    val shareType: String,
)
