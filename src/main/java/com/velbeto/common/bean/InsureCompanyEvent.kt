package com.velbeto.common.bean

import com.velbeto.dongbaohui.mylibrary.api.bean.InsureSelectBean

/** 保司变动通知 */
data class InsureCompanyEvent(var selectedCompanys: List<InsureSelectBean>)
