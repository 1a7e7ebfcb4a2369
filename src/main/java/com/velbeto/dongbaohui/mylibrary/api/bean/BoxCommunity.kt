/*
 * Data holder usable as an ItemCard; only collectStatus may be null.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class BoxCommunity(
  var collectNum: String,
  var collectStatus: String?,
  var icon_url: String,
  var subNum: String
): ItemCard()
