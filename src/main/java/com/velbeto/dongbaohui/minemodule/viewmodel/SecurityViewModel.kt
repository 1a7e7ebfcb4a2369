package com.velbeto.dongbaohui.minemodule.viewmodel

import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.minemodule.repo.MineRepo
import com.velbeto.dongbaohui.mylibrary.api.bean.VerificationCodeRequestBean
import com.velbeto.dongbaohui.mylibrary.api.bean.VerifyRequestBean
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel
import com.velbeto.dongbaohui.mylibrary.contant.CommonContant

/**
 * 描述　: 个人信息修改	ViewModel
 */
class SecurityViewModel(private val mineRepo: MineRepo) : BaseViewModel() {
    /**
     * Each request reports into its own StateLiveData, so observers of one operation never receive
     * another operation's result.
     */
    val verifyCodeLiveData = StateLiveData<String>()
    val verifyLiveData = StateLiveData<Boolean>()
    val userCancelLiveData = StateLiveData<Boolean>()
    val changeMobileLiveData = StateLiveData<Boolean>()

    /**
     * 下发验证码
     * @param phone 手机号
     * @param type 验证码业务类型
     */
    fun updateVerificationCode(phone: String, @CommonContant.VerifyType type: Int) {
        launch({
            // The second block passed to launch is left empty, and this ViewModel posts nothing
            // itself; results reach the UI through the LiveData handed to the repo.
            mineRepo.verificationCode(VerificationCodeRequestBean(phone, type), verifyCodeLiveData)
        }, {})
    }

    /**
     * 验证验证码
     * @param phone 手机号
     * @param verificationCode 验证码
     */
    fun updateVerify(phone: String, verificationCode: String) {
        launch({
            mineRepo.verify(phone, verificationCode, verifyLiveData)
        }, {})
    }

    /**
     * 注销账号
     * @param phone 手机号
     * @param verificationCode 验证码
     */
    fun userCancel(phone: String, verificationCode: String) {
        launch({
            // Only mobile and the code are set here, so originMobile keeps its default in the request
            // bean.
            mineRepo.userCancel(
                VerifyRequestBean(code = verificationCode, mobile = phone),
                userCancelLiveData
            )
        }, {})
    }

    /**
     * 更换手机号
     * @param oldMobile 原手机号
     * @param phone 手机号
     * @param verificationCode 验证码
     */
    fun changeMobile(oldMobile: String, phone: String, verificationCode: String) {
        launch({
            // The new number goes in mobile and the old one in originMobile; named arguments keep
            // these two String values from being swapped.
            mineRepo.changeMobile(
                VerifyRequestBean(
                    originMobile = oldMobile,
                    code = verificationCode,
                    mobile = phone
                ), changeMobileLiveData
            )
        }, {})
    }
}
