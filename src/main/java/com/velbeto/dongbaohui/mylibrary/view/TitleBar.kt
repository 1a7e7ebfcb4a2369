/*
 * A title bar view that inflates its layout, adds it as one full-size child, and applies optional
 * title text and padding from XML attributes. Callers then fill the middle, left and right
 * containers with extra views and set the right text or icon with click handlers. Title styling
 * goes through setters that return the bar for chaining. initListener makes the close icon finish
 * the hosting Activity unless the given block reports it handled the click, and gives the right
 * icon the same finishing behaviour. setIvRight replaces that right-icon listener, so it must come
 * after initListener for its handler to stay.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.StringUtils
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTitleBarBinding

class TitleBar : LinearLayoutCompat {
    lateinit var binding: BaseTitleBarBinding

    private lateinit var activity: Context

    companion object {
        const val TAG = "TitleBar"
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : this(context, attrs)

    private fun initView(context: Context, attrs: AttributeSet?) {
        if (context is Activity) {
            activity = context
        } else if (context is ContextWrapper) {
            activity = context.baseContext
        }

        // Inflated without a parent, so the layout root's own layout params are dropped and
        // replaced by the MATCH_PARENT params passed to addView.
        binding = BaseTitleBarBinding.inflate(LayoutInflater.from(context))
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // Must run after binding is set, since the attribute values are written into the bound
        // views.
        initTypeArray(attrs)
    }


    fun addMiddleLayout(view: View?) {
        binding.middleLayout.addView(view)
    }

    fun setMiddleLayout(layoutParams: ViewGroup.LayoutParams) {
        binding.middleLayout.layoutParams = layoutParams
    }

    /**
     * Returns the live params object, which can be changed and passed back to setMiddleLayout.
     */
    fun getMiddleLayout():ViewGroup.LayoutParams = binding.middleLayout.layoutParams

    fun addLeftLayout(view: View?) {
        binding.llcLeft.addView(view)
    }

    fun addRightLayout(view: View?) {
        binding.llcRight.addView(view)
    }

    private fun initTypeArray(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        // Without this attribute the title keeps the visibility set in the layout.
        if (typedArray.hasValue(R.styleable.TitleBar_tb_title_text)) {
            val titleText = typedArray.getString(R.styleable.TitleBar_tb_title_text)
            binding.tvTitle.text = titleText
            binding.tvTitle.visibility = View.VISIBLE
        }
        // 标题栏左右间距
        if (typedArray.hasValue(R.styleable.TitleBar_tb_paddingHorizontal)) {
            // getDimension yields pixels and toInt truncates, so 20.6 becomes 20.
            val paddingHorizontal =
                typedArray.getDimension(R.styleable.TitleBar_tb_paddingHorizontal, 20f).toInt()
            binding.clParent.setPadding(
                paddingHorizontal,
                binding.clParent.paddingTop,
                paddingHorizontal,
                binding.clParent.paddingBottom
            )
        }
        if (typedArray.hasValue(R.styleable.TitleBar_tb_paddingVertical)) {
            val paddingVertical =
                typedArray.getDimension(R.styleable.TitleBar_tb_paddingVertical, 12f).toInt()
            // Reads the start and end padding back, so the horizontal padding set just above is
            // kept.
            binding.clParent.setPadding(
                binding.clParent.paddingStart,
                paddingVertical,
                binding.clParent.paddingEnd,
                paddingVertical
            )
        }

        // A TypedArray has to be recycled after its values are read.
        typedArray.recycle()
    }


    fun initListener(block: () -> Boolean) {
        binding.ivClose.setOnClickListener {
            if (!block.invoke()) {
                when (activity) {
                    is Activity -> {
                        Log.i(TAG, "ivClose onClicked!")
                        (activity as Activity).finish()
                    }
                }
            }
        }

        binding.ivRight.setOnClickListener {
            when (activity) {
                is Activity -> {
                    (activity as Activity).finish()
                }
            }
        }
    }

    fun setTvRightText(text: String) {

        // Only non-empty text makes the view visible; empty text clears the label but leaves the
        // visibility as it was.
        if (!StringUtils.isEmpty(text)) {
            binding.tvRight.visibility = View.VISIBLE
        }

        binding.tvRight.text = text
    }

    fun setTvRight(text: String, block: () -> Unit) {
        if (!StringUtils.isEmpty(text)) {
            binding.tvRight.visibility = View.VISIBLE
        }

        binding.tvRight.text = text

        binding.tvRight.setOnClickListener {
            block.invoke()
        }
    }

    fun setIvRight(resId:Int,block: () -> Unit){
        // A resId of 0 or below leaves the visibility unchanged.
        if (resId > 0) {
            binding.ivRight.visibility = View.VISIBLE
        }

        binding.ivRight.setImageResource(resId)

        binding.ivRight.setOnClickListener {
            block.invoke()
        }
    }

    val tvTitle: TextView get() = binding.tvTitle
    val ivClose: ImageView get() = binding.ivClose

    /**
     * initTitleTxt("", "b") keeps the current title and shows subtitle b, while the default empty
     * subtitle hides the subtitle view.
     */
    fun initTitleTxt(c: CharSequence, subTitle: CharSequence = ""): TitleBar {
        if (c.isNotEmpty()) {
            binding.tvTitle.text = c
            binding.tvTitle.visibility = View.VISIBLE
        }
        updateSubTitle(subTitle)
        return this
    }

    private fun updateSubTitle(subTitle: CharSequence) {
        if (StringUtils.isEmpty(subTitle)) {
            binding.tvSubTitle.visibility = View.GONE
        } else {
            binding.tvSubTitle.visibility = View.VISIBLE
            binding.tvSubTitle.text = subTitle
        }
    }

    fun updateBackgroundColor(color: Int): TitleBar {
        // Colours the whole bar view, not just the inner layout.
        setBackgroundColor(color)
        return this
    }

    fun updateTitleTxtColor(color: Int): TitleBar {
        binding.tvTitle.setTextColor(color)
        return this
    }

    fun setTitleTypeface(typeface: Int): TitleBar {
        // typeface is a style constant such as Typeface.BOLD, mapped to the matching default
        // typeface.
        binding.tvTitle.typeface = Typeface.defaultFromStyle(typeface)
        return this
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    fun updateRightImageVisibility(visibuli: Int): TitleBar {
        binding.ivRight.visibility = visibuli
        return this
    }

}
