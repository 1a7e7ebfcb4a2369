/*
 * A search bar view that inflates its layout into itself and finds the hosting Activity from its
 * context. The right-hand button and the keyboard's editor action both pass the current input text
 * to one search callback. Hosts call setSearchListener to supply that callback and initListener to
 * wire the close, clear, search and editor-action handlers. The callback field is read at click
 * time, so the two calls may come in either order.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.databinding.BaseSearchTitleBarBinding

class SearchTilteBar : LinearLayoutCompat {
    lateinit var binding: BaseSearchTitleBarBinding
    /**
     * Set from the constructor context: the context itself when it is an Activity, otherwise the
     * base of a wrapper one level down. It is used only to finish the screen on close.
     */
    private lateinit var activity: Context
    private lateinit var searchCallback: (String) -> Unit

    companion object {
        const val TAG = "BBTilteBar"
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : this(context, attrs)

    private fun initView(context: Context) {
        if (context is Activity) {
            activity = context
        } else if (context is ContextWrapper) {
            activity = context.baseContext
        }
        // Inflating with this as the root attaches the layout's views directly to the bar, so bind
        // finds them inside it.
        binding =
            BaseSearchTitleBarBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.base_search_title_bar, this)
            )
        // Starts as a no-op, so a search triggered before setSearchListener does nothing.
        searchCallback = {}
    }

    fun setHintTxt(txt: CharSequence) {
        binding.etInput.hint = txt
    }

    /**
     * [block] returns true when it handled the close click; otherwise the hosting activity is finished.
     */
    fun initListener(block: () -> Boolean) {
        ClickUtils.applySingleDebouncing(binding.ivClose) {
            // If block returns false, the Activity is finished; returning true means the caller
            // handled the click and the screen stays open.
            if (!block.invoke()) {
                when (activity) {
                    is Activity -> {
                        (activity as Activity).finish()
                    }
                }
            }
        }

        ClickUtils.applySingleDebouncing(binding.ivClear) {
            // Only clears the text; it does not trigger a search.
            binding.etInput.setText("")
        }

        ClickUtils.applySingleDebouncing(binding.tvRight) {
            searchCallback.invoke(binding.etInput.text.toString())
        }

        // Any editor action triggers the search because the action id and event are ignored;
        // returning true consumes it.
        binding.etInput.setOnEditorActionListener { _, _, _ ->
            searchCallback.invoke(binding.etInput.text.toString())
            KeyboardUtils.hideSoftInput(binding.etInput)
            return@setOnEditorActionListener true
        }
    }

    fun setSearchListener(callback: (String) -> Unit) {
        searchCallback = callback
    }
    fun getIvClose():ImageView = binding.ivClose


}
