/*
 * A search-style input bar: a FrameLayout that inflates one layout holding a left icon, a text
 * field, a clear icon and a right button, and forwards edits and searches to a single listener.
 * The constructor first sets code defaults, then init lets XML attributes override them, inflates
 * and binds the views, wires the listeners and applies every setting once. holder is lateinit and
 * is set only in init, which runs inside the three-argument constructor, so every public method
 * can reach the views. The public setters change the views directly and leave the stored fields as
 * they were.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

import com.blankj.utilcode.util.KeyboardUtils
import com.velbeto.dongbaohui.libcoremodule.network.AppExt.NULL
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor
import com.velbeto.dongbaohui.mylibrary.common.ext.hide
import com.velbeto.dongbaohui.mylibrary.common.ext.initListener
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.common.listener.OnEditTextChangeListener
import com.velbeto.dongbaohui.mylibrary.databinding.BaseViewEditTextLayoutBinding

@SuppressLint("CustomViewStyleable")
class EditTextLayout : FrameLayout {

    /**
     * Both shorter constructors chain to the three-argument one, where the defaults are set and
     * init runs.
     */
    constructor(context: Context) : this(context, NULL())
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        leftIcon = R.mipmap.icon_search
        closeIcon = R.mipmap.icon_close

        rightText = ""
        rightBg = R.drawable.shape_button_search
        // Sizes are kept as whole pixels from getDimen and later applied with COMPLEX_UNIT_PX, so
        // they are not scaled a second time.
        rightTextSize = getDimen(R.dimen.dp_13)
        rightTextColor = Color.parseColor("#FFFFFF")


        editHint = ""
        // No XML attribute is read for editTextSize, so this value is always the one applied.
        editTextSize = getDimen(R.dimen.dp_13)
        editTextColor = Color.parseColor("#111E36")
        editHintColor = Color.parseColor("#666D7F")

        // init reads the XML attributes over the defaults above and at once applies the icons,
        // hint, right text, text sizes, colors, right-button visibility and background to the views.
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // With no attributes, every code default above stays.
        attrs?.let {
            val array =
                context.obtainStyledAttributes(it, R.styleable.EditTextLayout, 0, 0)
            leftIcon =
                array.getResourceId(
                    R.styleable.EditTextLayout_el_left_icon,
                    R.mipmap.icon_search
                )
            closeIcon =
                array.getResourceId(
                    R.styleable.EditTextLayout_el_close_icon,
                    R.mipmap.icon_close
                )

            // Absent from XML, the right button stays hidden.
            showRight = array.getBoolean(R.styleable.EditTextLayout_el_right_show, false)
            // getString returns null when the attribute is missing, which replaces the empty
            // default; the check before applying rightText then keeps the layout's own text.
            rightText = array.getString(R.styleable.EditTextLayout_el_right_text)
            rightBg =
                array.getResourceId(
                    R.styleable.EditTextLayout_el_right_bg,
                    R.drawable.shape_button_search
                )
            // The current field is passed as the fallback, so a missing attribute keeps the
            // constructor's value.
            rightTextSize =
                array.getDimensionPixelSize(
                    R.styleable.EditTextLayout_el_right_text_size,
                    rightTextSize
                )
            rightTextColor =
                array.getColor(R.styleable.EditTextLayout_el_right_text_color, rightTextColor)

            // Unlike rightText, the hint is replaced only when the attribute is present.
            if (array.hasValue(R.styleable.EditTextLayout_el_edit_hint))
                editHint = array.getString(R.styleable.EditTextLayout_el_edit_hint)
            editTextColor =
                array.getColor(R.styleable.EditTextLayout_el_edit_text_color, editTextColor)
            editHintColor =
                array.getColor(R.styleable.EditTextLayout_el_edit_hint_color, editHintColor)
            // Recycled only after the last read, since the array cannot be used afterwards.
            array.recycle()
        }
        val view = createView(context, R.layout.base_view_edit_text_layout)
        // Every later view access, including the public setters, goes through this binding.
        holder = BaseViewEditTextLayoutBinding.bind(view)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        addView(view)

        holder.ivLeft.setImageResource(leftIcon)
        holder.ivClose.setImageResource(closeIcon)

        // Wraps the caller's listener so that text changes can update the close icon before being
        // forwarded.
        holder.etInput.initListener(object : OnEditTextChangeListener {
            override fun search(s: String?) {
                mListener?.search(s)
            }

            override fun changeText(s: String?) {
                // The close icon's visibility follows whether the field is empty, and mListener
                // still gets the text.
                holder.ivClose.hide(s.isNullOrEmpty())
                mListener?.changeText(s)
            }
        })

        // Sends the current field text as a search, the same path as search from the text field.
        holder.tvRight.setOnClickListener {
            mListener?.search(holder.etInput.text.toString())
        }

        holder.ivClose.setOnClickListener {
            holder.etInput.setText(null)
        }

        holder.etInput.hint = editHint
        // The field starts empty, so the close icon starts with show(false).
        holder.ivClose.show(false)
        holder.tvRight.show(showRight)
        holder.tvRight.setBackgroundResource(rightBg)
        // A null or empty rightText leaves whatever text the layout gives tvRight.
        if (!rightText.isNullOrEmpty()) holder.tvRight.text = rightText
        holder.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize.toFloat())
        holder.tvRight.setTextColor(rightTextColor)
        holder.etInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize.toFloat())
        holder.etInput.setTextColor(editTextColor)
        holder.etInput.setHintTextColor(editHintColor)
    }

    /**
     * Only one listener is held; a later call replaces it, and while it is null every forward is
     * skipped.
     */
    private var mListener: OnEditTextChangeListener? = null

    private lateinit var holder: BaseViewEditTextLayoutBinding

    fun setOnEditTextChangeListener(listener: OnEditTextChangeListener) {
        mListener = listener
    }

    //left
    @DrawableRes
    private var leftIcon: Int = 0

    @DrawableRes
    private var closeIcon: Int = 0

    // right button
    private var showRight = false


    private var rightText: String? = null

    @DrawableRes
    private var rightBg: Int = 0


    private var rightTextSize: Int = 0

    @ColorInt
    private var rightTextColor: Int

    //edit
    private var editHint: String? = null

    @ColorInt
    private var editTextColor: Int

    @ColorInt
    private var editHintColor: Int


    private var editTextSize: Int = 0

    private fun getDimen(@DimenRes id: Int): Int {
        return this.resources.getDimensionPixelOffset(id)
    }


    /**
     * Like the other setters below, this changes only the view, not rightBg.
     */
    fun setRightBg(@DrawableRes bgId: Int) {
        holder.tvRight.setBackgroundResource(bgId)
    }

    fun setRightText(s: String) {
        holder.tvRight.text = s
    }

    /**
     * Replaces the click listener set in init, so after this the button calls the given lambda
     * with the current text instead of mListener.search.
     */
    fun setRightText(text: String, listener: (String?) -> Unit) {
        holder.tvRight.text = text
        holder.tvRight.setOnClickListener {
            listener(holder.etInput.text.toString())
        }
    }

    /**
     * Takes a color resource id and resolves it, unlike the ColorInt fields used in init.
     */
    fun setRightTextColor(@ColorRes color: Int) {
        holder.tvRight.setTextColor(getColor(color))
    }

    /**
     * hide true becomes show(false), and false becomes show(true).
     */
    fun hideSearchButton(hide: Boolean) {
        holder.tvRight.show(!hide)
    }

    fun showKeyBoard() {
        // Focus is enabled first so the field can hold focus when KeyboardUtils shows the soft
        // input.
        holder.etInput.isFocusable = true
        holder.etInput.isFocusableInTouchMode = true
        KeyboardUtils.showSoftInput(holder.etInput)
    }

    fun hideKeyBoard() {
        KeyboardUtils.hideSoftInput(holder.etInput)
    }

    fun getHint(): String {
        return holder.etInput.hint.toString()
    }

    fun setEditHint(editHint: String) {
        holder.etInput.hint = editHint
    }

    fun setEditText(text: String) {
        holder.etInput.setText(text)
        // Puts the cursor after the new text, for example at index 3 for "abc".
        holder.etInput.setSelection(text.length)
    }
}
