package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.api.bean.BizActions
import com.velbeto.dongbaohui.mylibrary.api.bean.BizAnswer
import com.velbeto.dongbaohui.mylibrary.api.bean.BizAnswerUser
import com.velbeto.dongbaohui.mylibrary.api.bean.BizQuestion

interface OnBaseIBizCard5QuestionAnswerNewListener {

    fun getQuestion(): BizQuestion
    fun getAnswer(): BizAnswer
    /**
     * Only the actions may be null. Question, answer and answer user must always be supplied.
     */
    fun getActions(): BizActions?
    fun getAnswerUser(): BizAnswerUser
    fun clickItem(v: View)
}
