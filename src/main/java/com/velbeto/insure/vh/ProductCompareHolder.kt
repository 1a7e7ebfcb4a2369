/*
 * Drives the comparison screen's title bar and commit button. init must run first: it sets the
 * title, points the back icon at listener.finish and guards the commit tap. changeBg switches the
 * title between a white-on-transparent look and a black-on-white look. changeCommitText reads
 * InsureDataHelper again so the button's selected state and label match the current selection.
 */
package com.velbeto.insure.vh

import com.velbeto.common.helper.InsureDataHelper
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.common.vh.TextTitle
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils
import com.velbeto.insure.R
import com.velbeto.insure.databinding.ActivityNewProductCompareBinding

class ProductCompareHolder(val dataBinding: ActivityNewProductCompareBinding) {

    private val titleHolder = TextTitle(dataBinding.viewTitle)

    fun init(listener: OnProductCompareListener) {
        titleHolder.setTitle(getString(R.string.string_insure_title4))
            .setTitleColor(R.color.white)
            .setLeftIcon(R.drawable.base_back_white) { listener.finish() }
        dataBinding.tvCommit.typeface = TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium
        dataBinding.tvCommit.setOnClickListener {
            // The check runs on every tap, not once in init, so a selection made later still
            // allows commit; when canPK is false only a toast shows and listener.commit is not
            // called.
            if (!InsureDataHelper.canPK()) {
                ToastUtils.showShort(getString(R.string.string_insure_tip1))
                return@setOnClickListener
            }
            listener.commit()
        }
    }

    /**
     * Each branch sets the same six properties, so calls in any order leave a consistent look:
     * true hides viewBg, makes the title bar white and moves the grey fill from the root onto
     * fragmentAContent; false reverses all of it.
     */
    fun changeBg(changed: Boolean) {
        if (changed) {
            titleHolder.setLeftIcon(R.drawable.base_back_black)
            titleHolder.setTitleColor(R.color.black)
            dataBinding.viewBg.alpha = 0f
            dataBinding.viewTitle.root.setBackgroundColor(getColor(R.color.base_white))
            dataBinding.root.setBackgroundColor(getColor(R.color.base_transparent))
            dataBinding.fragmentAContent.setBackgroundColor(getColor(R.color.base_f8f8f8))
        } else {
            titleHolder.setLeftIcon(R.drawable.base_back_white)
            titleHolder.setTitleColor(R.color.white)
            dataBinding.viewBg.alpha = 1f
            dataBinding.viewTitle.root.setBackgroundColor(getColor(R.color.base_transparent))
            dataBinding.root.setBackgroundColor(getColor(R.color.base_f8f8f8))
            dataBinding.fragmentAContent.setBackgroundColor(getColor(R.color.base_transparent))
        }
    }

    fun changeCommitText() {
        dataBinding.tvCommit.isSelected = InsureDataHelper.canPK()
        dataBinding.tvCommit.text = InsureDataHelper.getCommitText()
    }

}
