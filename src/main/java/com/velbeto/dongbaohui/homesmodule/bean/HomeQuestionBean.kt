/*
 * Holds one question entry with its title, key, author, read and answer counts as strings, a
 * nested answer and a jump link.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class HomeQuestionBean(

    //是否可以点击
    val answerButton: Boolean,
    //回答的数据
    val answerDto: HomeAnswerBean,
    val answerNum: String,
    val author: String,
    //是否被收藏
    val collected: Boolean,
    val questionkey: String,
    val readNum: String,
    val title: String,
    val jumpUrl: String,

    )
