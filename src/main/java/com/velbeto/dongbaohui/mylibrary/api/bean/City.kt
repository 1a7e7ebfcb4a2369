/*
 * Models a city and its counties, and serves them to the picker library as label, sub-options and
 * value.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import com.google.gson.annotations.SerializedName
import org.jaaksi.pickerview.dataset.OptionDataSet

data class City(
        var code: String = "",
        var name: String? = "",
        @SerializedName("countyList")
        var counties: MutableList<County> = mutableListOf()
) : OptionDataSet {
    override fun getCharSequence(): CharSequence? {
        return name
    }

    /**
     * These counties form the next picker level and come from the JSON key countyList.
     */
    override fun getSubs(): List<County> {
        return counties
    }

    /**
     * The code, not the name, is the chosen value.
     */
    override fun getValue(): String {
        return code
    }

}
