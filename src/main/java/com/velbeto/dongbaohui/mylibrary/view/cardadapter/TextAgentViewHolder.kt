/*
 * Fills an author post card with a circular avatar, nickname, title and date. It also loads image
 * URLs into the matching child views of the image container. A card with a single image gets
 * rounded corners.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.github.forjrking.image.loadCircleImage
import com.github.forjrking.image.load
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.velbeto.dongbaohui.mylibrary.api.bean.CardItemBean
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIAgentTextImgBinding

/**
 * 图文item的viewholder
 * */
class TextAgentViewHolder(val binding: BaseTabIAgentTextImgBinding, val item: CardItemBean) :
    CardBaseViewHolder {

    override fun updateViewData() {
        binding.ivHead.loadCircleImage(
            item.authorAvataUrl
        )
        binding.tvLabel.text = item.authorNickName
        binding.tvContent.text = item.title
        binding.tvTime.text = item.date
        val imgUrls = item.imgUrls
        // A null or empty list hides the whole image row.
        if (imgUrls.isNullOrEmpty()) {
            binding.llcImgs.visibility = View.GONE
        } else {
            binding.llcImgs.visibility = View.VISIBLE
            // The URL at index i goes to the container's i-th child. URLs beyond the child count
            // get a null child and are skipped, as are children that are not ImageViews.
            for ((index, img) in imgUrls.withIndex()) {
                val child = binding.llcImgs.getChildAt(index)
                if (child is ImageView) {
                    child.visibility = View.VISIBLE
                    child.load(img)
                    // Corners are rounded by 4 dp only when there is exactly one image; with more,
                    // each view keeps its shape.
                    if (imgUrls.size == 1 && child is ShapeableImageView) {
                        val shapeAppearanceModel = ShapeAppearanceModel.builder()
                            .setAllCorners(CornerFamily.ROUNDED, SizeUtils.dp2px(4f).toFloat())
                            .build()
                        child.shapeAppearanceModel = shapeAppearanceModel
                    }
                }
            }
        }

    }


}
