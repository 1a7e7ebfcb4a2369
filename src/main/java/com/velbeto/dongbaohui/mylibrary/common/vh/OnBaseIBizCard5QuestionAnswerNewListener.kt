/*
 * Gives a question-and-answer card the question, answer, actions and answer-user beans themselves,
 * each of which may be null, rather than preformatted strings, plus an item click callback.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.api.bean.BizActions
import com.velbeto.dongbaohui.mylibrary.api.bean.BizAnswer
import com.velbeto.dongbaohui.mylibrary.api.bean.BizAnswerUser
import com.velbeto.dongbaohui.mylibrary.api.bean.BizQuestion

interface OnBaseIBizCard5QuestionAnswerNewListener {

    val question: BizQuestion?
    val answer: BizAnswer?
    val actions: BizActions?
    val answerUser: BizAnswerUser?
    fun clickItem(v: View)
}
