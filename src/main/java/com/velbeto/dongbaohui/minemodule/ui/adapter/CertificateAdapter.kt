/*
 * Binds certificate rows: a rounded image loaded from the enclosure path, the enclosure type name
 * and name, and a status button whose label and state depend on licenseStatus.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import com.github.forjrking.image.loadRoundCornerImage
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineICertificateBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.Certificate
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

class CertificateAdapter :
    BaseBindingQuickAdapter<Certificate, MineICertificateBinding>(MineICertificateBinding::inflate) {
    override fun convert(holder: BaseBindingHolder, item: Certificate) {
        val binding = holder.getViewBinding<MineICertificateBinding>()
        val headerIv = binding.sivHeader
        headerIv.loadRoundCornerImage(item.enclosurePath,4)
        binding.tvLabel.text = item.enclosureTypeName
        binding.tvValue.text = item.enclosureName
        // A licenseStatus of 0 shows the under-review label and disables the button. Any other
        // value shows a delete label and enables the button.
        if (item.licenseStatus == 0){
            binding.acbStatus.text =  context.getString(R.string.mine_under_review)
            binding.acbStatus.isSelected = true
            binding.acbStatus.isEnabled = false
        }else{
            binding.acbStatus.text =  context.getString(R.string.base_delete)
            binding.acbStatus.isSelected = false
            binding.acbStatus.isEnabled = true
        }
    }
}
