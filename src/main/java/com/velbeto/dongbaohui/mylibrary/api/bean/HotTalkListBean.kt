package com.velbeto.dongbaohui.mylibrary.api.bean

import java.io.Serializable

//热聊
data class HotTalkListBean(
    var selectHotBeanList: MutableList<HotTalkEntity> = mutableListOf()
) : Serializable
