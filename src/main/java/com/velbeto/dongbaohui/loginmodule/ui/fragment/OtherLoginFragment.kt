/*
 * Runs a phone-number and SMS-code login screen that shares its state with the hosting activity's
 * LoginViewModel. initData adds status-bar padding, reads an optional navigation "path" from the
 * activity extras and builds the agreement text with two clickable links. initListener writes each
 * phone, code and checkbox change into the model and recomputes whether the login button is
 * enabled. Requesting a code starts a one-second Timer countdown, which is cancelled when the view
 * binding is destroyed. After login, the result observer calls LoginHelper, optionally opens the
 * saved path and finishes the activity.
 */
package com.velbeto.dongbaohui.loginmodule.ui.fragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.loginmodule.R
import com.velbeto.dongbaohui.loginmodule.databinding.LoginFLoginBinding
import com.velbeto.dongbaohui.loginmodule.tools.LoginHelper
import com.velbeto.dongbaohui.loginmodule.viewmodel.LoginViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import java.util.Timer
import kotlin.concurrent.timer
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OtherLoginFragment : BaseFragment(R.layout.login_f_login) {

    private val binding by binding<LoginFLoginBinding>()
    /**
     * Koin's sharedViewModel scopes this to the activity, so the phone, code and isAgree values
     * set here live on the activity-wide instance.
     */
    private val model: LoginViewModel by sharedViewModel()

    /**
     * Required phone length; checkBtnStatus separately requires the code to be exactly 6
     * characters.
     */
    private val PHONE_CONTENT = 11
    /**
     * Holds the running countdown so startTimer and onDestroyViewBinding can cancel it; it is null
     * until the first code request.
     */
    var timer: Timer? = null
    var path = ""
    /**
     * Holds the activity's whole extras Bundle, which is forwarded with path to openArouterPath
     * after a successful login.
     */
    var bundle = Bundle()

    override fun initData() {
        TrackEvent.postCommPv(context, "mine", "login", "login", "mine-login-login-pv")
        binding.flTitle.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        // path and bundle are replaced only when the key "path" is present; a null string becomes
        // empty, which later skips navigation.
        requireActivity().intent.extras?.let {
            if (it.containsKey("path")) {
                path = it.getString("path") ?: ""
                bundle = it
            }
        }

        // The text is built as: agree prefix, clickable user agreement, "and", clickable privacy
        // policy, then the register hint.
        SpanUtils.with(binding.actvHint)
            .append(getString(R.string.login_agree))
            .append(getString(R.string.login_user_agreement))
            .setClickSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.base_0055ff
                ), false
            ) {
                openArouterWebPath("http://app.example/#/user")

            }
            .append(getString(R.string.login_and))
            .append(getString(R.string.login_privacy_policy))
            .setClickSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.base_0055ff
                ), false
            ) {
                openArouterWebPath("http://app.example/#/privacy")
            }
            .append(getString(R.string.login_register_hint))
            .create()

        binding.lvvoPhoneCode.labelView.setTypeface(TypeFaceUtils.HarmonyOS_Sans_Medium)
        binding.lvvoPhoneCode.acetInputView.setTypeface(TypeFaceUtils.HarmonyOS_Sans_Medium)
        binding.lvvoPhoneCode.rightTextView.setTypeface(TypeFaceUtils.HarmonyOS_Sans_Medium)

        binding.lvvoInputVerificationCode.labelView.setTypeface(TypeFaceUtils.HarmonyOS_Sans_Medium)
        binding.lvvoInputVerificationCode.acetInputView.setTypeface(TypeFaceUtils.HarmonyOS_Sans_Medium)

    }

    override fun initListener() {
        ClickUtils.applySingleDebouncing(binding.ivClose) {
            requireActivity().finishAfterTransition()
        }
        binding.lvvoPhoneCode.rightTextViewCallback = {
            changeCountDownTxtColor()
            startTimer()
            model.requestverificationCode()
        }

        // Typing the 11th character enables the right text and turns it blue; deleting one
        // character disables it and grays it again.
        binding.lvvoPhoneCode.textChangedListener = {
            model.phone = it.toString()
            checkBtnStatus()
            binding.lvvoPhoneCode.rightTextViewClickEnable(model.phone.length == PHONE_CONTENT)
            if (model.phone.length == PHONE_CONTENT) {
                binding.lvvoPhoneCode.updateRightTxtColor(R.color.base_0055ff)
            } else {
                binding.lvvoPhoneCode.updateRightTxtColor(R.color.base_acb1be)
            }
        }

        binding.lvvoInputVerificationCode.textChangedListener = {
            model.code = it.toString()
            checkBtnStatus()
        }

        binding.accbCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            TrackEvent.postCommClick(context, "mine", "login", "agreement", "mine-login-agreement-click")
            model.isAgree = isChecked
            checkBtnStatus()
        }

        // Global debouncing means repeated taps within the debounce window lead to a single
        // model.login call.
        ClickUtils.applyGlobalDebouncing(binding.btnLogin) {
            model.login()
        }
    }

    private fun changeCountDownTxtColor() {
        binding.lvvoPhoneCode.updateRightTxtColor(R.color.base_acb1be)
    }

    /**
     * For example, an 11-character phone, code "123456" and a checked box enable the button, while
     * code "12345" or an unchecked box disables it.
     */
    private fun checkBtnStatus() {
        binding.btnLogin.isEnabled =
            model.phone.isNotEmpty() && model.phone.length == PHONE_CONTENT && model.code.isNotEmpty() && model.code.length == 6 && model.isAgree
    }

    // Counts down once per second before the code can be requested again
    private fun startTimer() {
        // count-- is a post-decrement, so the ticks show 60, 59 … 1; the tick after the one
        // showing 1 finds count at 0 and restores the resend text.
        val timeStr = 60
        var count = timeStr
        val now = TimeUtils.getNowDate()

        // Fires immediately (startAt is now) and then every 1000 ms on a daemon thread, so the
        // thread never keeps the process alive; each tick hops to the UI thread before touching
        // views. A running countdown's Timer is cancelled first, so its thread ends.
        timer?.cancel()
        timer = timer(name = "timer", daemon = true, startAt = now, period = 1000) {
            activity?.runOnUiThread {
                // Skips the tick once the fragment's view is gone, so binding is not touched after
                // teardown.
                if (view == null) return@runOnUiThread
                if (count > 0) {
                    binding.lvvoPhoneCode.rightTextViewClickEnable(false)
                    binding.lvvoPhoneCode.updateAllData(rightTxt = StringUtils.getString(R.string.login_count_down_time, count--))
                } else {
                    // Inside the timer lambda this is TimerTask.cancel, which stops further ticks;
                    // the Timer is then cancelled too, so its thread ends.
                    cancel()
                    timer?.cancel()
                    binding.lvvoPhoneCode.rightTextViewClickEnable(true)
                    binding.lvvoPhoneCode.updateAllData(rightTxt = getString(R.string.login_repeat_send))
                    binding.lvvoPhoneCode.updateRightTxtColor(R.color.base_0055ff)
                }
            }
        }
    }

    override fun initBindObserver() {
        // On data it runs LoginHelper.loginSucc first, then optional navigation to path, then
        // upCommonInfo, and finishes the activity last.
        model.loginLiveData.observe(this, object : IStateObserver<LoginResultBean>() {
            override fun onDataChange(data: LoginResultBean?) {
                super.onDataChange(data)
                LoginHelper.loginSucc(requireActivity(),data)
                if (path.isNotEmpty()) {
                    openArouterPath(path, bundle)
                }
                model.upCommonInfo()
                requireActivity().finishAfterTransition()
            }
        })
    }

    override fun initNetWorkRequest() {
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Stops further countdown ticks when the binding is torn down; a tick that is already
        // queued is caught by the view == null check.
        timer?.cancel()
    }
}
