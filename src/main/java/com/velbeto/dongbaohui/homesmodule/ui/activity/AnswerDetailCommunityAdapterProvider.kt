/*
 * Supplies a fresh community adapter for the answer detail screen whenever it is invoked as a
 * no-argument factory.
 */
package com.velbeto.dongbaohui.homesmodule.ui.activity

import com.velbeto.dongbaohui.homesmodule.ui.adapter.HomeQuerstionDetailCommunityAdapter
import kotlin.jvm.functions.Function0

internal object AnswerDetailCommunityAdapterProvider :
    Function0<HomeQuerstionDetailCommunityAdapter> {
    /**
     * No instance is cached between calls.
     */
    override fun invoke(): HomeQuerstionDetailCommunityAdapter {
        return HomeQuerstionDetailCommunityAdapter()
    }
}
