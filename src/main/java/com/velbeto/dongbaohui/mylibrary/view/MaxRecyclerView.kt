/*
 * A RecyclerView that measures normally and then clamps its measured height to the ry_maxHeight
 * attribute when one is set.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.mylibrary.R

class MaxRecyclerView : RecyclerView{
	/**
	 * Stays 0 when the attribute is absent, which disables the cap.
	 */
	private var mMaxHeight = 0

	constructor(context: Context) : super(context) {
		init(context, AppExt.NULL())
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		init(context, attrs)
	}

	constructor(
		context: Context,
		attrs: AttributeSet?,
		defStyleAttr: Int
	) : super(context, attrs, defStyleAttr) {
		init(context, attrs)
	}

	private fun init(context: Context, attrs: AttributeSet?) {
		val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxRecyclerView)
		mMaxHeight = typedArray.getLayoutDimension(R.styleable.MaxRecyclerView_ry_maxHeight, mMaxHeight)
		typedArray.recycle()

	}



	override fun onMeasure(widthSpec: Int, heightSpec: Int) {
		super.onMeasure(widthSpec, heightSpec)
		var heightSpecs = heightSpec
		// For example, with a maximum of 400 and content measuring 600, the height becomes 400 and
		// the width is kept.
		if (mMaxHeight > 0 && measuredHeight > mMaxHeight) {
			heightSpecs = mMaxHeight
			setMeasuredDimension(measuredWidth,heightSpecs)
		}
	}
}
