package com.velbeto.dongbaohui.mylibrary.api.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 我的点赞和收藏item
 */

data class PraiseAndCollectionItemBean(
	val action: Int,//操作类型（0:点赞、1：收藏）
	val actionName: String,//操作名称
	val avatarUrl: String,//头像
	val content: String?,//内容
	val imgUrl: String,//图片
	val jumpUrl: String,//跳转链接
	val nickName: String,//用户名称
	val time: String,//时间
	val title: String,//标题
	val type: Int,//类型（0:内容、1：问答问题、2：问答回答）
	val imgType: Int,//图片显示类型（1：视频、2：图片）
	val uid: String//用户ID
) : MultiItemEntity {

	/**
	 * Layouts are chosen by the raw type value (0 content, 1 question, 2 answer), not by action.
	 */
	override val itemType: Int
		get() = type

}
