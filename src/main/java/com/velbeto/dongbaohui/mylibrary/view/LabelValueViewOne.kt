/*
 * Builds a form row with a label, a value text, an editable input with a clear icon and a
 * character counter, a right-side text, an arrow and an image. The constructor inflates the
 * layout, reads the XML attributes in initTypeArray, and then wires listeners in initListener.
 * Callers can reconfigure the row later through the public setters, which replace the same views'
 * text, visibility, colors and input filters. Clicks reach the caller through three lambda
 * properties, which are read each time an event fires. The shared field editMaxTxtNum drives both
 * the counter text and the input length limit.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.forjrking.image.load
import com.github.forjrking.image.loadCircleImage
import com.github.forjrking.image.loadRoundCornerImage
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.databinding.BaseVOneBinding
import com.velbeto.dongbaohui.mylibrary.tools.InputLenLimit

class LabelValueViewOne : LinearLayoutCompat {

    /**
     * Assigned in the primary constructor before any other setup, so every getter and helper below
     * can read it.
     */
    lateinit var binding: BaseVOneBinding

    /**
     * Upper bound shown in the counter as "length/editMaxTxtNum" and used for the over-length
     * toast; the edit_input_max_text attribute can replace the default of 500.
     */
    var editMaxTxtNum: Int = 500
    /**
     * Label width in dp; updateLabelParams converts it to pixels, so at a density of 2.0 the 100
     * becomes 200 px.
     */
    val labelDefaultWidth = 100
    /**
     * Holds the mapped View visibility of the clear icon, not the raw attribute value;
     * afterTextChanged toggles the icon only while this is VISIBLE.
     */
    var editCloseVisibility = View.GONE

    //点击某个item的响应
    var itemClickCallback: () -> Unit = {}
    /**
     * Receives the input's Editable after the counter and clear icon are updated; the default does
     * nothing.
     */
    var textChangedListener: (editable: Editable?) -> Unit = {}

    /**
     * Invoked on a debounced click of the right text; replacing the lambda after construction
     * works because the click handler reads this property at click time.
     */
    var rightTextViewCallback: () -> Unit = {}

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        // Inflating with this view as root attaches the layout's children to this row, and bind
        // then looks them up inside it.
        binding = BaseVOneBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.base_v_one, this)
        )
        this.gravity = Gravity.CENTER_VERTICAL
        this.orientation = HORIZONTAL

        //自定义属性
        initTypeArray(attributeSet)
        //点击监听
        initListener()
    }

    /**
     * Passes a defStyleAttr of 0, so only the attributes from XML and the theme apply.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    constructor(context: Context) : this(context, null)

    /**
     * Each of these getters reads through binding, so they must not be used before the primary
     * constructor has run.
     */
    val labelView: TextView
        get() = binding.tvLabel

    //获取右侧菜单
    val rightTextView: TextView
        get() = binding.tvRightText

    //value文案值
    val valueTxtView: TextView
        get() = binding.tvValue

    val acetInputView: AppCompatEditText
        get() = binding.acetInput

    //输入框的值
    val inputTxt: Editable?
        get() = binding.acetInput.text

    //右侧文案内容
    val rightTxt: CharSequence
        get() = rightTextView.text

    //value文案内容
    val valueTxt: CharSequence
        get() = binding.tvValue.text

    /**
     * Must run after initTypeArray, because the watcher relies on editCloseVisibility and
     * editMaxTxtNum already holding their configured values.
     */
    private fun initListener() {
        binding.acetInput.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                    // When the clear icon is configured INVISIBLE or GONE, text changes never show
                    // it; otherwise it hides on empty text and shows again on non-empty text.
                    if (editCloseVisibility == View.VISIBLE) {
                        if (StringUtils.isEmpty(s?.toString())) {
                            binding.ivClose.visibility = View.INVISIBLE
                        } else {
                            binding.ivClose.visibility = View.VISIBLE
                        }
                    }
                    // The elvis is evaluated first, so null text counts as length 0 and never
                    // triggers the toast.
                    if (s?.length ?: 0 > editMaxTxtNum) {
                        ToastUtils.showShort("输入文案长度不能大于$editMaxTxtNum")
                    }
                    //输入框文字数量
                    setInputNumTxt(s?.length ?: 0)
                    // Called last, so the caller sees the counter and clear icon already refreshed
                    // for this text.
                    textChangedListener(s)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            }
        )

        // Clearing with setText("") fires the watcher again, which sets the counter back to 0 and
        // hides the clear icon.
        ClickUtils.applySingleDebouncing(binding.ivClose) {
            binding.acetInput.setText("")
        }

        // Debounced click on the whole row; with a default editMaxTxtNum, typing "abc" would show
        // "3/500" in the counter, while a row tap goes straight to itemClickCallback.
        ClickUtils.applySingleDebouncing(this) {
            itemClickCallback()
        }

        ClickUtils.applySingleDebouncing(rightTextView) {
            rightTextViewCallback()
        }

    }

    //设置输入框文案
    private fun setInputNumTxt(length: Int) {
        // With editMaxTxtNum 20 and 7 characters typed, this shows "7/20".
        binding.tvInputNum.text = "$length/$editMaxTxtNum"
    }

    //自定义属性获取
    private fun initTypeArray(attributeSet: AttributeSet?) {
        // The TypedArray must be recycled at the end of this method; every read below happens
        // before that.
        val typeArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.LabelValueViewOne)

        // Visibility attributes use codes that getVisiStatus maps: 0 VISIBLE, 1 INVISIBLE,
        // anything else GONE, so a default of 2 means GONE.
        val editCloseVisibility = typeArray.getInteger(
            R.styleable.LabelValueViewOne_edit_close_visibility, 2
        )

        //输入框元素  是否可编辑
        val editEnabled = typeArray.getBoolean(
            R.styleable.LabelValueViewOne_edit_enabled, true
        )

        //是否有展开按钮
        val has_expend_visibility = typeArray.getInteger(
            R.styleable.LabelValueViewOne_has_expend_visibility, 2
        )

        //是否有显示右侧的箭头视图  默认是显示的
        val right_arrow_visibility = typeArray.getInteger(
            R.styleable.LabelValueViewOne_right_arrow_visibility, 0
        )

        //是否显示value文案 默认是显示的
        val value_visibility = typeArray.getInteger(
            R.styleable.LabelValueViewOne_value_visibility, 0
        )

        //是否显示左侧标签 默认是显示的
        val label_visibility = typeArray.getInteger(
            R.styleable.LabelValueViewOne_labe_visibility, 0
        )

        //是否有显示文案的数量  默认隐藏
        val edit_input_num_visibility = typeArray.getInteger(
            R.styleable.LabelValueViewOne_edit_input_num_visibility, 2
        )

        //有右侧数据
        if (typeArray.hasValue(R.styleable.LabelValueViewOne_right_text)) {
            val right_text = typeArray.getString(
                R.styleable.LabelValueViewOne_right_text
            )
            rightTextView.text = right_text
            // Giving right text forces the right view visible, whatever its layout default.
            rightTextView.visibility = getVisiStatus(0)
        }

        //右侧文案颜色
        if (typeArray.hasValue(R.styleable.LabelValueViewOne_right_text_color)) {
            val right_text_color = typeArray.getColor(
                R.styleable.LabelValueViewOne_right_text_color,
                ContextCompat.getColor(context, R.color.base_111e36)
            )
            rightTextView.setTextColor(right_text_color)
        }
        //是否可点击
        if (typeArray.hasValue(R.styleable.LabelValueViewOne_right_text_enabled)) {
            val right_text_enabled = typeArray.getBoolean(
                R.styleable.LabelValueViewOne_right_text_enabled, true
            )
            rightTextView.isEnabled = right_text_enabled

        }

        //value颜色
        if (typeArray.hasValue(R.styleable.LabelValueViewOne_value_text_color)) {
            val value_text_color = typeArray.getColor(
                R.styleable.LabelValueViewOne_value_text_color,
                ContextCompat.getColor(context, R.color.base_111e36)
            )
            // value_text_color is already resolved to a color int here, unlike
            // updateRightTxtColor, which expects a resource id.
            updateValueColor(value_text_color)
        }

        //设置编辑框可以输入的长度
        if (typeArray.hasValue(R.styleable.LabelValueViewOne_edit_maxLength)) {
            val maxLength = typeArray.getInteger(
                R.styleable.LabelValueViewOne_edit_maxLength, 30
            )
            //添加长度限制
            binding.acetInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        }

        //编辑框是否单行
        if (typeArray.hasValue(R.styleable.LabelValueViewOne_edit_singleLine)) {
            val singleLine = typeArray.getBoolean(
                R.styleable.LabelValueViewOne_edit_singleLine, false
            )
            binding.acetInput.setSingleLine(singleLine)
        }

        //编辑框是否允许输入某些类型的字符
        if (typeArray.hasValue(R.styleable.LabelValueViewOne_edit_digits)) {
            val digits = typeArray.getString(R.styleable.LabelValueViewOne_edit_digits)
            //只允许输入以下内容
            binding.acetInput.keyListener = DigitsKeyListener.getInstance(digits!!)
        }

        //输入框的type类型
        if (typeArray.hasValue(R.styleable.LabelValueViewOne_edit_inputType)) {
            // The raw integer is applied as the input type flags; 0 is the fallback only if the
            // attribute is somehow unreadable.
            val inputType = typeArray.getInt(R.styleable.LabelValueViewOne_edit_inputType, 0)
            binding.acetInput.inputType = inputType
        }

        // These base visibilities can be overridden further down: value_text or value_hint forces
        // tvValue visible, and edit_hint forces llcInput visible.
        binding.llcExpend.visibility = getVisiStatus(has_expend_visibility)
        binding.tvValue.visibility = getVisiStatus(value_visibility)
        binding.ivRightArrow.visibility = getVisiStatus(right_arrow_visibility)
        binding.tvLabel.visibility = getVisiStatus(label_visibility)
        //编辑框是否可编辑
        binding.acetInput.isFocusable = editEnabled
        binding.acetInput.isCursorVisible = editEnabled
        // A read-only input drops its key listener, and its own clicks are routed to
        // itemClickCallback, so tapping the field acts like tapping the row.
        if (!editEnabled) {
            binding.acetInput.keyListener = null
            ClickUtils.applySingleDebouncing(binding.acetInput) {
                itemClickCallback()
            }
        }
        this.editCloseVisibility = getVisiStatus(editCloseVisibility)
        // The icon takes the configured visibility at once; the watcher adjusts it only after the
        // first text change.
        binding.ivClose.visibility = this.editCloseVisibility
        binding.tvInputNum.visibility = getVisiStatus(edit_input_num_visibility)
        if (typeArray.hasValue(R.styleable.LabelValueViewOne_edit_input_max_text)) {
            // The current value, 500 unless already changed, serves as the fallback for the read
            // below.
            val maxValue = editMaxTxtNum
            //添加长度限制
            this.editMaxTxtNum = typeArray.getInteger(
                R.styleable.LabelValueViewOne_edit_input_max_text,
                maxValue
            )
            // Visibility is set again here with the same mapping already applied just above.
            binding.tvInputNum.visibility = getVisiStatus(edit_input_num_visibility)
            binding.acetInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(editMaxTxtNum))
            // Seeds the counter as "0/N"; without this attribute the counter text stays empty
            // until the first edit.
            setInputNumTxt(0)
        }

        //图片设置
        if (typeArray.hasValue(R.styleable.LabelValueViewOne_imgSrc)) {
            val imgSrc = typeArray.getDrawable(
                R.styleable.LabelValueViewOne_imgSrc
            )
            val isCircle =
                if (typeArray.hasValue(R.styleable.LabelValueViewOne_img_isCirle)) {
                    typeArray.getBoolean(
                        R.styleable.LabelValueViewOne_img_isCirle, false
                    )
                } else {
                    false
                }
            // Default shape is square corners; circle takes priority over img_round_corner when
            // both are given.
            var shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCorners(CornerFamily.ROUNDED, 0f)
                .build()
            if (isCircle) {
                shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setAllCornerSizes(ShapeAppearanceModel.PILL)
                    .build()
            } else if (typeArray.hasValue(R.styleable.LabelValueViewOne_img_round_corner)) {
                // Read as a plain float and passed to the shape as a corner size in pixels, with
                // no dp conversion.
                val roundCornerSize = typeArray.getFloat(
                    R.styleable.LabelValueViewOne_img_round_corner,
                    0f
                )
                shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setAllCorners(CornerFamily.ROUNDED, roundCornerSize)
                    .build()
            }
            binding.ivImage.visibility = View.VISIBLE
            binding.ivImage.setImageDrawable(imgSrc)
            binding.ivImage.shapeAppearanceModel = shapeAppearanceModel
        }

        if (typeArray.hasValue(R.styleable.LabelValueViewOne_label_text)) {
            val label_txt = typeArray.getString(
                R.styleable.LabelValueViewOne_label_text
            )
            var label_txt_pre = ""
            // The prefix is optional; without it setLabelTxt shows only the label text.
            if (typeArray.hasValue(R.styleable.LabelValueViewOne_label_text_pre)) {
                label_txt_pre =
                    "${typeArray.getString(R.styleable.LabelValueViewOne_label_text_pre)}"
            }
            setLabelTxt("$label_txt", label_txt_pre)
        }

        if (typeArray.hasValue(R.styleable.LabelValueViewOne_label_text_size)) {
            //字体大小
            val label_text_size =
                typeArray.getDimension(
                    R.styleable.LabelValueViewOne_label_text_size,
                    16f
                )
            // getDimension has already converted the value to pixels, so COMPLEX_UNIT_PX stops the
            // size from being scaled a second time; the same holds for the two size blocks below.
            binding.tvLabel.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, label_text_size
            )

        }

        if (typeArray.hasValue(R.styleable.LabelValueViewOne_edit_text_size)) {
            //字体大小
            val edit_text_size =
                typeArray.getDimension(
                    R.styleable.LabelValueViewOne_edit_text_size,
                    16f
                )
            binding.acetInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, edit_text_size)

        }

        if (typeArray.hasValue(R.styleable.LabelValueViewOne_right_text_size)) {
            //字体大小
            val right_text_size =
                typeArray.getDimension(
                    R.styleable.LabelValueViewOne_right_text_size,
                    16f
                )
            binding.tvRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, right_text_size)

        }

        //value值
        if (typeArray.hasValue(R.styleable.LabelValueViewOne_value_text)) {
            val value_text = typeArray.getString(
                R.styleable.LabelValueViewOne_value_text
            )
            binding.tvValue.text = value_text
            // Runs after the value_visibility assignment above, so a supplied value text always
            // makes tvValue visible.
            binding.tvValue.visibility = getVisiStatus(0)
        }

        //value提示文案
        if (typeArray.hasValue(R.styleable.LabelValueViewOne_value_hint)) {
            val value_hint = typeArray.getString(
                R.styleable.LabelValueViewOne_value_hint
            )
            binding.tvValue.hint = value_hint
            binding.tvValue.visibility = getVisiStatus(0)
        }

        //输入框是否隐藏
        if (typeArray.hasValue(R.styleable.LabelValueViewOne_edit_visibility)) {
            val edit_visibility = typeArray.getInteger(
                R.styleable.LabelValueViewOne_edit_visibility, 2
            )
            binding.llcInput.visibility = getVisiStatus(edit_visibility)
        }

        if (typeArray.hasValue(R.styleable.LabelValueViewOne_edit_hint)) {
            val edit_hint = typeArray.getString(
                R.styleable.LabelValueViewOne_edit_hint
            )
            binding.acetInput.hint = edit_hint
            // Giving an edit hint always shows the input container, even when edit_visibility
            // asked to hide it, because this runs later.
            binding.llcInput.visibility = getVisiStatus(0)
        }

        //设置label的宽度
        updateLabelParams(labelDefaultWidth)
        if (typeArray.hasValue(R.styleable.LabelValueViewOne_label_text_width)) {
            val label_width = typeArray.getDimension(
                R.styleable.LabelValueViewOne_label_text_width,
                labelDefaultWidth.toFloat()
            ).toInt()
            // getDimension already returns pixels, so isPx skips the dp conversion.
            updateLabelParams(label_width, true)
        }

        //设置label的权重  即view的长度
        if (typeArray.hasValue(R.styleable.LabelValueViewOne_label_view_weight)) {
            val label_view_weight = typeArray.getFloat(
                R.styleable.LabelValueViewOne_label_view_weight,
                1f
            )
            // These fresh params keep the weight but reset the width to WRAP_CONTENT, dropping any
            // fixed width set just above.
            val layoutParams =
                LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, label_view_weight)
            binding.tvLabel.layoutParams = layoutParams
        }

        // Recycling returns the TypedArray to the framework pool; it must not be read after this.
        typeArray.recycle()
    }

    /**重设label的宽度*/
    fun updateLabelParams(width: Int, isPx: Boolean = false) {
        // Replaces the label's layout params outright, so any weight set earlier is lost.
        var widthPx = width
        if (!isPx) {
            widthPx = SizeUtils.dp2px(width.toFloat())
        }
        val layoutParams =
            LayoutParams(widthPx, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.tvLabel.layoutParams = layoutParams
    }

    /**统一刷新数据  及控制显隐，一般用于刚进入界面的时候*/
    fun updateAllData(
        label: String = "",
        labelPre: String = "",
        value: String = "",
        imgUrl: String = "",
        rightTxt: String = "",
        inputTxt: String = "",
        inputHintTxt: String = ""
    ) {
        // Each argument is applied only when non-empty, so passing "" leaves that part of the row
        // unchanged.
        if (!StringUtils.isEmpty(label)) {
            setLabelTxt(label, labelPre)
        }
        if (!StringUtils.isEmpty(value)) {
            binding.tvValue.text = value
            binding.tvValue.visibility = View.VISIBLE
        }
        if (!StringUtils.isEmpty(imgUrl)) {
            binding.ivImage.visibility = View.VISIBLE
            // Uses the plain load extension, so no circle or rounded-corner shaping is applied;
            // use setImgValue or setCicleImgValue for those.
            binding.ivImage.load(imgUrl)
        }

        if (!StringUtils.isEmpty(rightTxt)) {
            binding.tvRightText.text = rightTxt
            binding.tvRightText.visibility = View.VISIBLE
        }

        if (!StringUtils.isEmpty(inputTxt)) {
            binding.acetInput.setText(inputTxt)
            // Shows the EditText itself, not its container llcInput, so a hidden container still
            // hides it.
            binding.acetInput.visibility = View.VISIBLE
        }

        if (!StringUtils.isEmpty(inputHintTxt)) {
            binding.acetInput.hint = inputHintTxt
            binding.acetInput.visibility = View.VISIBLE
        }
    }

    /**清除所有数据，请使用updateAllData重新初始化*/
    fun clearAllData() {
        // Hides the value, image, right text and input, and resets the image to its default
        // drawable; the label, arrow and counter are left as they are.
        binding.tvValue.text = ""
        binding.tvValue.visibility = View.GONE

        binding.ivImage.visibility = View.GONE
        binding.ivImage.load(R.drawable.base_default_1_1)

        binding.tvRightText.text = ""
        binding.tvRightText.visibility = View.GONE

        // setText("") fires the text watcher, so the counter and clear icon update and
        // textChangedListener receives the empty text.
        binding.acetInput.setText("")
        binding.acetInput.visibility = View.GONE

        binding.acetInput.hint = ""
        binding.acetInput.visibility = View.GONE
    }

    /**清空value值*/
    fun clearValue() {
        binding.tvValue.text = ""
    }

    //设置label的文字
    fun setLabelTxt(label: String, labelPre: String) {
        // SpanUtils.create writes the built text into labelView; e.g., labelPre "*" and label
        // "Name" give "* Name", with only the prefix colored.
        var spanUtils = SpanUtils.with(labelView)
        if (!StringUtils.isEmpty(labelPre)) {
            spanUtils.append(labelPre)
                .setForegroundColor(ContextCompat.getColor(context, R.color.base_ff514a))
                .append(" ")
        }
        spanUtils.append(label).create()
        binding.tvLabel.visibility = View.VISIBLE
    }

    //右侧箭头是否显示
    fun rightArrowVisible(visibility: Int) {
        // Takes a View visibility constant directly, not the 0/1/2 attribute code.
        binding.ivRightArrow.visibility = visibility
    }

    //重设右侧数据颜色
    fun updateRightTxtColor(rightTextColor: Int) {
        // Expects a color resource id and resolves it here; values of 0 or less leave the color
        // unchanged.
        if (rightTextColor > 0) {
            rightTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    rightTextColor
                )
            )
        }
    }

    //重设value颜色
    fun updateValueColor(valueTextColor: Int) {
        // Takes an already resolved color int, unlike updateRightTxtColor.
        binding.tvValue.setTextColor(valueTextColor)
    }

    //右侧按钮是是否可以点击
    fun rightTextViewClickEnable(clickEnable: Boolean) {
        rightTextView.isEnabled = clickEnable
    }

    //设置图片数据 圆角
    fun setImgValue(path: String, corners: Int = 0) {
        // An empty path hides the image instead of loading anything; corners is passed unchanged
        // to loadRoundCornerImage.
        if (StringUtils.isEmpty(path)) {
            binding.ivImage.visibility = View.GONE
        } else {
            binding.ivImage.visibility = View.VISIBLE
            binding.ivImage.loadRoundCornerImage(path, corners)
        }
    }

    //设置图片数据 圆形
    fun setCicleImgValue(path: String) {
        // Same hide-on-empty rule as setImgValue, but loads the image cropped to a circle.
        if (StringUtils.isEmpty(path)) {
            binding.ivImage.visibility = View.GONE
        } else {
            binding.ivImage.visibility = View.VISIBLE
            binding.ivImage.loadCircleImage(path)
        }
    }

    /**设置编辑框属性  hint提示内容
     * digits  只能输入什么内容 maxLength 最大输入量*/
    fun setEditText(
        hint: String = "", maxLength: Int = 0,
        digits: String = "", visibility: Int = View.VISIBLE
    ) {
        // Empty digits or hint and a maxLength of 0 or less keep the current settings, while
        // visibility is always applied to the input container.
        if (!StringUtils.isEmpty(digits)) {
            //只允许输入以下内容 不用加inputType
            binding.acetInput.keyListener =
                DigitsKeyListener.getInstance(digits)


        }

        if (!StringUtils.isEmpty(hint)) {
            binding.acetInput.hint = hint
        }

        if (maxLength > 0) {
            // Replaces all existing filters, including one set from edit_maxLength or
            // edit_input_max_text.
            binding.acetInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        }
        binding.llcInput.visibility = visibility
    }

    //右侧按钮是否显示
    fun rightTxtVisibility(visibility: Int) {
        // Takes a View visibility constant and does not touch the right text's content or click
        // state.
        binding.tvRightText.visibility = visibility
    }

    /**按editMaxTxtNum限制输入，需提前设置editMaxTxtNum*/
    fun onlyInputChinese() {
        // editMaxTxtNum is passed as an Int value when called, so changing it afterward does not
        // affect the limit set here.
        InputLenLimit.lengthFilter(binding.acetInput, editMaxTxtNum)
    }

    //可见类型改变
    private fun getVisiStatus(status: Int): Int {
        // Maps the XML codes: 0 gives VISIBLE, 1 gives INVISIBLE, and every other value, including
        // the common default 2, gives GONE.
        when (status) {
            0 -> {
                return View.VISIBLE
            }

            1 -> {
                return View.INVISIBLE
            }

            else -> {
                return View.GONE
            }
        }
    }
}
