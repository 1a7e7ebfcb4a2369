/*
 * Binds a question-and-answer card. The question area is filled by BaseVQuestion, and the answer
 * text goes into an expandable view. An image grid takes its count and adapter from the listener,
 * and a tap on the root reports clickCard.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIBizCard5QuestionAnswerBinding
import com.velbeto.dongbaohui.mylibrary.tools.toTxt

class BaseIBizCard5QuestionAnswerHolder(rootView: View) :
    BaseHolder<BaseIBizCard5QuestionAnswerBinding>(rootView) {

    fun init(listener: OnBaseIBizCard5QuestionAnswerListener) {
        // A new BaseVQuestion is built over the nested question binding on every init call.
        BaseVQuestion(bind.viewQuestion).init(listener)
        bind.tvContent.setContent(listener.answerText().toTxt())
        bind.tvContent.setCanExpand(listener.canExpanded())
        // The grid gets its count from the listener before its adapter is set.
        bind.gradList.setCount(listener.count)
        bind.gradList.setAdapter(listener.imgAdapter())
        bind.root.setOnClickListener {
            listener.clickCard(bind.root)
        }
    }

    override fun createBind(rootView: View): BaseIBizCard5QuestionAnswerBinding {
        return BaseIBizCard5QuestionAnswerBinding.bind(rootView)
    }
}
