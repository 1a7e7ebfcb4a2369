/*
 * A two-step phone login screen: the user types an 11-character phone number, then receives a
 * six-character code that is mirrored one character per box. The phone watcher stores the number
 * in the shared model and enables the send button. Sending checks agreement, with a protocol
 * dialog if not yet agreed, then starts a 60-second resend countdown, requests the code and
 * switches to the code page. The code watcher calls model.login() when six characters are present.
 * The login observer stops the countdown, records the login, can route on to a target page taken
 * from the activity's extras, and finishes the activity. The fragment and observers share three
 * pieces of state: model, which is shared with the host activity, the timer field, and firstPage.
 */
package com.velbeto.dongbaohui.loginmodule.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.loginmodule.R
import com.velbeto.dongbaohui.loginmodule.databinding.LoginFLoginNewBinding
import com.velbeto.dongbaohui.loginmodule.tools.LoginHelper
import com.velbeto.dongbaohui.loginmodule.viewmodel.LoginViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor
import com.velbeto.dongbaohui.mylibrary.common.ext.removeLink
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils
import com.velbeto.dongbaohui.mylibrary.view.dialog.LoginProtocolDialog
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OtherLoginNewFragment : BaseFragment(R.layout.login_f_login_new) {
    val binding: LoginFLoginNewBinding by binding()
    /**
     * Koin's sharedViewModel scopes the model to the host activity, so phone, code and isAgree
     * outlive this fragment's view and are visible to other fragments of the same activity.
     */
    val model: LoginViewModel by sharedViewModel()

    /**
     * Exact length the phone text must have to enable sending; 10 or 12 characters both disable
     * it, and the characters themselves are not checked.
     */
    private val PHONE_CONTENT = 11
    /**
     * The one live countdown. startTimer cancels the old timer before replacing it, and it is also
     * cancelled on login success, on returning to the phone page and on view destruction.
     */
    var timer: Timer? = null
    /**
     * Route opened after a successful login; it stays empty, and nothing is opened, unless the
     * activity extras carry a "path" key.
     */
    var path = ""
    /**
     * Replaced by the activity's extras Bundle when they hold "path", and passed on to that route
     * with the refer page name added.
     */
    var bundle = Bundle()

    /**
     * True while the phone page is shown; the close button uses it to choose between finishing the
     * activity and going back a page.
     */
    private var firstPage = true
    override fun initData() {
        TrackEvent.postCommPv(
            context,
            "mine",
            "login",
            "login",
            "mine-login-login-pv",
        )
        // Adds the status bar height to the close button's top margin so it sits below the status
        // bar.
        val lp = binding.ivClose.layoutParams as ConstraintLayout.LayoutParams
        lp.topMargin = BarUtils.getStatusBarHeight()
        binding.ivClose.layoutParams = lp

        requireActivity().intent.extras?.apply {
            if (containsKey("path")) {
                path = getString("path") ?: ""
                bundle = this
            }
        }
        binding.actvHint.removeLink()
        // Builds the agreement sentence. Each setClickSpan applies to the segment appended just
        // before it, in the link colour with no underline, so only the user-agreement and
        // privacy-policy texts open their web pages.
        SpanUtils.with(binding.actvHint)
            .append(getString(R.string.login_agree))
            .append(getString(R.string.base_login_user_agreement))
            .setClickSpan(
                ContextCompat.getColor(requireContext(), R.color.base_0055ff),
                false
            ) {
                openArouterWebPath(
                    "http://app.example/#/user",
                    pageName = pageName
                )
            }
            .append(getString(R.string.base_login_and))
            .append(getString(R.string.base_login_privacy_policy))
            .setClickSpan(
                ContextCompat.getColor(requireContext(), R.color.base_0055ff),
                false
            ) {
                openArouterWebPath(
                    "http://app.example/#/privacy",
                    pageName = pageName
                )
            }
            .append(getString(R.string.login_register_hint))
            .create()
        // The district label, phone field and all six code boxes share one medium font.
        binding.districtTv.typeface = TypeFaceUtils.HarmonyOS_Sans_Medium
        binding.phoneEt.typeface = TypeFaceUtils.HarmonyOS_Sans_Medium
        binding.code1Sv.typeface = TypeFaceUtils.HarmonyOS_Sans_Medium
        binding.code2Sv.typeface = TypeFaceUtils.HarmonyOS_Sans_Medium
        binding.code3Sv.typeface = TypeFaceUtils.HarmonyOS_Sans_Medium
        binding.code4Sv.typeface = TypeFaceUtils.HarmonyOS_Sans_Medium
        binding.code5Sv.typeface = TypeFaceUtils.HarmonyOS_Sans_Medium
        binding.code6Sv.typeface = TypeFaceUtils.HarmonyOS_Sans_Medium
    }

    override fun initBindObserver() {
        // Runs on the fragment's lifecycle and reacts only to successful login data delivered
        // through onDataChange.
        model.loginLiveData.observe(this, object : IStateObserver<LoginResultBean>() {
            override fun onDataChange(data: LoginResultBean?) {
                super.onDataChange(data)
                // Stops the countdown first so its ticks do not keep updating views after the
                // activity is finished below.
                timer?.cancel()
                LoginHelper.loginSucc(requireActivity(), data)
                if (path.isNotEmpty() == true) {
                    // Dispatchers.Main dispatches the launch, so the route opens after this
                    // callback returns, once finishAfterTransition has already been requested. The
                    // IM route gets an extra 200 ms wait before opening.
                    CoroutineScope(Dispatchers.Main).launch {
                        if ("/immodule/IMActivity" == path) {
                            delay(200)
                        }
                        // The refer page name goes into the forwarded bundle just before
                        // navigation, so the target page receives it along with the original
                        // extras.
                        bundle.putString("key_refer_page_name", pageName)
                        openArouterPath(path, bundle)
                    }
                }
                model.upCommonInfo()
                KeyboardUtils.hideSoftInput(requireActivity())
                requireActivity().finishAfterTransition()
            }
        })
    }

    override fun initNetWorkRequest() {
    }

    override fun initListener() {
        // On the phone page this closes the activity. On the code page it only returns to the
        // phone page, and pageChange(true) cancels the countdown there.
        ClickUtils.applySingleDebouncing(binding.ivClose) {
            if (firstPage) {
                requireActivity().finishAfterTransition()
            } else {
                pageChange(true)
            }
        }


        binding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit copies the full text into the model. The button is enabled and fully
            // opaque only at exactly 11 characters; typing the 11th enables it, and deleting one
            // disables it and drops it to half opacity.
            override fun afterTextChanged(s: Editable?) {
                model.phone = s.toString()
                binding.sendVerificationCodeSv.isEnabled = model.phone.length == PHONE_CONTENT
                if (model.phone.length == PHONE_CONTENT) {
                    binding.sendVerificationCodeSv.alpha = 1f
                } else {
                    binding.sendVerificationCodeSv.alpha = 0.5f
                }
            }
        })


        // If the user has not agreed, a protocol dialog is shown. Its first callback only logs the
        // refusal. Its second ticks the checkbox, which also fires the checked listener, then
        // forces isAgree true, sends the code and opens the code page. This click event is tracked
        // in both branches, including when only the dialog appears.
        ClickUtils.applyGlobalDebouncing(binding.sendVerificationCodeSv) {
            if (!model.isAgree) {
                LoginProtocolDialog(
                    referPageName,
                    requireActivity(),
                    {
                        TrackEvent.postCommClick(
                            context,
                            "mine",
                            "login",
                            "protocolDisagree",
                            "mine-login-protocolDisagree-click",
                            "{\"type\":\"1\"}"
                        )
                    },
                    {
                        binding.accbCheckbox.performClick()
                        model.isAgree = true
                        sendVerificationCode()
                        pageChange(false)
                        TrackEvent.postCommClick(
                            context,
                            "mine",
                            "login",
                            "protocolAgree",
                            "mine-login-protocolAgree-click",
                            "{\"type\":\"1\"}"
                        )
                    }
                )
            } else {
                sendVerificationCode()
                pageChange(false)
            }
            TrackEvent.postCommClick(
                context,
                "mine",
                "login",
                "sendVerificationCode",
                "mine-login-sendVerificationCode-click",
            )
        }


        binding.codeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Box n shows character n of the code when the code is at least n long and is cleared
            // otherwise. For example, "482" fills boxes 1–3 with 4, 8, 2 and clears boxes 4–6.
            // Reaching six characters triggers login on that edit. Longer text falls to else, so
            // the boxes keep their last values and no login is sent.
            override fun afterTextChanged(s: Editable?) {
                model.code = s.toString()
                when (model.code.length) {
                    0 -> {
                        binding.code1Sv.text = ""
                        binding.code2Sv.text = ""
                        binding.code3Sv.text = ""
                        binding.code4Sv.text = ""
                        binding.code5Sv.text = ""
                        binding.code6Sv.text = ""
                    }
                    1 -> {
                        binding.code1Sv.text = model.code[0].toString()
                        binding.code2Sv.text = ""
                        binding.code3Sv.text = ""
                        binding.code4Sv.text = ""
                        binding.code5Sv.text = ""
                        binding.code6Sv.text = ""
                    }
                    2 -> {
                        binding.code1Sv.text = model.code[0].toString()
                        binding.code2Sv.text = model.code[1].toString()
                        binding.code3Sv.text = ""
                        binding.code4Sv.text = ""
                        binding.code5Sv.text = ""
                        binding.code6Sv.text = ""
                    }
                    3 -> {
                        binding.code1Sv.text = model.code[0].toString()
                        binding.code2Sv.text = model.code[1].toString()
                        binding.code3Sv.text = model.code[2].toString()
                        binding.code4Sv.text = ""
                        binding.code5Sv.text = ""
                        binding.code6Sv.text = ""
                    }
                    4 -> {
                        binding.code1Sv.text = model.code[0].toString()
                        binding.code2Sv.text = model.code[1].toString()
                        binding.code3Sv.text = model.code[2].toString()
                        binding.code4Sv.text = model.code[3].toString()
                        binding.code5Sv.text = ""
                        binding.code6Sv.text = ""
                    }
                    5 -> {
                        binding.code1Sv.text = model.code[0].toString()
                        binding.code2Sv.text = model.code[1].toString()
                        binding.code3Sv.text = model.code[2].toString()
                        binding.code4Sv.text = model.code[3].toString()
                        binding.code5Sv.text = model.code[4].toString()
                        binding.code6Sv.text = ""
                    }
                    6 -> {
                        binding.code1Sv.text = model.code[0].toString()
                        binding.code2Sv.text = model.code[1].toString()
                        binding.code3Sv.text = model.code[2].toString()
                        binding.code4Sv.text = model.code[3].toString()
                        binding.code5Sv.text = model.code[4].toString()
                        binding.code6Sv.text = model.code[5].toString()
                        model.login()
                    }
                    else -> {
                    }
                }
            }
        })

        // Keeps isAgree in step with the checkbox. Clicks made by the dialog path also pass
        // through here, so the agreement event is tracked then too.
        binding.accbCheckbox.setOnCheckedChangeListener { _, isChecked ->
            TrackEvent.postCommClick(
                context,
                "mine",
                "login",
                "agreement",
                "mine-login-agreement-click"
            )
            model.isAgree = isChecked
        }

        // The countdown disables this view while it runs, so a resend is only possible after it
        // reaches zero. Resending restarts the countdown and requests a new code.
        ClickUtils.applyGlobalDebouncing(binding.countDownTv) {
            TrackEvent.postCommClick(
                context,
                "mine",
                "login",
                "reSendVerificationCode",
                "mine-login-reSendVerificationCode-click",
            )
            sendVerificationCode()
        }
    }

    /**
     * The countdown starts before the request and does not depend on its result.
     */
    fun sendVerificationCode() {
        startTimer()
        model.requestverificationCode()
    }

    /**
     * Switches the label to the countdown style: 15sp, not bold, grey. The finished branch below
     * restores 17sp bold blue.
     */
    private fun startTimer() {
        binding.countDownTv.textSize = 15f
        binding.countDownTv.paint.isFakeBoldText = false
        binding.countDownTv.setTextColor(getColor(R.color.base_525866))

        // Read and decremented only inside the task on the UI thread. Ticks show 60, 59 … 1, and
        // the 61st tick, with count at 0, restores the resend label, about 60 seconds after the
        // start.
        var count = 60
        // Used as the first run time, so the first tick fires at once and the following ticks come
        // at a fixed delay of 1000 ms on the daemon Timer thread.
        val now = TimeUtils.getNowDate()
        // 获取 Timer 实例
        this.timer?.cancel()
        val timer = Timer("timer", true)

        // 提交任务
        timer.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread, so every view change is posted to the
                // activity's main thread.
                requireActivity().runOnUiThread {
                    if (count > 0) {
                        binding.countDownTv.isEnabled = false
                        binding.countDownTv.text =
                            StringUtils.getString(R.string.login_count_down_tips, count--)
                    } else {
                        // Cancels this task and stops the Timer thread that runs it, which is the
                        // local timer captured here.
                        cancel()
                        timer.cancel()
                        binding.countDownTv.textSize = 17f
                        binding.countDownTv.paint.isFakeBoldText = true
                        binding.countDownTv.isEnabled = true
                        binding.countDownTv.text = getString(R.string.login_repeat_send)
                        binding.countDownTv.setTextColor(
                            getColor(R.color.base_0055ff)
                        )
                    }
                }
            }
        }, now, 1000)
        // Stored so that the close button, login success and view destruction can cancel it.
        this.timer = timer
    }


    /**
     * true shows the phone page and stops the countdown. The entered code and the label state are
     * left as they are. false shows the code page with the title formatted from model.phone, then
     * shows the keyboard on codeEt after a 200 ms delay posted on that view, once the group above
     * has become visible.
     */
    fun pageChange(phonePage: Boolean) {
        if (phonePage) {
            timer?.cancel()
            firstPage = true
            binding.codeGroup.visibility = View.GONE
            binding.phoneGroup.visibility = View.VISIBLE
            binding.tvLabel.text = getString(R.string.login_other_way)
            binding.tvLabel1.text = getString(R.string.login_hint)
        } else {
            firstPage = false
            binding.codeGroup.visibility = View.VISIBLE
            binding.phoneGroup.visibility = View.GONE
            binding.tvLabel.text = getString(R.string.login_enter_confirmation_code_title)
            binding.tvLabel1.text =
                String.format(
                    getString(R.string.login_enter_confirmation_code_content),
                    model.phone
                )
            binding.codeEt.postDelayed({
                KeyboardUtils.showSoftInput(binding.codeEt)
            }, 200)
        }
    }

    /**
     * Hides the keyboard and stops the countdown as the binding goes away, so no later tick writes
     * to views that are being destroyed.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        KeyboardUtils.hideSoftInput(requireActivity())
        timer?.cancel()
    }


}
