/*
 * Wraps a mutable list of BoxCommunityData entries, changeable in place.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class BoxCommunityList(
  var dataList: MutableList<BoxCommunityData>
)
