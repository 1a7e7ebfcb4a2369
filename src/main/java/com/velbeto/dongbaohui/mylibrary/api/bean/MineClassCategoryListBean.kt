package com.velbeto.dongbaohui.mylibrary.api.bean

import androidx.annotation.Keep

/**
 * <pre>
 * desc   :  我的 - 课程目录 - 章节列表(分组数据)
 * </pre>
 */
@Keep
data class MineClassCategoryListBean(
    val sectionVOS: ArrayList<MineClassCategoryBean>,
    val titleName: String,
    var isExpand: Boolean
)
