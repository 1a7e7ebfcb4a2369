/*
 * Shows company short names and lets a caller find the row where a letter section starts in the
 * current data.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import com.velbeto.dongbaohui.minemodule.databinding.MineIComanyBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter
import java.util.Locale

/**
 * @desc : 选择公司的adapter
 */
class ChooseComanyAdapter :
    BaseBindingQuickAdapter<CompanyData, MineIComanyBinding>(MineIComanyBinding::inflate) {
    override fun convert(holder: BaseBindingHolder, item: CompanyData) {
        holder.getViewBinding<MineIComanyBinding>().tvName.text = item.shortName
    }

    /**
     * Scans data from the start and returns the index of the first company whose initial,
     * upper-cased with the root locale, equals section. It returns -1 when the list is empty,
     * section is null or no initial matches. For example, initials b, C, c with section C give 1.
     */
    fun getPositionForSection(section: String?): Int {
        var i = 0
        val size = data.size
        if (size>0){
            do {
                val firstChar = data[i].initial.uppercase(Locale.ROOT)
                if (firstChar == section) {
                    return i
                }
                i++
            } while (i < size)
        }
        return -1
    }

}
