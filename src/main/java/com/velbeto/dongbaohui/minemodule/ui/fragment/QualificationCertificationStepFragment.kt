/*
 * Runs the first step of an agent qualification flow. The user picks a company on another screen,
 * enters a Chinese name and an 18-character ID card number, then starts face verification. A valid
 * tap calls model.faceDiscern, and its LiveData hands sign, faceId, nonce and orderNo to
 * openCloudFaceService. That method logs into the cloud face-verify SDK and runs it, and
 * uploadData sends the outcome to the model and picks the result page. startClickFlag and
 * startRecognitionFlag make the shared-model observers act only on values that follow this
 * screen's own taps, and companyId must be non-zero before the start button turns active.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavOptions
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFQualificationCertificationStepBinding
import com.velbeto.dongbaohui.minemodule.tools.MineContant
import com.velbeto.dongbaohui.minemodule.viewmodel.QualificationCertificationViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.FaceDiscernBean
import com.velbeto.dongbaohui.mylibrary.api.bean.VerificationUploadBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.webank.facelight.api.WbCloudFaceVerifySdk
import com.webank.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.webank.facelight.api.result.WbFaceError
import com.webank.facelight.api.result.WbFaceVerifyResult
import com.webank.facelight.process.FaceVerifyStatus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class QualificationCertificationStepFragment :
    BaseFragment(R.layout.mine_f_qualification_certification_step) {
    val binding by binding<MineFQualificationCertificationStepBinding>()
    /**
     * sharedViewModel scopes the model to the host activity, so the company picked in the chooser
     * fragment reaches this fragment through currentChooseCompanyLiveData.
     */
    val model: QualificationCertificationViewModel by sharedViewModel()
    /**
     * Zero means no company chosen yet; both showSureUi and the start-button handler require a
     * non-zero value.
     */
    private var companyId = 0
    /**
     * Set only by a tap on the company field, so a company already held by the shared model is not
     * copied into the form on first observe, only after the user has opened the chooser.
     */
    private var startClickFlag = false
    /**
     * True from a start tap that passes validation until the first faceDiscern response; each
     * observer callback clears it, so a value redelivered to a new observer cannot relaunch the
     * SDK or the result page.
     */
    private var startRecognitionFlag = false
    private var companyName = ""
    /**
     * Text for the failure result page, filled from a server error, an SDK login error or a verify
     * error reason, whichever came last.
     */
    private var message: String? = ""

    override fun initData() {
        startClickFlag = false
        // Pushes the back icon down by the status bar height so it sits below the bar.
        val layoutParams = binding.backIv.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = BarUtils.getStatusBarHeight()
        // companyId is still 0 here, so this always paints the start button in its grey, inactive
        // colours.
        showSureUi()
    }

    override fun initListener() {
        ClickUtils.applyGlobalDebouncing(binding.companyTv) {
            // Set before navigating so the choice made in the chooser is accepted when this screen
            // is shown again.
            startClickFlag = true

            val options = NavOptions.Builder().setEnterAnim(R.anim.base_fragment_anim_in_from_right)
                .setPopExitAnim(R.anim.base_fragment_anim_out_to_left).build()

            //实现方式跳转到指定Fragment
            findNavController().navigate(R.id.mine_choosecompanyfragment, Bundle(), options)
            KeyboardUtils.hideSoftInput(requireActivity())
        }
        // Gaining focus clears the field's error, shows its cursor and shows the clear icon if
        // text exists; losing focus hides the clear icon.
        binding.nameEt.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.nameErrorTv.visibility = View.INVISIBLE
                binding.nameEt.isCursorVisible = true
                nameCloseShowHide()
            } else {
                binding.nameCloseIv.visibility = View.GONE
            }
        }

        binding.identityCardEt.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.identityCardErrorTv.visibility = View.INVISIBLE
                binding.identityCardEt.isCursorVisible = true
                identityCardCloseShowHide()
            } else {
                binding.identityCardCloseIv.visibility = View.GONE
            }
        }

        // The value is the soft keyboard height; zero or less means the keyboard closed, so both
        // clear icons and cursors are hidden. The listener is removed in onDestroyViewBinding.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) {
            LogUtils.e("it $it")
            if (it <= 0) {
                binding.identityCardCloseIv.visibility = View.GONE
                binding.nameCloseIv.visibility = View.GONE
                binding.nameEt.isCursorVisible = false
                binding.identityCardEt.isCursorVisible = false
            } else {
                binding.nameEt.isCursorVisible = true
                binding.identityCardEt.isCursorVisible = true
            }
        }

        ClickUtils.applyGlobalDebouncing(binding.backIv) {
            // navigateUp returns false when there is nothing to go back to in the nav graph, and
            // then the whole activity is closed.
            if (!findNavController().navigateUp()) {
                requireActivity().finishAfterTransition()
            }
        }

        ClickUtils.applyGlobalDebouncing(binding.nameCloseIv) {
            // setText("") also fires the field's afterTextChanged, which hides this clear icon and
            // repaints the start button.
            binding.nameEt.setText("")
            binding.nameErrorTv.visibility = View.INVISIBLE
        }

        ClickUtils.applyGlobalDebouncing(binding.identityCardCloseIv) {
            binding.identityCardEt.setText("")
            binding.identityCardErrorTv.visibility = View.INVISIBLE
        }

        binding.nameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                nameCloseShowHide()
                showSureUi()
            }
        })

        binding.identityCardEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // A lowercase x, as in a check character typed as x, becomes X before validation.
                // The setText call fires this watcher once more, and that pass finds no lowercase
                // x, so it stops.
                if (binding.identityCardEt.text.toString().contains("x")) {
                    binding.identityCardEt.setText(binding.identityCardEt.text.toString().replace("x","X"))
                }
                identityCardCloseShowHide()
                showSureUi()
            }
        })

        ClickUtils.applyGlobalDebouncing(binding.startRecognitionSv) {
            // Same three conditions as showSureUi, so a tap on the grey button does nothing.
            if (binding.identityCardEt.text.toString().isNotEmpty()
                && binding.nameEt.text.toString().isNotEmpty()
                && companyId != 0
            ) {
                TrackEvent.postCommClick(context, "mine", "agent", "step1","mine-agent-step1-click")
                var limitFlag = false
                val len = binding.nameEt.text?.length ?: 0
                // The name must be all Chinese characters and at most 10 long; for example an
                // 11-character Chinese name shows the name error. Both checks run before
                // returning, so both errors can show at once.
                if (RegexUtils.isZh(binding.nameEt.text) && len <= 10) {
                    binding.nameErrorTv.visibility = View.INVISIBLE
                } else {
                    binding.nameErrorTv.visibility = View.VISIBLE
                    limitFlag = true
                }

                // RegexUtils.isIDCard18 checks the 18-character ID card format; it does not test
                // against real records.
                if (RegexUtils.isIDCard18(binding.identityCardEt.text)) {
                    binding.identityCardErrorTv.visibility = View.INVISIBLE
                } else {
                    limitFlag = true
                    binding.identityCardErrorTv.visibility = View.VISIBLE
                }

                if (limitFlag) {
                    return@applyGlobalDebouncing
                }

                // Set before the request so the faceDiscern observer knows this response belongs
                // to this tap.
                startRecognitionFlag = true
                showLoading()
                //获取人脸核身的参数发起人脸识别
                model.faceDiscern(
                    companyId,
                    binding.nameEt.text.toString(),
                    binding.identityCardEt.text.toString()
                )
            }
        }
    }

    private fun nameCloseShowHide() {
        // Shows the clear icon only while the name field has at least one character.
        if ((binding.nameEt.text?.length ?: 0) > 0) {
            binding.nameCloseIv.visibility = View.VISIBLE
        } else {
            binding.nameCloseIv.visibility = View.GONE
        }
    }

    private fun identityCardCloseShowHide() {
        if ((binding.identityCardEt.text?.length ?: 0) > 0) {
            binding.identityCardCloseIv.visibility = View.VISIBLE
        } else {
            binding.identityCardCloseIv.visibility = View.GONE
        }
    }

    /**
     * Active look (white text on a red-to-orange gradient) only when both fields are non-empty and
     * a company is chosen; any missing input gives grey text on a grey gradient.
     */
    private fun showSureUi() {
        if (binding.identityCardEt.text.toString().isNotEmpty()
            && binding.nameEt.text.toString().isNotEmpty()
            && companyId != 0
        ) {
            binding.startRecognitionSv.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.base_white
                )
            )
            binding.startRecognitionSv.setSv_Color(
                ContextCompat.getColor(requireContext(), R.color.base_ff4354),
                ContextCompat.getColor(requireContext(), R.color.base_ffff7032)
            )
        } else {
            binding.startRecognitionSv.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.base_a3a8b1
                )
            )
            binding.startRecognitionSv.setSv_Color(
                ContextCompat.getColor(requireContext(), R.color.base_ededed),
                ContextCompat.getColor(requireContext(), R.color.base_e8e8e8)
            )
        }
    }

    override fun initBindObserver() {
        // The flag stays false unless the start button passed validation, so only a response to
        // that tap opens the SDK. Null fields in the bean are passed on as they are.
        model.faceDiscernLiveData.observe(this, object : IStateObserver<FaceDiscernBean>(null, false) {
            override fun onDataChange(data: FaceDiscernBean?) {
                super.onDataChange(data)
                if (startRecognitionFlag) {
                    openCloudFaceService(data?.sign, data?.faceId, data?.nonce, data?.orderNo)
                }
                startRecognitionFlag = false
            }

            override fun onDataError(data: BaseResp<FaceDiscernBean>) {
                super.onDataError(data)
                LogUtils.e(" onDataError " + data.errorMsg)
                if (startRecognitionFlag) {
                    // The server error text becomes the failure page message, and the page opens
                    // after the one-second delay in showResultPage.
                    message = data.errorMsg
                    showResultPage(false)
                }

                startRecognitionFlag = false
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                // An empty response only hides the loading view; no SDK call and no result page
                // follow.
                hideLoading()
                startRecognitionFlag = false
            }
        })

        // Applies a chosen company only after the company field was tapped. It stores the id and
        // short name for qualificationSuccess, then repaints the start button.
        model.currentChooseCompanyLiveData.observe(this@QualificationCertificationStepFragment){
            if (startClickFlag){
                binding.companyTv.text = it.shortName
                companyName = it.shortName
                companyId = it.id
                showSureUi()
            }
        }

        // A data or empty response goes to step two; an error opens the result activity with the
        // server message. This observer is tied to the view lifecycle, unlike the two above.
        model.updateAgentLiveData.observe(viewLifecycleOwner, object : IStateObserver<Any>(null, false) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                qualificationSuccess()
                hideLoading()
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                qualificationSuccess()
                hideLoading()
            }

            override fun onDataError(data: BaseResp<Any>) {
                super.onDataError(data)
                hideLoading()
                qualificationFail(data.errorMsg)
            }
        })
    }

    /**
     * Carries company id and name, the typed name and the ID card number into the step-two
     * fragment under the keys shown.
     */
    private fun qualificationSuccess() {
        // 认证成功跳转取出实名认证界面
        val bundle = Bundle()
        bundle.putInt("company_id", companyId)
        bundle.putString("company_name", companyName)
        bundle.putString("name", binding.nameEt.text.toString())
        bundle.putString("identityCard", binding.identityCardEt.text.toString())
        val options = NavOptions.Builder().setEnterAnim(R.anim.base_fragment_anim_in_from_right)
            .setPopExitAnim(R.anim.base_fragment_anim_out_to_left).build()
        findNavController().navigate(
            R.id.mine_qualificationcertificationsteptwofragment,
            bundle,
            options
        )
    }

    /**
     * Opens the result activity with result as the Boolean false and the server message, or an
     * empty string if that is null.
     */
    private fun qualificationFail(message: String?) {
        val bundle = Bundle()
        bundle.putString("message", message ?: "")
        bundle.putBoolean("result", false)
        bundle.putString("key_refer_page_name", pageName)
        openArouterPath(
            "/Mine/QualificationCertificationResultActivity",
            bundle
        )
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Removes the keyboard listener registered in initListener, so the activity no longer
        // calls back into this binding.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
    }

    private fun openCloudFaceService(
        sign: String?,
        faceId: String?,
        nonce: String?,
        orderNo: String?
    ) {
        val bundle = Bundle()
        // Combines the server-issued faceId, orderNo, nonce and sign with the app id, the
        // logged-in user's uId, GRADE mode and the licence from MineContant.
        val inputData = WbCloudFaceVerifySdk.InputData(
            faceId,
            orderNo,
            MineContant.WBAppId,
            "1.0.0",
            nonce,
            getLoginProvider()?.userInfo?.uId,
            sign,
            FaceVerifyStatus.Mode.GRADE,
            MineContant.WBLicense
        )

        LogUtils.e("inputData")
        bundle.putSerializable("inputData", inputData)
        //设置是否显示成功页
        bundle.putBoolean("showSuccessPage", false)
        //设置是否显示失败页
        bundle.putBoolean("showFailPage", false)
        //设置UI颜色模式
        bundle.putString("colorMode", "white")
        //设置是否是动作录制上传视频
        bundle.putBoolean("videoUpload", false)
        //设置刷脸时是否播放语音
        bundle.putBoolean("playVoice", false)
        //设置刷脸对比方式
        bundle.putString("compareType", "idCard")
        // initAdvSdk checks the inputs first; only onLoginSuccess starts the verify run, and
        // onLoginFailed goes straight to the failure page.
        WbCloudFaceVerifySdk.getInstance()
            .initAdvSdk(requireContext(), bundle, object : WbCloudFaceVerifyLoginListener {
                override fun onLoginSuccess() {
                    LogUtils.e("onLoginSuccess")
                    WbCloudFaceVerifySdk.getInstance()
                        .startWbFaceVerifySdk(
                            requireContext()
                        ) { result ->
                            if (result != null) {
                                // Every non-null result is uploaded and routed by uploadData,
                                // success or not; the branches below only log details.
                                uploadData(result)
                                if (result.isSuccess) {
                                    LogUtils.e("刷脸成功 result $result")
                                } else {
                                    val error = result.error
                                    if (error != null) {
                                        LogUtils.e(
                                            "刷脸失败！" + ("domain=" + error.domain
                                                    + "code=" + error.code
                                                    + "desc=" + error.desc + ";reason=" + error.reason)
                                        )
                                        //人脸比对失败
                                        if (error.domain == "WBFaceErrorDomainCompareServer") {
                                            LogUtils.e("对比失败，liveRate= " + result.liveRate + " similarity= " + result.similarity)
                                        }
                                    } else {
                                        LogUtils.e("sdk返回error为空！")
                                    }
                                }
                            } else {
                                // A null result gives the failure page with whatever message was
                                // stored before.
                                showResultPage(false)
                                LogUtils.e("sdk返回结果为空！")
                            }
                        }
                }

                override fun onLoginFailed(error: WbFaceError) {
                    // The SDK error description becomes the failure page message.
                    message = error.desc
                    showResultPage(false)
                    //登录失败
                    LogUtils.e("传入参数有误！  " + error.desc)
                }
            })
    }

    private fun uploadData(result: WbFaceVerifyResult) {
        LogUtils.e("uploadData " + result.isSuccess)
        // Sends success flag, live rate, similarity, order number and the error text to the model.
        // updateAgentLiveData, observed above, then also routes the user.
        model.getAgentCallback(
            VerificationUploadBean(
                result.isSuccess,
                result.liveRate,
                result.similarity,
                result.orderNo,
                result.error?.toString()
            )
        )
        // The failure page message is the SDK error reason, or empty when there is no error.
        message =  result.error?.reason ?: ""
        // Any result whose error code is not "41000", including a success with no error, goes
        // through showResultPage. Code "41000" only hides the loading view.
        if (result.error?.code != "41000"){
            showResultPage(result.isSuccess)
        }else{
            hideLoading()
        }
    }

    fun showResultPage(result: Boolean) {
        // Runs one second later on the back icon's handler. A true result moves to step two; a
        // false one opens the result activity.
        binding.backIv.postDelayed({
            hideLoading()
            if (result) {
                qualificationSuccess()
            } else {
                val bundle = Bundle()
                bundle.putString("key_refer_page_name", pageName)
                bundle.putString("message", message ?: "")
                // This branch runs only when result is false, so the value put here is always 2.
                bundle.putInt("result", if (result) 1 else 2)
                openArouterPath(
                    "/Mine/QualificationCertificationResultActivity",
                    bundle
                )
            }
        }, 1000)
    }

    /**
     * Nothing is requested on open; network calls start only from the start button.
     */
    override fun initNetWorkRequest() {
    }
}
