/*
 * Shows an optional bold title and one image slot per ItemBean, each with a default or loaded
 * picture, a delete button, an optional name and an optional extra view. initData fills it, and
 * each slot's views are tagged with the bean's position in listImage. Taps pass the list, that
 * position and the tag to chooseImageBlock or deleteImageBlock.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.github.forjrking.image.loadRoundCornerImage
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIUpdateImageBinding
import com.velbeto.dongbaohui.mylibrary.databinding.BaseVLabelImagesBinding

/**
 * 带标题的上传图片组件，每张图片下方可附加扩展内容
 */
class LabelUpdateImageView : LinearLayoutCompat {
    var binding: BaseVLabelImagesBinding =
        BaseVLabelImagesBinding.bind(LayoutInflater.from(context).inflate(R.layout.base_v_label_images, this))

    //上传图片最大个数
    var maxLength = 0

    //标识，回调时传回
    @get:JvmName("getTag_2")
    var tag = ""

    //数据列表
    var listImage: MutableList<ItemBean> = arrayListOf()

    //选择图片
    var chooseImageBlock: (MutableList<ItemBean>, Int, String) -> Unit = { _, _, _ -> }

    // 删除图片
    var deleteImageBlock: (MutableList<ItemBean>, Int, String) -> Unit = { _, _, _ -> }

    constructor(context: Context, attrs: AttributeSet?, defStyles: Int) : super(context, attrs, defStyles) {
        //设置其样式，竖向排列
        this.orientation = LinearLayoutCompat.VERTICAL
        initTypeArray(attrs)

    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    private fun initTypeArray(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelUpdateImageView)
        typedArray.let {
            // tvLabel is only changed when the attribute is present and non-empty, and then it is
            // shown bold at 22sp.
            if (it.hasValue(R.styleable.LabelUpdateImageView_title_text)) {
                val title = it.getString(R.styleable.LabelUpdateImageView_title_text)
                if (!StringUtils.isEmpty(title)) {
                    binding.tvLabel.visibility = View.VISIBLE
                    binding.tvLabel.text = title
                    binding.tvLabel.typeface = Typeface.DEFAULT_BOLD
                    binding.tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22F)
                }
            }
            // Falls back to 2 when the image_max attribute is not set.
            maxLength = it.getInteger(R.styleable.LabelUpdateImageView_image_max, 2)
        }
        typedArray.recycle()
    }

    /**
     * 添加一个item的组件
     */
    private fun addItemView(bean: ItemBean, index: Int) {
        binding.llcIamgeParent.addView(createItemView(bean, index).root)
    }

    private fun createItemView(itemBean: ItemBean?, index: Int): BaseIUpdateImageBinding {
        // Inflated without a parent, so the root is not attached here; addItemView adds it to
        // llcIamgeParent.
        val binding = BaseIUpdateImageBinding.bind(LayoutInflater.from(context).inflate(R.layout.base_i_update_image, null))
        // Sizes are in dp when given, e.g. imgViewWidth 80 becomes 240 px at density 3; a null
        // size falls back to WRAP_CONTENT.
        val layoutParams = ConstraintLayout.LayoutParams(
            if (itemBean?.imgViewWidth != null) SizeUtils.dp2px(itemBean?.imgViewWidth!!.toFloat()) else ViewGroup.LayoutParams.WRAP_CONTENT,
            if (itemBean?.imgViewHight != null) SizeUtils.dp2px(itemBean?.imgViewHight!!.toFloat()) else ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        binding.acivImage.layoutParams = layoutParams
        // Tags hold the position in listImage, not in the child list, because initData skips
        // deleted beans.
        binding.acivDelete.tag = index
        binding.acivImage.tag = index
        if(StringUtils.isEmpty(itemBean?.imgName)){
            binding.tvImageName.visibility = View.GONE
        }else{
            binding.tvImageName.visibility = View.VISIBLE
            binding.tvImageName.text = itemBean?.imgName
            if (itemBean != null && itemBean.required) {
                // For required items the span replaces the plain name with a colored star prefix
                // followed by the name.
                SpanUtils.with(binding.tvImageName).append(getString(R.string.base_star))
                    .setForegroundColor(ContextCompat.getColor(context, R.color.base_ff514a)).append(itemBean.imgName).create()
            }
        }
        updateImageRes(binding, itemBean)
        showBottomParentView(binding, itemBean, index)
        ClickUtils.applyGlobalDebouncing(binding.acivDelete) {
            // Runs before the path is cleared; the local tag below is not yet in scope, so the
            // String tag property is passed.
            deleteImageBlock.invoke(listImage, binding.acivImage.tag as Int, tag)
            val tag = binding.acivDelete.tag as Int
            // The position is stepped back by one when it equals the list size, so it stays a
            // valid index.
            listImage[if (tag == listImage.size) tag - 1 else tag].imgPath = ""
            // itemBean is the object initData took from listImage, so once its path is cleared the
            // default image is shown and delete is hidden.
            updateImageRes(binding, itemBean)
        }
        ClickUtils.applyGlobalDebouncing(binding.acivImage) {
            chooseImageBlock.invoke(listImage, binding.acivImage.tag as Int, tag)
        }
        return binding
    }

    /**
     * 照片列表下部额外要显示的布局
     */
    private fun showBottomParentView(binding: BaseIUpdateImageBinding, itemBean: ItemBean?, index: Int) {
        // The extra root is detached from any former parent before it is added, since addView
        // throws if the child already has one.
        binding.llcExpendGroup.removeAllViews()
        (itemBean?.expendBinding?.root?.parent as ViewGroup?)?.removeAllViews()
        itemBean?.expendBinding?.root?.let { binding.llcExpendGroup.addView(it) }
        if (itemBean?.expendBinding != null) {
            // After attaching, blockViewHolder is called with the bean, its extra binding and the
            // position to fill the extra view.
            itemBean.blockViewHolder.invoke(itemBean, itemBean.expendBinding!!, index)
        }
    }

    //根据图片路径显示默认图或已选图片
    private fun updateImageRes(binding: BaseIUpdateImageBinding, itemBean: ItemBean?) {
        // A null or empty path shows imgDefault and hides delete; otherwise the path is loaded
        // with imgRoundCorner corners. itemBean and the field used must be non-null or !! throws.
        if (itemBean?.imgPath.isNullOrEmpty()) {
            binding.acivDelete.visibility = View.GONE
            binding.acivImage.setImageResource(itemBean?.imgDefault!!)

        } else {
            binding.acivDelete.visibility = View.VISIBLE
            binding.acivImage.loadRoundCornerImage(itemBean?.imgPath, itemBean?.imgRoundCorner!!)

        }
    }

    //外部调用赋值
    /**
     * 外部调用赋值
     * @param listImage 数据列表
     * @param tag 标识符
     */
    fun initData(listImage: MutableList<ItemBean>, tag: String) {
        // Keeps the caller's list itself, so path changes made by the delete handler are visible
        // to the caller.
        this.listImage = listImage
        this.tag = tag
        binding.llcIamgeParent.removeAllViews()
        listImage.forEachIndexed { index, bean ->
            if (bean.backgroud != null){
                if (bean.backgroud!!.delete == 0){
                    addItemView(bean, index)
                }
            }else{
                addItemView(bean, index)
            }
        }

    }

}
