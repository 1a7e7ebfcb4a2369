package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * 我的点赞和收藏bean
 */

data class PraiseAndCollectionBean(
	val list: List<PraiseAndCollectionItemBean>,
	val pageIndex: Int,
	val pageSize: Int,
	val totalCount: Int,
	val totalPage: Int
)
