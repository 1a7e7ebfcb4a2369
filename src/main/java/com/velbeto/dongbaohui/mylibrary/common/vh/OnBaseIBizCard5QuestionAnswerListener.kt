/*
 * Extends the question contract with answer text, a count, an image adapter, flags for pictures
 * and expansion, and card clicks.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter

interface OnBaseIBizCard5QuestionAnswerListener: OnBaseVQuestionListener {

    fun answerText(): String?
    val count: Int
    fun imgAdapter():BaseLinearAdapter
    fun showPicks(): Boolean
    fun canExpanded(): Boolean

    fun clickCard(v: View)

}
