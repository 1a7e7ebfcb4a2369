package com.velbeto.dongbaohui.mylibrary.api.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills saleStatus from either the "saleStatus" or "status" key and leaves it null when
 * neither appears; prices and scores stay strings as received.
 */
data class BoxProduct(
	//公司图标
	var companyIcon: String,
	//保险公司名字
	var companyName: String,
	//保险公司简称
	var companyShortName: String,
	//产品特色
	var feature: String,
	//一级分类ID
	var firstTypeId: String,
	//一级分类名字
	var firstTypeName: String,
	//官网导购链接
	var jumpUrl: String,
	//初始保费
	var minPremium: String,
	//产品图片
	var picUrl: String,
	//产品编码
	var productCode: String,
	//产品价值
	var productValue: String,
	//排序
	var rank: String,
	//原位分数
	var sameScore: String,
	//原位描述
	var sameScoreDesc: String,
	//二级分类ID
	var secondTypeId: String,
	//二级分类名字
	var secondTypeName: String,
	//产品名字
	var shortName: String,
	//综合评分
	var totalScore: String,
	//综合描述
	var totalScoreDesc: String,
	//销售状态
	@SerializedName(value="saleStatus", alternate = ["status"])
	var saleStatus: Int?)
