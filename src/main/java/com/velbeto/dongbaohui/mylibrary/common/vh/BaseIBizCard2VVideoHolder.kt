/*
 * Fills a video-style card from an OnBaseIBizCard2DefaultListener: the user and action sub-views
 * are wrapped and initialised from the same listener, and the title, content, image and tags all
 * come from it. Clicks on the image, the content or the root all go to clickCard with the root
 * view, so one handler covers the whole card.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.common.listener.OnBaseIBizCard2DefaultListener
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIBizCard2VVideoBinding
import com.velbeto.dongbaohui.mylibrary.tools.toTxt

class BaseIBizCard2VVideoHolder(v: View) :
    BaseHolder<BaseIBizCard2VVideoBinding>(v) {

    fun init(listener: OnBaseIBizCard2DefaultListener) {
        BaseVUser(bind.viewUser).init(listener)
        bind.tvTitle.text = listener.title.toTxt()
        bind.tvContent.setContent(listener.content.toTxt())
        bind.cardImg.initData(listener)
        bind.tagList.setAdapter(listener.tagAdapter())
        BaseVAction(bind.viewAction).init(listener)

        // Visibility is set after the data, with each part tied to whether its text is non-empty
        // or whether the listener says to show it.
        bind.tvTitle.show(!listener.title.isNullOrEmpty())
        bind.tvContent.show(!listener.content.isNullOrEmpty())
        bind.viewCover.show(listener.showPics())
        bind.tagList.show(listener.showTags())

        bind.tagList.setOnClickListener { listener.clickItem(it) }
        bind.tvContent.setCanExpand(false) { listener.clickCard(bind.root) }
        bind.cardImg.setOnClickListener { listener.clickCard(bind.root) }
        bind.root.setOnClickListener { listener.clickCard(bind.root) }
    }

    override fun createBind(v: View): BaseIBizCard2VVideoBinding =
        BaseIBizCard2VVideoBinding.bind(v)

}
