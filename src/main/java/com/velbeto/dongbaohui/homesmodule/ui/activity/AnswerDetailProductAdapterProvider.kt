/*
 * Stateless no-argument factory that returns a newly built product adapter for the answer detail
 * screen on each call.
 */
package com.velbeto.dongbaohui.homesmodule.ui.activity

import com.velbeto.dongbaohui.homesmodule.ui.adapter.HomeQuerstionDetailProductAdapter
import kotlin.jvm.functions.Function0

internal object AnswerDetailProductAdapterProvider :
    Function0<HomeQuerstionDetailProductAdapter> {
    override fun invoke(): HomeQuerstionDetailProductAdapter {
        return HomeQuerstionDetailProductAdapter()
    }
}
