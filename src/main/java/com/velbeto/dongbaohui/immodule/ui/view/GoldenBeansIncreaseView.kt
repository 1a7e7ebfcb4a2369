/*
 * A compact badge that shows how many golden beans were added, with a remark line under it. The
 * owner may call the two update methods in any order after construction.
 */
package com.velbeto.dongbaohui.immodule.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.immodule.databinding.ImVGoldenBeansIncreaseBinding

class GoldenBeansIncreaseView: ConstraintLayout {

    lateinit var binding: ImVGoldenBeansIncreaseBinding
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflated with this view as parent and attached at once, so the binding is ready before
        // either update method runs.
        binding = ImVGoldenBeansIncreaseBinding.inflate(LayoutInflater.from(context), this, true)
        setBackgroundResource(R.drawable.im_bg_golden_bean_increase_view)
        setPadding(SizeUtils.dp2px(8f),SizeUtils.dp2px(2f),SizeUtils.dp2px(17f),SizeUtils.dp2px(2f))
    }

    fun updateGoldenNum(num: Int?){
        // The count is formatted into a string resource, and a null num is passed to the formatter
        // unchanged.
        binding.actvLabel.text = context.getString(R.string.im_add_golder_ten, num)
    }

    fun updateGoldenRemark(remark: String?) {
        binding.actvSubTitle.text = remark
    }
}
