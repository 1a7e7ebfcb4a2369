/*
 * Flat record of ten mutable strings; unlike BoxCommunity, none may be null, including
 * collectStatus.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class BoxCommunityData(
  var bizId: String,
  var bizType: String,
  var boxId: String,
  var cardType: String,
  var collectNum: String,
  var collectStatus: String,
  var icon_url: String,
  var partakeNum: String,
  var subNum: String,
  var title: String
)
