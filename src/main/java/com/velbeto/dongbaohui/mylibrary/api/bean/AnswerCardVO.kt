/*
 * A Serializable card value: jumpUrl is required, the other three may be null.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import java.io.Serializable

data class AnswerCardVO(val description:  String?,
                        val picUrl:  List<String>?,
                        val cardType:  String?,
                        val jumpUrl:  String):Serializable
