package com.velbeto.dongbaohui.mylibrary.api.bean

import androidx.annotation.Keep

/**
 * <pre>
 * desc   :  我的 - 课程目录 - 章节列表
 * </pre>
 */
@Keep
data class MineClassCategoryBean(
    val videoDuration: String,
    val videoId: Long,
    val videoName: String,
    val videoUrl: String,
    var titleName: String,
    var isSelect: Boolean,
    var isLast: Boolean,
    var childList: MutableList<Long> =  mutableListOf(), // 视频目录 - 根据章节name分组 id集合
    var childSize: Int = 0, // 统计 视频目录 - 根据章节name分组 数量
    var visible: Boolean = true // 视频目录 - 根据章节name分组 是否显示
)
