/*
 * Acts as a section entry for the library's sectioned adapter, where isHeader marks header rows
 * and the other fields carry a title, item list, one video item, share cards and paging values.
 * Every field has a default, so a bare instance is a non-header row.
 */
package com.velbeto.dongbaohui.homesmodule.bean

import com.chad.library.adapter.base.entity.JSectionEntity
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean

data class HomeUnderstandInsureBean(

    override var isHeader: Boolean = false,
    //卡片和短视频的标题
    val title: String? = "",
    val item: MutableList<UnderstandInsureItemBean> = arrayListOf(),
    //视频
    var understandInsureBean: UnderstandInsureItemBean? = null,
    //分享海报
    val cardBeans: MutableList<CardBean>? = arrayListOf(),
    //分页
    var hasNextPage: Int? = 0,
    var type: Int? = 0,


    ) : JSectionEntity()
