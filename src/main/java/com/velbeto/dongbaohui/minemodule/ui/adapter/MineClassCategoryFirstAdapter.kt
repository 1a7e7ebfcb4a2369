/*
 * Binds one video entry of a course category list: an optional section title, the video name, its
 * duration, a divider and selected styling. Flags on the bean drive the row: isLast hides the
 * divider, isSelect highlights the video name, and visible decides how much of the row is drawn.
 * The visible check runs last, so the views it hides override the earlier title and divider
 * settings.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.velbeto.dongbaohui.minemodule.databinding.MineIClassDetailCategoryFirstBinding
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.MineClassCategoryBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

class MineClassCategoryFirstAdapter : BaseBindingQuickAdapter<MineClassCategoryBean, MineIClassDetailCategoryFirstBinding>(
    MineIClassDetailCategoryFirstBinding::inflate) {

    override fun convert(holder: BaseBindingHolder, item: MineClassCategoryBean) {
        val viewBinding = holder.viewBinding
        viewBinding.run {
            //显示标题，视频名称，视频时长，如果是播放状态，变颜色，如果是最后一条不显示线
            if (item.titleName.isNullOrEmpty()) {
                titleTv.visibility = View.GONE
            } else {
                titleTv.visibility = View.VISIBLE
                titleTv.text = item.titleName
            }
            subTitleTv.text = item.videoName
            timeTv.text = item.videoDuration
            if (item.isLast) {
                line.visibility = View.GONE
            } else {
                line.visibility = View.VISIBLE
            }
            // Selected rows use bold text in base_ff514a. Other rows are reset to default so a
            // recycled row loses the highlight.
            if (item.isSelect) {
                subTitleTv.typeface = Typeface.DEFAULT_BOLD
                subTitleTv.setTextColor(ContextCompat.getColor(context, R.color.base_ff514a))
            } else {
                subTitleTv.typeface = Typeface.DEFAULT
                subTitleTv.setTextColor(ContextCompat.getColor(context, R.color.base_0f1b33))
            }
            //如果是标题，就特殊处理
            if (item.visible) {
                holder.itemView.visibility = View.VISIBLE
                rootView.visibility = View.VISIBLE
                subTitleTv.visibility = View.VISIBLE
                timeTv.visibility = View.VISIBLE
            } else {
                // A hidden entry with no title collapses the whole row. A hidden entry with a
                // title keeps only the title, so titleName "Ch1" with visible false shows just
                // "Ch1", with no divider, name or time.
                if (item.titleName.isNullOrEmpty()) {
                    holder.itemView.visibility = View.GONE
                    rootView.visibility = View.GONE
                } else {
                    line.visibility = View.GONE
                    subTitleTv.visibility = View.GONE
                    timeTv.visibility = View.GONE
                }
            }
        }
    }

}
