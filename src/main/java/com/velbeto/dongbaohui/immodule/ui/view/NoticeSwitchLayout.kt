/*
 * Defines a notice bar that inflates its own layout into this frame. Its only state is its
 * visibility, set through changeState. Both click handlers call the listener that setListener
 * installed last; until setListener is called, they call a no-op.
 */
package com.velbeto.dongbaohui.immodule.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.immodule.databinding.ImVNoticeSwitchBinding

/**
 * 会话列表顶部的打开通知提示。state为0时隐藏，其余显示；点卡片回调true（去打开通知），点关闭回调false并隐藏
 */
class NoticeSwitchLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ImVNoticeSwitchBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: (Boolean) -> Unit = {}

    init {
        binding.tvMsg.text = context.getString(R.string.base_app_notice_service)
        binding.viewCard.setOnClickListener { listener(true) }
        binding.ivClose.setOnClickListener {
            // The bar is hidden before the listener runs, so the listener already sees it gone.
            changeState(0)
            listener(false)
        }
    }

    fun changeState(state: Int) {
        // Any nonzero state, such as 1 or -1, makes the bar visible.
        visibility = if (state == 0) GONE else VISIBLE
    }

    fun setListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }
}
