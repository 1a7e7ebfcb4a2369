package com.velbeto.dongbaohui.homesmodule.bean

/**
 * 条款介绍模块
 *
 */
data class ProductSBPdfDto(
    val icon: String,
    val pdf: String,
    val pdfName: String,
    val tabName: String
)
