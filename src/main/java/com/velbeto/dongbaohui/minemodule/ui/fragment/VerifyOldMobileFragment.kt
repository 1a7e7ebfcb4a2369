/*
 * One fragment handles three flows, chosen by the navigation argument verifyType: confirming the
 * bound mobile, binding a new mobile, and account cancellation. initData sets up the views and
 * stores in clickBtnBlock the view-model call that the debounced Next button runs. initListener
 * wires the code link, which requests a code for currentMobile and type and starts a 60-second
 * countdown. initBindObserver acts on the three LiveData results, and the countdown timer is
 * cancelled when the view binding is destroyed.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFVerifyOldMobileBinding
import com.velbeto.dongbaohui.minemodule.tools.MineContant
import com.velbeto.dongbaohui.minemodule.viewmodel.SecurityViewModel
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.contant.CommonContant
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Timer
import java.util.TimerTask

class VerifyOldMobileFragment : BaseFragment(R.layout.mine_f_verify_old_mobile) {

    val binding: MineFVerifyOldMobileBinding by binding()
    val model: SecurityViewModel by viewModel()

    val args: VerifyOldMobileFragmentArgs by navArgs()

    var timer: Timer? = null

    /**
     * Sent with every code request; it stays 2 unless the cancellation branch sets it to 3.
     */
    @CommonContant.VerifyType
    var type = 2

    /**
     * The number codes are requested for. The old-mobile and cancellation flows set it to the
     * logged-in user's mobile, or "" when there is none. The new-mobile flow keeps it equal to the
     * typed input and writes it into the cached user info on success.
     */
    var currentMobile = ""

    /**
     * Defaults to a no-op, so Next does nothing when verifyType matches none of the three
     * branches.
     */
    var clickBtnBlock: () -> Unit = {}

    override fun initData() {
        when (args.verifyType) {
            MineContant.VERIFY_OLD_MOBILE -> {
                currentMobile = getLoginProvider()?.userInfo?.mobile ?: ""
                binding.btnNext.isEnabled = false
                binding.btnNext.text = getString(R.string.base_next)
                binding.lvvoPhoneIsbound.rightTxtVisibility(View.VISIBLE)
                binding.lvvoPhoneIsbound.setEditText(visibility = View.GONE)
                binding.lvvoPhoneIsbound.updateAllData(rightTxt = hideCenterPhone(currentMobile))
                binding.lvvoVerificationCode.updateLabelParams(80)

                clickBtnBlock = {
                    model.updateVerify(currentMobile,binding.lvvoVerificationCode.inputTxt.toString())
                }
            }
            MineContant.VERIFY_NEW_MOBILE -> {
                binding.btnNext.isEnabled = false
                binding.btnNext.text = getString(R.string.mine_verify)
                binding.lvvoPhoneIsbound.clearAllData()
                binding.lvvoPhoneIsbound.updateAllData("新手机号", inputHintTxt = "请输入手机号")
                binding.lvvoPhoneIsbound.setEditText(visibility = View.VISIBLE)
                binding.lvvoVerificationCode.updateLabelParams(100)

                // The logged-in mobile is sent as the old number, along with the typed new number
                // and the code.
                clickBtnBlock = {
                    model.changeMobile(getLoginProvider()?.userInfo?.mobile ?: "",binding.lvvoPhoneIsbound.inputTxt.toString(),binding.lvvoVerificationCode.inputTxt.toString())
                }

                // Keeps currentMobile in sync with the typed number, so the code request and the
                // cached update after success both use the new number.
                binding.lvvoPhoneIsbound.textChangedListener = {
                    currentMobile = it.toString()
                }
            }
            MineContant.VERIFY_CANCELLATION-> {
                type = 3
                currentMobile = getLoginProvider()?.userInfo?.mobile ?: ""
                binding.lvvoPhoneIsbound.updateAllData(rightTxt = hideCenterPhone(currentMobile))
                binding.btnNext.isEnabled = false
                binding.btnNext.text = getString(R.string.mine_cancellation_config)
                binding.lvvoPhoneIsbound.rightTxtVisibility(View.VISIBLE)
                binding.lvvoPhoneIsbound.setEditText(visibility = View.GONE)

                binding.lvvoVerificationCode.updateLabelParams(80)

                clickBtnBlock = {
                    model.userCancel(currentMobile,binding.lvvoVerificationCode.inputTxt.toString())
                }
            }
        }

        // Next is enabled only while the code field holds at least one character. The elvis
        // operator binds tighter than the comparison, so null text counts as length 0 and disables
        // the button. The phone field in the new-mobile flow is not checked here.
        binding.lvvoVerificationCode.textChangedListener = {
            binding.btnNext.isEnabled = it?.length ?: 0 > 0
        }
    }

    /**
     * Unknown verify types get an empty title.
     */
    override fun initTitleTxt(): CharSequence {
        return when(args.verifyType) {
            MineContant.VERIFY_OLD_MOBILE-> getString(R.string.mine_verify_old_mobile)
            MineContant.VERIFY_NEW_MOBILE-> getString(R.string.mine_verify_new_mobile)
            MineContant.VERIFY_CANCELLATION-> getString(R.string.mine_cancellation)
            else -> ""
        }
    }

    override fun initListener() {
        // The link greys out and the countdown starts right after the request is issued, without
        // waiting for its result.
        binding.lvvoVerificationCode.rightTextViewCallback = {
            model.updateVerificationCode(currentMobile, type)
            changeCountDownTxtColor()
            startTimer()
        }

        // Debouncing drops rapid repeat taps, so one tap sends at most one submit request.
        ClickUtils.applySingleDebouncing(binding.btnNext) { clickBtnBlock() }
    }

    override fun initBindObserver() {
        model.verifyLiveData.observe(this, object: IStateObserver<Boolean>(){
            override fun onDataChange(data: Boolean?) {
                super.onDataChange(data)
                // Both false and null count as failure.
                if (data != true) {
                    ToastUtils.showShort("请求失败")
                } else {
                    // 旧手机--> 新手机
                    if (args.verifyType == MineContant.VERIFY_OLD_MOBILE) {
                        // Only the old-mobile flow moves on after success, passing
                        // VERIFY_NEW_MOBILE so the destination runs the new-mobile setup.
                        findNavController().navigate(VerifyOldMobileFragmentDirections.toMineVerifynewmobilefragment(MineContant.VERIFY_NEW_MOBILE))
                    }
                }
            }
        })

        model.changeMobileLiveData.observe(this, object: IStateObserver<Boolean>(){
            override fun onDataChange(data: Boolean?) {
                super.onDataChange(data)
                if (data != true) {
                    ToastUtils.showShort("请求失败")
                } else {
                    // 旧手机-->设置新手机
                    val bean = getLoginProvider()?.userInfo
                    // Changes the cached user object in place; if userInfo is null, nothing is
                    // updated, but the activity still finishes.
                    bean?.mobile = currentMobile
                    requireActivity().finishAfterTransition()
                }
            }
        })

        model.userCancelLiveData.observe(this, object: IStateObserver<Boolean>(){
            override fun onDataChange(data: Boolean?) {
                super.onDataChange(data)
                if (data != true) {
                    ToastUtils.showShort("请求失败")
                } else {
                    // 旧手机--> 账号注销
                    getLoginProvider()?.clearCacheUserInfo()
                    ToastUtils.showShort(getString(R.string.mine_logout_successful))
                    openArouterPath("/app/mainActivity")
                }
            }
        })
    }

    override fun initNetWorkRequest() {

    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // The timer task touches binding and requireActivity, so stopping it here keeps it from
        // running after the view is gone.
        timer?.cancel()
    }

    /**
     * 隐藏中间的手机号
     */
    private fun hideCenterPhone(phone: String): String = if (phone.length >= 7) {
         // For example, "13812345678" becomes "138****5678". The result is "" unless
         // the number has at least 7 characters.
         phone.substring(0, 3) + "****" + phone.substring(7, phone.length)
    } else ""

    /**
     * 获取验证码后,将显示获取验证码的字体变色
     */
    private fun changeCountDownTxtColor() {
        binding.lvvoVerificationCode.updateRightTxtColor(R.color.base_acb1be)
    }

    private fun startTimer() {
        // Each tick shows count and then decrements it. The text reads 60, 59, … 1, and on the
        // 61st tick count is 0, which triggers the reset branch about 60 seconds after the start.
        var count = 60
        // The first run time is "now", so the first tick fires at once. Later ticks are at least
        // 1000 ms apart, because this Timer overload uses fixed delay.
        val nowDate = TimeUtils.getNowDate()
        // Stops any earlier countdown, so two timers never update the same text.
        timer?.cancel()
        // A daemon thread does not keep the process alive on its own.
        val newTimer = Timer("timer", true)
        newTimer.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's background thread, so view changes are posted to
                // the UI thread.
                requireActivity().runOnUiThread {
                    if (count > 0) {
                        binding.lvvoVerificationCode.rightTextViewClickEnable(false)
                        binding.lvvoVerificationCode.updateAllData(
                            rightTxt = StringUtils.getString(
                                R.string.mine_count_down_time,
                                count--
                            )
                        )
                    } else {
                        // This cancels this Timer and its thread, then makes the resend text clickable
                        // again.
                        newTimer.cancel()
                        // Re-enables the link so the user can request another code.
                        binding.lvvoVerificationCode.rightTextViewClickEnable(true)
                        binding.lvvoVerificationCode.updateAllData(rightTxt = getString(R.string.mine_repeat_send))

                        binding.lvvoVerificationCode.updateRightTxtColor(R.color.base_0055ff)
                    }
                }
            }
        }, nowDate, 1000)
        // Kept so the next startTimer call or onDestroyViewBinding can cancel it.
        timer = newTimer
    }
}
