/*
 * Binds one community circle card per row of a list adapter: a rotating header background, the
 * circle name, and up to two article previews from the item's article list. The first article
 * fills the left slot, and the second fills a right layout shown only when at least two articles
 * exist. Each preview shows a thumbnail, title and view count. A play icon and an mm:ss duration
 * badge appear only for video articles. Every visibility and image is set on both branches, so a
 * recycled holder never keeps the previous item's state.
 */
package com.velbeto.dongbaohui.communitymodule.ui.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.communitymodule.R
import com.velbeto.dongbaohui.communitymodule.bean.CommunityCareBean
import com.velbeto.dongbaohui.mylibrary.contant.CommonContant

class CommunityCareAdapter(layoutResId: Int) : BaseQuickAdapter<CommunityCareBean,
        BaseViewHolder>(layoutResId) {

    /**
     * Header backgrounds picked by row position; `convert` indexes it modulo 5, so it must keep
     * five entries.
     */
    private val backGroundSources = mutableListOf<Int>()

    init {
        backGroundSources.add(R.drawable.community_item_top_a)
        backGroundSources.add(R.drawable.community_item_top_b)
        backGroundSources.add(R.drawable.community_item_top_c)
        backGroundSources.add(R.drawable.community_item_top_d)
        backGroundSources.add(R.drawable.community_item_top_e)
    }

    override fun convert(helper: BaseViewHolder, item: CommunityCareBean) {
        helper.getView<View>(R.id.community_top_layout)
            .setBackgroundResource(backGroundSources[helper.layoutPosition % 5])
        // Loads the first article's thumbnail with the default 1:1 drawable as both placeholder
        // and error image.
        if(item.articles.isNotEmpty()){
            helper.getView<ImageView>(R.id.community_care_image).loadImage(
                item.articles[0].thumbnail,
                R.drawable.base_default_1_1,
                R.drawable.base_default_1_1
            )
        }else{
            // Without articles the default image is set explicitly, so a recycled holder does not
            // show another item's thumbnail.
            helper.setImageResource(R.id.community_care_image, R.drawable.base_default_1_1)
        }
        helper.setText(R.id.community_care_title,item.name)
        helper.setText(R.id.cc_text,if(item.articles!=null&& item.articles.isNotEmpty()&& item.articles[0]!=null) item.articles[0].title else null)
        helper.setText(R.id.cc_viewCount,
            if(item.articles!=null&& item.articles.isNotEmpty()&& item.articles[0]!=null) item.articles[0].viewCountStr else null)
        if(item.articles!=null&& item.articles.isNotEmpty()&& item.articles[0]!=null&&"video"==item.articles[0].contentType){
            helper.setVisible(R.id.cc_paly_icon,true)
                .setVisible(R.id.cc_video_time_layout,true)
                .setText(R.id.cc_video_time, TimeUtils.getString(item.articles[0].playDuration.toLong()*1000,
                    CommonContant.mmssFormat,0,1000))

        }else{
            // Non-video or missing articles hide the play icon and the duration badge again for
            // recycled holders.
            helper.setVisible(R.id.cc_paly_icon,false)
                .setVisible(R.id.cc_video_time_layout,false)

        }
        if(item.articles!=null&&item.articles.size>1){
            helper.setVisible(R.id.right_layout,true)
            helper.getView<ImageView>(R.id.community_care_image2).loadImage(
                item.articles[1].thumbnail,
                R.drawable.base_default_1_1,
                R.drawable.base_default_1_1
            )
            helper.setText(R.id.cc_text2,
                if(item.articles!=null&&item.articles.size>1&& item.articles[1]!=null) item.articles[1].title else null)
            helper.setText(R.id.cc_viewCount2,
                if(item.articles!=null&&item.articles.size>1&&item.articles[1]!=null) item.articles[1].viewCountStr else null)

            if(item.articles!=null&&item.articles.size>1&&item.articles[1]!=null&& "video"==item.articles[1].contentType){
                helper.setVisible(R.id.cc_paly_icon2,true)
                    .setVisible(R.id.cc_video_time_layout2,true)
                    .setText(R.id.cc_video_time2,
                        TimeUtils.getString(item.articles[1].playDuration.toLong()*1000,CommonContant.mmssFormat,0,1000))
            }else{
                helper.setVisible(R.id.cc_paly_icon2,false)
                    .setVisible(R.id.cc_video_time_layout2,false)
            }
        }else{
            helper.setVisible(R.id.right_layout,false)
        }
    }
}
