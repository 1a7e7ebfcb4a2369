/*
 * Holds an author, description and list of picture URLs.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class HomeAnswerBean(val author: String,
                          val description: String,
                          val picUrl: List<String>)
