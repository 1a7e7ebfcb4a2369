/*
 * Supplies question text, a collected flag and a click callback.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View

interface OnBaseVQuestionListener {

    val modelText: String?


    fun hasCollected(): Boolean

    val title: String?

    fun clickItem(v: View)

}
