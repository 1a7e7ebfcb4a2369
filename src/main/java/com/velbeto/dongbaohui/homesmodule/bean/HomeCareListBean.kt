package com.velbeto.dongbaohui.homesmodule.bean

import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean

/**
 * One page of the follow feed.
 */
data class HomeCareListBean(val attentionList: List<CardBean>? = null)
