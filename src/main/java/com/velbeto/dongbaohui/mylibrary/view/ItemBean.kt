/*
 * Holds the settings for one image item, plus a callback that takes the item, a ViewBinding and an
 * Int.
 */
package com.velbeto.dongbaohui.mylibrary.view

import androidx.viewbinding.ViewBinding
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.Background

/**
 * Every field has a default, so an instance can be built with no arguments; the callback defaults
 * to a no-op and both size fields stay null unless set.
 */
data class ItemBean(
    var imgName: String = "", // 附件名
    var imgPath: String = "", // 图片路径
    var fileName: String = "",  // 图片显示名称
    var imgViewWidth: Int? = null, //图片宽度
    var imgViewHight: Int? = null, //图片高度
    var imgRoundCorner: Int = 8,  // 圆角大小
    var enclosureType: Int = 0,  // 图片类型
    var required: Boolean = false,  //是否显示必填
    var imgDefault: Int = R.drawable.base_add_image,  // 默认图
    var backgroud: Background? = null,  // 背景
    var expendBinding: ViewBinding? = null,
    var blockViewHolder: (ItemBean, ViewBinding, Int) -> Unit = { _: ItemBean, _: ViewBinding, _: Int -> })
