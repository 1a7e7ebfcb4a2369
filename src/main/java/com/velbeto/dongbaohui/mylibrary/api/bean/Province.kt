/*
 * Province entry parsed by Gson, whose cities come from the JSON key cityList; it acts as one
 * picker option.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import com.google.gson.annotations.SerializedName
import org.jaaksi.pickerview.dataset.OptionDataSet

data class Province(
    var code: String = "",
    var name: String = "",
    @field:SerializedName(value = "cityList")
    var citys: MutableList<City>? = mutableListOf()
) : OptionDataSet {

    override fun getCharSequence(): CharSequence {
        return name
    }

    override fun getValue(): String {
        return code
    }

    /**
     * Cities form the next picker level below this province.
     */
    override fun getSubs(): MutableList<out OptionDataSet>? {
        return citys
    }
}
