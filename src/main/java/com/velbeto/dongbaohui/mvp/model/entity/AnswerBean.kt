/*
 * Mutable holder for a nullable question key and jump URL.
 */
package com.velbeto.dongbaohui.mvp.model.entity

class AnswerBean {

    var questionkey: String? = null
    var jumpUrl: String? = null

}
