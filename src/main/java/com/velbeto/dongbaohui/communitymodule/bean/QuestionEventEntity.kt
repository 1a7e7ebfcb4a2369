/*
 * Wraps one mutable question ID in a data class.
 */
package com.velbeto.dongbaohui.communitymodule.bean

data class QuestionEventEntity(
    var questionID: String
)
