package com.velbeto.dongbaohui.mvp.model.entity

/**
 * The product an H5 page asks a question about. Either field is null when the page leaves it out.
 */
data class H5DetailQuestionBean(
    val productCode: String?,
    val shortName: String?
)
