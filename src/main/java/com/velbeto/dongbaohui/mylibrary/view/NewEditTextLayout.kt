/*
 * Builds a search-style input bar: a frame that inflates a layout with a left icon, an EditText
 * and a clear icon, styled from XML attributes or defaults. init reads the attributes, inflates
 * the layout through NewEditTextLayoutHolder, and routes the EditText's change and search events
 * to the clear icon and to the optional mListener. The public setters and getters then act on the
 * bound views through holder, which every constructor path sets up before returning.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getDimen
import com.velbeto.dongbaohui.mylibrary.common.ext.hide
import com.velbeto.dongbaohui.mylibrary.common.ext.initListener
import com.velbeto.dongbaohui.mylibrary.common.listener.OnEditTextChangeListener
import com.velbeto.dongbaohui.mylibrary.view.index.px2dip

class NewEditTextLayout : FrameLayout {
    private lateinit var holder: NewEditTextLayoutHolder
    /**
     * Set by setOnEditTextChangeListener; while it is null, text changes still update the clear
     * icon but the events go nowhere else.
     */
    private var mListener: OnEditTextChangeListener? = null
    private var leftIcon: Int = R.drawable.base_icon_search
    private var closeIcon: Int = R.drawable.base_icon_s_delete
    private var editHint: String? = ""
    /**
     * Held in pixels, matching what getDimensionPixelSize returns in init.
     */
    private var editTextSize: Int = getDimen(R.dimen.dp_15)
    private var editTextColor: Int = Color.parseColor("#111E36")
    private var editHintColor: Int = Color.parseColor("#666D7F")

    constructor(context: Context) : this(context, AppExt.NULL())
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Both shorter constructors delegate here, so init runs exactly once per instance.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            // Without attrs the field initializers stay as they are; with attrs, a missing icon
            // attribute falls back to the mipmap resources below, not to the drawable
            // initializers.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NewEditTextLayout, 0, 0)
            leftIcon = typedArray.getResourceId(R.styleable.NewEditTextLayout_nel_left_icon, R.mipmap.icon_search)
            closeIcon = typedArray.getResourceId(R.styleable.NewEditTextLayout_nel_close_icon, R.mipmap.icon_close)
            // Checked first because getString gives null for an absent attribute, which would
            // replace the empty-string default.
            if (typedArray.hasValue(R.styleable.NewEditTextLayout_nel_edit_hint)) {
                editHint = typedArray.getString(R.styleable.NewEditTextLayout_nel_edit_hint)
            }
            editTextSize = typedArray.getDimensionPixelSize(R.styleable.NewEditTextLayout_nel_edit_text_size, editTextSize)
            editTextColor = typedArray.getColor(R.styleable.NewEditTextLayout_nel_edit_text_color, editTextColor)
            editHintColor = typedArray.getColor(R.styleable.NewEditTextLayout_nel_edit_hint_color, editHintColor)
            typedArray.recycle()
        }
        val rootView = createView(context, R.layout.view_new_edit_text_layout)
        holder = NewEditTextLayoutHolder(rootView)
        rootView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(rootView)
        val bind = holder.bind
        bind.ivLeft.setImageResource(leftIcon)
        bind.ivClose.setImageResource(closeIcon)
        bind.etInput.setHintTextColor(editHintColor)
        // editTextSize is in pixels, but the textSize setter reads its argument in sp, so the
        // value passes through px2dip first.
        bind.etInput.textSize = px2dip(AppExt.getApp(), editTextSize).toFloat()
        bind.etInput.setTextColor(editTextColor)
        bind.etInput.initListener(object : OnEditTextChangeListener {
            override fun search(value: String?) {
                mListener?.search(value)
            }

            override fun changeText(value: String?) {
                // The clear icon's visibility follows the text: hide receives true for null or
                // empty text.
                bind.ivClose.hide(value.isNullOrEmpty())
                mListener?.changeText(value)
            }
        })
        bind.ivClose.setOnClickListener {
            bind.etInput.setText(null)
        }
        bind.etInput.hint = editHint

        // Starts hidden because the input begins empty, and changeText only reaches the icon once
        // the text changes.
        bind.ivClose.hide(true)
    }


    /**
     *  @Description:    搜索的回调
     */
    fun setOnEditTextChangeListener(listener: OnEditTextChangeListener) {
        this.mListener = listener
    }

    /**
     * A null text leaves the input untouched; otherwise the cursor moves to the end, so "abc" puts
     * the selection at 3.
     */
    fun setEditText(text: String?) {
        text?.let {
            holder.bind.etInput.setText(text)
            holder.bind.etInput.setSelection(text.length)
        }
    }

    fun setHintText(hint: String?) {
        holder.bind.etInput.hint = hint
    }

    fun getHintText(): String? {
        return holder.bind.etInput.hint?.toString()
    }

    /**
     *  @Description:    显示键盘
     */
    fun showKeyBoard() {
        // The focus flags are set before the keyboard is requested so the field can take focus and
        // receive the input.
        holder.bind.etInput.isFocusable = true
        holder.bind.etInput.isFocusableInTouchMode = true
        KeyboardUtils.showSoftInput(holder.bind.etInput)
    }

    /**
     *  @Description:    隐藏键盘
     */
    fun hideKeyBoard() {
        KeyboardUtils.hideSoftInput(holder.bind.etInput)
    }

    fun setOnInputFocusChange(listener: (isFocus: Boolean) -> Unit) {
        // Replaces any focus listener set earlier on the input, so only the latest callback is
        // kept.
        holder.bind.etInput.setOnFocusChangeListener { _, isFocus ->
            listener.invoke(isFocus)
        }
    }

    fun setOnInputClick(listener: () -> Unit) {
        // Each call likewise replaces the previous click handler on the input.
        holder.bind.etInput.setOnClickListener {
            listener.invoke()
        }
    }
}
