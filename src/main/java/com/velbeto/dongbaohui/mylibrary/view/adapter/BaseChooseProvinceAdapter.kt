/*
 * Binds city names into rows and finds the first row of an index letter so the list can jump to
 * that section.
 */
package com.velbeto.dongbaohui.mylibrary.view.adapter

import com.velbeto.dongbaohui.mylibrary.api.bean.CityBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter
import com.velbeto.dongbaohui.mylibrary.databinding.BaseMineIProvinceBinding

class BaseChooseProvinceAdapter :
    BaseBindingQuickAdapter<CityBean, BaseMineIProvinceBinding>(BaseMineIProvinceBinding::inflate) {
    override fun convert(holder: BaseBindingHolder, item: CityBean) {
       holder.viewBinding. tvName.text = item.name
    }
    /**
     * Scans from the front and returns the first index whose upper-cased initial equals section,
     * or -1 if the list is empty or nothing matches; with initials [a, b, b], "B" gives 1 and "b"
     * gives -1.
     */
    fun getPositionForSection(section: String?): Int {
        val size = data.size
        if (size > 0) {
            var index = 0
            do {
                val value = data[index]
                val initial = value.initial?.uppercase()
                if (initial == section) {
                    return index
                }
            } while (++index < size)
        }
        return -1
    }
}
