package com.velbeto.common.bean

/** 保司简介表格的一行：名称与描述 */
data class CompanyInfoDes(val name: String?, val desc: String?)
