/*
 * Holds one parameter option with its display name, tag and value, plus optional parent name,
 * icon, child options and a selected flag. Equality and hashing use only name, tag and value, so
 * two options that differ only in icon, children or selection match in sets and maps.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import com.velbeto.dongbaohui.libcoremodule.network.AppExt

data class ParamFlag(
    var itemName: String,//参数显示值
    var itemFlag: String,//参数标签
    var itemValue: String,//值
    var firstGradeName: String?,//父级参数名称
    var icon: String?,//icon
    var itemDatas: List<ParamFlag>?,
    var isSelected: Boolean
) : BaseItem() {

    /**
     * Builds a plain option with an empty icon that starts unselected.
     */
    constructor(name: String, flag: String, value: String) : this(name, flag, value, AppExt.NULL(), "", AppExt.NULL(), false)

    /*当前筛选条件是否与上级联动相匹配*/
    fun isSame(bean: ParamFlag?): Boolean {
        // A null bean gives false, because the first comparison fails and short-circuits the rest.
        return bean?.itemFlag == itemFlag && bean.itemValue == itemValue && bean.itemName == itemName
    }

    /*只比较名称、标签和值*/
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means an instance of a subclass never equals a
        // ParamFlag.
        if (javaClass != other?.javaClass) return false
        other as ParamFlag
        if (itemName != other.itemName) return false
        if (itemFlag != other.itemFlag) return false
        if (itemValue != other.itemValue) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same three fields that equals compares, so equal options always share a hash.
        var result = itemName.hashCode()
        result = 31 * result + itemFlag.hashCode()
        result = 31 * result + itemValue.hashCode()
        return result
    }

}
