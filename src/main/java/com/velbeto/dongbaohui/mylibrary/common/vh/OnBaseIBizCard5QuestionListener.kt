/*
 * Adds a card-wide click callback to the shared question contract.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View

interface OnBaseIBizCard5QuestionListener:OnBaseVQuestionListener {
    fun clickCard(v: View)
}
