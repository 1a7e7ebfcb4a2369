package com.velbeto.dongbaohui.mylibrary.api.bean

import org.jaaksi.pickerview.dataset.OptionDataSet

data class County(
    var code: String = "",
    var name: String? = "",
) : OptionDataSet {

    override fun getCharSequence(): CharSequence {
        // Falls back to an empty string when name was set to null; its default is empty.
        return name ?: ""
    }

    override fun getValue(): String {
        return code
    }

    override fun getSubs(): List<OptionDataSet>? {
        return null
    }
}
