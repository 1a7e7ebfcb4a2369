/*
 * Pairs Answer list with Int total and String viewNum.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class HomeAnswerDetailBean(val answers: List<Answer>, val total: Int,val viewNum:String)
