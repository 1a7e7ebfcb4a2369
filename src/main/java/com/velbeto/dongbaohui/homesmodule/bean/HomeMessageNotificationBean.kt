/*
 * Holds one notification row for a multi-type list adapter, which reads each row's view type from
 * the type field (default 0).
 */
package com.velbeto.dongbaohui.homesmodule.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class HomeMessageNotificationBean(
  val avatarUrl: String,
  val jumpUrl: String,
  val nickName: String,
  val time: String,
  val resourceTitle: String,
  val resourcePic: String? = "",
  val type: Int = 0,
  val actioned: String,
  val comment: String? = "",
  val reply: String? = "",
  val resourceType: String,
  var followed: Int,
  val uid: String? = "",
  val resourceId: String? = "",
  val id: String
) : MultiItemEntity, Serializable {


  override val itemType: Int
    get() = type


  /**
   * False for both a null and an empty comment.
   */
  val isComment: Boolean
    get() = comment?.isNotEmpty() == true


}
