/*
 * A tip panel with an image, a remark line and a button, switched between preset styles. The
 * public type records the last style: 0 no exclusive counselor, 1 no data, 3 click to appoint. The
 * no-login style reads type without changing it. Construction starts in style 0 with the button
 * hidden. The other styles show the button with their own label. Its click goes through
 * exclusiveListener.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible

import com.blankj.utilcode.util.ClickUtils
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.databinding.BaseVCounselorExclusiveTipBinding

class CounselorExclusiveTipView constructor(context: Context, attrs: AttributeSet?) :
    LinearLayoutCompat(context, attrs) {

    /**
     * Inflated and attached to this layout at property initialisation, before init runs, so the
     * styling calls below can use it.
     */
    val binding = BaseVCounselorExclusiveTipBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Public, so a caller can set 4 before updateNoLoginStyle to get the chat wording; none of the
     * shown methods assigns 4.
     */
    var type = 0

    init {
        updateNoExclusiveStyle()
    }

    fun updateNoExclusiveStyle() {
        type = 0
        binding.apply {
            aivEmpty.visibility = View.VISIBLE
            atvRemark.text = getString(R.string.base_find_counselor_exclusive_empty)
            btnSv.visibility = View.GONE
        }
    }

    fun updateNoDataStyle() {
        binding.apply {
            type = 1
            aivEmpty.visibility = View.VISIBLE
            atvRemark.text = getString(R.string.base_no_chat_text_tip)
            btnSv.isVisible = true
            btnSv.text = getString(R.string.base_appointment_exclusive_consultant)
        }
    }

    /**
     * Leaves type untouched, so the chat wording depends on whatever value was set before this
     * call.
     */
    fun updateNoLoginStyle() {
        binding.apply {
            aivEmpty.visibility = View.GONE
            if (type == 4) {
                atvRemark.text = getString(R.string.base_find_counselor_chat_no_login_text_tip)
            } else {
                atvRemark.text = getString(R.string.base_find_counselor_no_login_text_tip)
            }
            btnSv.isVisible = true
            btnSv.text = getString(R.string.base_akey_login)
        }
    }

    fun updateClickAppointStyle() {
        binding.apply {
            type = 3
            aivEmpty.visibility = View.GONE
            atvRemark.text = getString(R.string.base_more_consultant)
            btnSv.isVisible = true
            btnSv.text = getString(R.string.base_click_appoint)
        }
    }

    /**
     * Uses the global debouncing in ClickUtils, so rapid repeat taps on the button do not run
     * block repeatedly.
     */
    fun exclusiveListener(block: () -> Unit) {
        ClickUtils.applyGlobalDebouncing(binding.btnSv) { block() }
    }
}
