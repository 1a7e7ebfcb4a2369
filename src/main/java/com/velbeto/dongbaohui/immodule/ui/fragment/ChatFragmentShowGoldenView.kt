/*
 * Shows or hides the chat fragment's gold-coin view. When first is true, it displays goldenNum and
 * plays the entry animation; false or null hides the view at once.
 */
package com.velbeto.dongbaohui.immodule.ui.fragment

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.velbeto.dongbaohui.mylibrary.tools.AnimHelper

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

/**
 * 金币动画
 */
suspend fun showGoldenView(fragment: ChatFragment, first: Boolean?, goldenNum: Int?) {
    flow<Boolean?> { emit(first) }.collectLatest {
        if (it == true) {
            fragment.binding.gbivView.visibility = View.VISIBLE
            fragment.binding.gbivView.updateGoldenNum(goldenNum)
            AnimHelper.showHomeAnswerTalk(fragment.binding.gbivView, false)
            // 停留1.5s view退出
            fragment.viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                delay(1500)
                AnimHelper.showHomeAnswerTalk(fragment.binding.gbivView, true)
                delay(200)
                fragment.binding.gbivView.visibility = View.GONE
            }
        } else  fragment.binding.gbivView.visibility = View.GONE

    }
}
