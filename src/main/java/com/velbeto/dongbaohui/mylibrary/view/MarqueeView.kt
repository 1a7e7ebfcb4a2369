/*
 * A ViewFlipper that cycles through notice strings, one child view per string. Styled attributes
 * read once at construction set the flip interval, an optional in/out animation duration, text
 * size, colour and whether each entry is an inflated layout or a single-line TextView.
 * startWithList replaces the notice list, while startWithText waits for the first layout to learn
 * the width and appends the string cut into line-sized chunks. start() rebuilds every child from
 * notices, and stop() clears them and halts flipping.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.SizeUtils
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils

open class MarqueeView(context: Context, attrs: AttributeSet) : ViewFlipper(context, attrs) {

    private var mContext: Context? = null
    /**
     * Shared by start() and startWithFixedWidth. The latter appends to it rather than replacing
     * it, so chunks from repeated startWithText calls accumulate.
     */
    var notices: MutableList<String>? = ArrayList()//文字公告数组

    private var interval = 2000//动画间隔时间
    private var textWrap = false//内容是否需要换行
    private var isSetAnimDuration = false
    private var animDuration = 500//动画时长
    private var textSize = 14//文字大小
    private var textColor = -0x1//文字颜色

    /**
     * Passed to the jump utility when a layout entry is clicked.
     */
    private var pageName: String? = ""
    init {
        mContext = context
        init(context, attrs, 0)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, defStyleAttr, 0)
        interval = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvInterval, interval)
        isSetAnimDuration = typedArray.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration)
        animDuration =
            typedArray.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration)
        if (typedArray.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            val textSize =
                typedArray.getDimension(R.styleable.MarqueeViewStyle_mvTextSize, textSize.toFloat())
			// getDimension returns pixels. They are converted to sp because
			// TextView.setTextSize(float) treats its argument as sp.
			this.textSize = SizeUtils.px2sp(textSize.toInt().toFloat())
        }
        textColor = typedArray.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor)
        textWrap = typedArray.getBoolean(R.styleable.MarqueeViewStyle_mvTextWrap, textWrap)
        typedArray.recycle()

        flipInterval = interval

        var animIn: Animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in)
        // Only overridden when the attribute is present. Otherwise each animation keeps the
        // duration from its resource.
        if (isSetAnimDuration) animIn.duration = animDuration.toLong()
        inAnimation = animIn

        var animOut: Animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out)
        if (isSetAnimDuration) animOut.duration = animDuration.toLong()
        outAnimation = animOut
    }

    /**
     * 根据传入的文字开启轮播公告（适合于长文字等于或超出控件宽度的情况）
     */
    fun startWithText(notice: String) {
        if (TextUtils.isEmpty(notice)) return

		// Before layout, width is 0 and startWithFixedWidth would throw. The listener removes
		// itself so the split runs once, with the measured width.
		viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
				viewTreeObserver.removeGlobalOnLayoutListener(this)
				startWithFixedWidth(notice, width)
            }
        })
    }
	fun startWithList(notices: MutableList<String>?,pageName: String?) {
		this.pageName=pageName
		this.notices=notices
		start()
	}


    /**
     * 根据传入的文字和控件宽度开启轮播公告（适合于文字内容超出一行）
     */
    private fun startWithFixedWidth(notice: String, contentWidth: Int) {

        val textCount = notice.length//文本总的字数
		val textWidth = SizeUtils.px2dp(contentWidth.toFloat())
		// Integer division in dp. For example, a width of 300dp and textSize 14 give 21 characters
		// per line.
		val numberToOneLine = textWidth / textSize//计算出一行显示的字数
        if (textWidth == 0) {
            throw RuntimeException("Please set MarqueeView width !")
        }

        if (textCount <= numberToOneLine) {// 一行显示完
            notices?.add(notice)
        } else {
            // 显示多行，计算出多少行
            val lines = textCount / numberToOneLine

            var lineNum = 0
            // With 50 characters and 21 per line, lines is 2 and the remainder 8 adds one. The
            // result is chunks [0,21), [21,42) and [42,50).
            lineNum = if (textCount % numberToOneLine != 0) lines + 1 else lines

            if (lineNum > 0) {
                for (i in 0 until lineNum) {
                    var start = i * numberToOneLine
                    var end = (i + 1) * numberToOneLine
                    // Clamps the last chunk so substring never runs past the text end.
                    if (end >= textCount) {
                        end = textCount
                    }
					notices!!.add(notice.substring(start, end))

                }
            }
        }

        start()
    }

    /**
     * 开启轮播流程
     */
	fun start(): Boolean {

        //判断是否有公告可显示
        if (notices == null || notices!!.size == 0) {
            return false
        }

        removeAllViews()

        for (i in notices!!.indices) {
            if (getChildAt(i) != null) {
                removeViewAt(i)
            }
        }

        var i = 0
        val noticeCount = notices!!.size
        while (i < noticeCount) {
            if (textWrap) {
                addView(createLayout(notices!![i], i))
            } else {
                addView(createTextView(notices!![i], i))
            }

            i++
        }

        // A single notice is shown as a static child without flipping. The return value tells
        // callers whether anything was shown.
        if (noticeCount > 1) startFlipping()
        return true
	}

    /**
     * 中断轮播
     */
	fun stop() {
        if (notices == null || notices!!.size == 0) {
            return
        }
        removeAllViews()
        for (i in notices!!.indices) {
            if (getChildAt(i) != null) {
                removeViewAt(i)
            }
        }

        stopFlipping()
    }

    /**
     * 创建文本公告
     */
    private fun createTextView(text: String, position: Int): TextView {

        val textView: TextView = TextView(mContext)
        textView.text = text
        textView.setTextColor(textColor)
        textView.isSingleLine = true
        textView.gravity = Gravity.LEFT or Gravity.CENTER
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.setTextSize(textSize.toFloat())
        // The view id is the notice's index in the list.
        textView.id = position
        return textView
    }

    /**
     * 创建布局公告
     */
    private fun createLayout(text: String, position: Int): View {

        val layout = LayoutInflater.from(context).inflate(R.layout.base_hot_article_layout, this, false)
        val textView = layout.findViewById<AppCompatTextView>(R.id.atv_title)
        val timeTextView = layout.findViewById<AppCompatTextView>(R.id.atv_remark)
		// An entry is expected as comma-separated parts. Part 0 is the jump target, part 1 the
		// bold title and the optional part 2 the remark. Text without a comma leaves the layout's
		// default texts and adds no click handler.
		if (text.isNotEmpty()&&text.contains(",")){
			val textLists=text.split(Regex(","))
			// contains(",") guarantees split yields at least two parts, so index 1 exists.
			textView.text = textLists[1]
			textView.typeface=Typeface.defaultFromStyle(Typeface.BOLD)
            timeTextView.text = textLists.getOrElse(2) { "" }
			layout.setOnClickListener {
				H5JumplNativePageUtils.jumpPage(textLists[0], pageName = pageName)
			}
		}

        return layout
    }
}
