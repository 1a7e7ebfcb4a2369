package com.velbeto.dongbaohui.homesmodule.bean

/**
 * 保险6个接口数据
 */
data class HomeInsureSixAppraisalBean(
    val clauseList: List<Clause>,
    val productSBBasicDto: ProductSBBasicDto,
    val productSBPdfDto: ProductSBPdfDto,
    val productSBRuleDto: ProductSBRuleDto
)
