/*
 * Shows candidate video cover frames. It loads each entry's bitmap with rounded corners and
 * switches between two overlays to mark whether that frame is selected. The image view's tag
 * remembers the bitmap it already shows, so a rebind does not reload it.
 */
package com.velbeto.dongbaohui.editmodule.ui.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velbeto.dongbaohui.editmodule.databinding.EditIVideoCoverBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.CoverEntity
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter
import com.velbeto.dongbaohui.mylibrary.tools.GlideRoundImage

/**
 * @Description: 视频文件选择封面
 */
class EditVideoCoverAdapter: BaseBindingQuickAdapter<CoverEntity, EditIVideoCoverBinding>(EditIVideoCoverBinding::inflate) {
    override fun convert(holder: BaseBindingHolder, item: CoverEntity) {
        with(holder.viewBinding) {
            item.bitmap?.let {
                // This compares the bitmap with the tag by reference, so a recycled view already
                // holding this bitmap skips the Glide request. A null bitmap leaves the view's
                // previous image and tag untouched.
                if (it !=imageShow.tag){
                    Glide.with(context)
                        .load(it)
                        .apply(RequestOptions().transform(GlideRoundImage(context, 4)))
                        .into(imageShow)
                    imageShow.tag = item.bitmap
                }
            }
            // The two overlays are always opposite. A selected item shows only selectBack, and an
            // unselected item shows only noSelectBack.
            if (item.isHasSelect){
                selectBack.visibility = View.VISIBLE
            }else{
                selectBack.visibility = View.GONE
            }

            if (item.isHasSelect){
                noSelectBack.visibility = View.GONE
            }else{
                noSelectBack.visibility = View.VISIBLE
            }
        }
    }
}
