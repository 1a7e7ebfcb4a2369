/*
 * Binds a question card by passing its embedded viewQuestion to BaseVQuestion, which fills it from
 * the same listener.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIBizCard5QuestionBinding

/**问答卡片*/
class BaseIBizCard5QuestionHolder(v: View) :
    BaseHolder<BaseIBizCard5QuestionBinding>(v) {
    override fun createBind(v: View) = BaseIBizCard5QuestionBinding.bind(v)

    fun init(listener: OnBaseIBizCard5QuestionListener) {
        bind.viewQuestion.let {
            BaseVQuestion(it).init(listener)
        }
    }
}
