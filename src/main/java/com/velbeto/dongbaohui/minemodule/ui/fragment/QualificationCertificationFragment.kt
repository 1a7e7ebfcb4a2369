/*
 * Shows the qualification certification entry screen and sends the user either back or on to the
 * next step. Once data is set up, the back button's top margin is set to the status bar height.
 * The back button tries to pop the navigation stack and finishes the activity if that fails. The
 * start button logs a tracking click and then navigates to the step screen.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.dylanc.viewbinding.FragmentBindingDelegate
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFQualificationCertificationNewBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.trackmodule.TrackEvent

class QualificationCertificationFragment :
    BaseFragment(R.layout.mine_f_qualification_certification_new) {

    /**
     * The factory calls requireView, so this binding must not be read before the fragment's view
     * exists.
     */
    val binding: MineFQualificationCertificationNewBinding by FragmentBindingDelegate {
        MineFQualificationCertificationNewBinding.bind(requireView())
    }

    override fun initData() {
        val layoutParams = (binding.backIv.layoutParams as ConstraintLayout.LayoutParams)
        layoutParams.topMargin = BarUtils.getStatusBarHeight()
    }

    override fun initListener() {
        ClickUtils.applyGlobalDebouncing(binding.backIv) {
            // navigateUp returns false when this graph has no earlier destination, for example
            // when this screen is the start destination, so the host activity is closed instead.
            if (!findNavController().navigateUp()) {
                requireActivity().finishAfterTransition()
            }
        }

        ClickUtils.applyGlobalDebouncing(binding.startRecognitionSv) {
            TrackEvent.postCommClick(context, "mine", "agent", "begin", "mine-agent-begin-click")
            findNavController().navigate(QualificationCertificationFragmentDirections.toQualificationcertificationstepfragment())
        }
    }

    override fun initBindObserver() {

    }

    override fun initNetWorkRequest() {

    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {}

}
