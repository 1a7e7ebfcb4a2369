/*
 * Runs the second step of qualification certification. It shows the name, ID number and company
 * passed in the arguments, and the start button copies them into the shared view model and submits
 * them. A wait mask is then shown, with a progress bar that a timer advances once a second.
 * Whichever comes first, a reply on updateAgentLiveData or the timer running out, calls
 * qualificationSuccess. That stops the timer, fills the bar and, a second later, closes the
 * activity and opens the result screen. The timer field is shared by startTimer,
 * qualificationSuccess and onDestroyViewBinding, so each of them cancels the same running timer.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFQualificationCertificationStepTwoBinding
import com.velbeto.dongbaohui.minemodule.viewmodel.QualificationCertificationViewModel
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Timer
import java.util.TimerTask

class QualificationCertificationStepTwoFragment : BaseFragment(R.layout.mine_f_qualification_certification_step_two) {
    val binding by binding<MineFQualificationCertificationStepTwoBinding>()
    private val model: QualificationCertificationViewModel by viewModel()
    /**
     * When true, back finishes the whole activity instead of popping the navigation stack; nothing
     * shown here sets it.
     */
    private var artificialFlag = false
    /**
     * Arguments are read lazily on first use; a missing key or missing arguments yields "" or 0.
     */
    private val companyName by lazy { arguments?.getString("company_name", "") ?: "" }
    private val companyId by lazy { arguments?.getInt("company_id", 0) ?: 0 }
    private val name by lazy { arguments?.getString("name", "") ?: "" }
    private val id by lazy { arguments?.getString("identityCard", "") ?: "" }
    /**
     * Sent to the result screen; null is replaced by "" there.
     */
    private var message: String? = ""

    override fun initData() {
        (binding.backIv.layoutParams as ConstraintLayout.LayoutParams).topMargin = BarUtils.getStatusBarHeight()
        // Both hint strings form one text, and the click span covers only the second, opening a
        // web page tagged with this page's name.
        SpanUtils.with(binding.tvHint)
            .append("${getString(R.string.mine_review_hint_1)}")
            .append(" ${getString(R.string.mine_review_hint_2)}")
            .setClickSpan(ContextCompat.getColor(requireContext(), R.color.base_0055ff), false, View.OnClickListener {
                openArouterWebPath("http://app-prod.example/#/ruleStatement", pageName = pageName)
            })
            .create()
        binding.nameEt.setText(name)
        binding.identityCardEt.setText(id)
        binding.companyTv.text = companyName
    }

    override fun initNetWorkRequest() {

    }

    override fun initBindObserver() {
        // A data reply and an empty reply both count as success, and an error reply counts as
        // failure; network error messages are not shown.
        object : IStateObserver<Any>(showNetErrorMsg = false) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                qualificationSuccess(true)
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                qualificationSuccess(true)
            }

            override fun onDataError(data: BaseResp<Any>) {
                super.onDataError(data)
                qualificationSuccess(false)
            }

        }.apply { model.updateAgentLiveData.observe(viewLifecycleOwner, this) }
    }

    override fun initListener() {
        ClickUtils.applyGlobalDebouncing(binding.backIv) {
            if (artificialFlag) {
                requireActivity().finishAfterTransition()
            } else {
                // navigateUp returns false when there is nothing to pop, so the activity is closed
                // instead.
                if (!findNavController().navigateUp()) {
                    requireActivity().finishAfterTransition()
                }
            }
        }
        ClickUtils.applyGlobalDebouncing(binding.startRecognitionSv) {
            TrackEvent.postCommClick(context, "mine", "agent", "step2", "mine-agent-step2-click")
            // The fields must be set before updateAgent so the request carries them; the timer
            // then acts as a fallback if no reply arrives.
            model.agentBean.apply {
                name = this@QualificationCertificationStepTwoFragment.name
                idNo = this@QualificationCertificationStepTwoFragment.id
                companyId = this@QualificationCertificationStepTwoFragment.companyId
                companyName = this@QualificationCertificationStepTwoFragment.companyName
                model.updateAgent()
                startTimer()
            }
        }
    }

    /**
     * The result screen gets result 1 for success and 3 for failure.
     */
    private fun qualificationSuccess(result: Boolean) {
        // Cancelling first keeps a later tick from calling this again.
        timer?.cancel()
        binding.maskWaitProgress.setProgress(maxProgress)
        // The one-second delay lets the full bar be seen before the activity closes.
        binding.maskWaitProgress.postDelayed({
            requireActivity().finishAfterTransition()
            val bundle = Bundle()
            bundle.putString("key_refer_page_name", pageName)
            bundle.putString("message", message ?: "")
            bundle.putInt("result", if (result) 1 else 3)
            openArouterPath("/Mine/QualificationCertificationResultActivity", bundle)
        }, 1000)
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Stops the ticks once the view is gone, since each tick touches the binding.
        timer?.cancel()
    }

    internal var timer: Timer? = null
    internal val maxProgress = 11
    private fun startTimer() {
        binding.maskWaitGroup.isVisible = true
        // Counts down from 11: each tick lowers count by one and sets progress to maxProgress
        // minus count.
        var count = maxProgress
        val schedule = TimeUtils.getNowDate()
        // This is a daemon timer; its first run is at the current time, and it repeats every 1000
        // ms.
        Timer("timer", true).apply {
            timer = this
            schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the timer's thread, so the view work is posted to the main
                    // thread.
                    requireActivity().runOnUiThread {
                        LogUtils.e("count $count")
                        if (count > 0) {
                            // For example, the first tick sets count to 10 and progress to 1, and
                            // the eleventh sets progress to 11; the twelfth finds 0 and reports
                            // failure.
                            binding.maskWaitProgress.setProgress(maxProgress - (--count))
                            LogUtils.e("count-- $count")
                        } else qualificationSuccess(false)
                    }
                }
            }, schedule, 1000)
        }
    }
}
