/*
 * Holds a question's detail data (text, pictures, author, view and answer counts, and linked
 * product and subject lists), every field required with no defaults.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class HomeQuerstionDetailBean(

  val answerNum: String,
  val authorFollow: Boolean,
  val authors: Authors,
  val collection: Boolean,
  val createdStime: String,
  val description: String,
  val picUrls: MutableList<String>,
  val questionDetailProductLists: List<QuestionDetailProductBean>,
  val questionDetailSubjectDtos: List<QuestionDetailSubjectBean>,
  val questionKey: String,
  val title: String,
  val viewNum: String
)
