/*
 * Factory object that yields a new answer detail list adapter each time it is invoked.
 */
package com.velbeto.dongbaohui.homesmodule.ui.activity

import com.velbeto.dongbaohui.homesmodule.ui.adapter.HomeAnswerDetailListAdapter
import kotlin.jvm.functions.Function0

internal object AnswerDetailListAdapterProvider :
    Function0<HomeAnswerDetailListAdapter> {
    override fun invoke(): HomeAnswerDetailListAdapter {
        return HomeAnswerDetailListAdapter()
    }
}
