/*
 * Renders a question row with an HTML title and a count text, plus the collected state.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import com.velbeto.dongbaohui.mylibrary.databinding.BaseVQuestionBinding
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText

/**
 * 平台问题
 */
class BaseVQuestion(val dataBinding: BaseVQuestionBinding) {

    fun init(listener: OnBaseVQuestionListener) {
        dataBinding.tvQuestion.setText(listener.title.getHtmlText())
        dataBinding.tvCount.setText(listener.modelText)
        dataBinding.tvCollect.isSelected = listener.hasCollected()
        // The collect button, the answer button and the whole row all go to clickItem, so the
        // listener must tell them apart by the view it receives.
        dataBinding.tvCollect.setOnClickListener {
            listener.clickItem(it)
        }

        dataBinding.tvAnswer.setOnClickListener {
            listener.clickItem(it)
        }

        dataBinding.root.setOnClickListener {
            listener.clickItem(it)
        }

    }
}
