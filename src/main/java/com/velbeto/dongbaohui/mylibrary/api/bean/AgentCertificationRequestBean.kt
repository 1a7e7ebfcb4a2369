/*
 * Mutable fields with zero or empty defaults let an instance start blank and be filled in one
 * field at a time.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class AgentCertificationRequestBean(
    var companyId: Int = 0,
    var idNo: String = "",
    var name: String = "",
    var companyName: String = ""
)
