/*
 * Pairs a company's message with its product list; either may be null.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class CompanyInfoData(
    var companyMsg: CompanyMsg?, var productMsg: MutableList<ProductData>?
)
