/*
 * Shows the golden badge on the answer detail activity for a short time when show is true, and
 * hides it otherwise. When shown, it fills in the count and the share remark and animates the
 * badge in. A coroutine on the activity's lifecycle scope then animates the badge out and hides
 * it.
 */
package com.velbeto.dongbaohui.homesmodule.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.mylibrary.tools.AnimHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

private class ShowGoldenViewAction(
    private val show: Boolean?,
    private val activity: HomeAnswerDetailActivity,
    private val count: Int?
) {

    suspend fun showGoldenView() {

        flow { emit(show) }.collectLatest {

            // A null show is treated like false.
            if (it == true) {
                activity.binding.gbivView.visibility = View.VISIBLE
                activity.binding.gbivView.updateGoldenNum(count)
                activity.binding.gbivView.updateGoldenRemark(activity.getString(R.string.base_share_article))

                AnimHelper.showHomeAnswerTalk(activity.binding.gbivView, false)
                activity.lifecycleScope.launchWhenCreated {
                    // The badge stays visible for about 2000 ms, and the 200 ms pause lets the
                    // exit animation run before the badge is set to GONE.
                    delay(2000)
                    AnimHelper.showHomeAnswerTalk(activity.binding.gbivView, true)
                    delay(200)
                    activity.binding.gbivView.visibility = View.GONE
                }
            } else {
                activity.binding.gbivView.visibility = View.GONE
            }
        }
    }

}
