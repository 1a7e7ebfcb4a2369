package com.velbeto.dongbaohui.mylibrary.api.bean

//热门关键词
data class HotKeyWords(
    var keywords: MutableList<String>,
)
