/*
 * Plain data holder of five mutable strings; counts stay text too.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class BoxComment(
  var bizId: String,
  var commentNum: String,
  var lastTime: String,
  var title: String,
  var jumpUrl: String
)
