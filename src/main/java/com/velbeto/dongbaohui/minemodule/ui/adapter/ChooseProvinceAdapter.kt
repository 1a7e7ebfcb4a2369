/*
 * Shows each CityBean by its name and finds the row that a section string points to.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import com.velbeto.dongbaohui.minemodule.databinding.MineIProvinceBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.CityBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

class ChooseProvinceAdapter
    : BaseBindingQuickAdapter<CityBean, MineIProvinceBinding>(MineIProvinceBinding::inflate) {
    override fun convert(holder: BaseBindingHolder, item: CityBean) {
        holder.viewBinding.tvName.text = item.name
    }

    // Returns the first index whose uppercased initial equals section. For example, initial "b"
    // matches "B", but section "b" never matches. Null initials are skipped, and no match gives
    // -1.
    fun getPositionForSection(section: String): Int {
        data.forEachIndexed { index, cityBean->
            if (cityBean.initial?.uppercase() == section){
                return index
            }
        }
        return -1
    }
}
