/*
 * Shows the outcome of a qualification certification, chosen by the integer "result" extra, and
 * decides where back navigation goes. initData switches the success, failure and "artificial" view
 * groups from that code, with 2, 0 and any unknown value all showing the failure group and an
 * optional "message" text. backHome is shared by the back icon and the system back button: codes 1
 * and 3 refresh the local user info through LoginProvider and only then open the main activity,
 * while every other code just finishes. The recertification button reopens the certification
 * screen in MineActivity only when the "from" extra is true, then always finishes. All three
 * extras are read lazily once and treated as fixed for the page's life.
 */
package com.velbeto.dongbaohui.minemodule.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFQualificationCertificationResultBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.contant.CommonContant
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider

/**
 *    desc   : 认证结果
 */
@Route(path = "/Mine/QualificationCertificationResultActivity")
class QualificationCertificationResultActivity: BaseActivity(R.layout.mine_f_qualification_certification_result) {

    // 反射调用生成的 inflate，并把根视图设为内容视图
    val binding: MineFQualificationCertificationResultBinding by lazy {
        val inflated = MineFQualificationCertificationResultBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as MineFQualificationCertificationResultBinding
        setContentView(inflated.root)
        val owner: Any = inflated
        if (owner is ViewDataBinding) {
            owner.lifecycleOwner = this
        }
        inflated
    }

    /**
     * Missing extras give 0, which falls into the else branch and looks the same as code 2.
     */
    val result by lazy { intent.extras?.getInt("result", 0) ?: 0}

    /**
     * An empty message leaves the failure text from the layout untouched.
     */
    val message by lazy { intent.extras?.getString("message", "") ?: ""}

    val from by lazy { intent.extras?.getBoolean("from", false) ?: false}

    override fun initData() {
        pageName = "AgentVerifyStart"
        val lp = binding.backIv.layoutParams as ConstraintLayout.LayoutParams
        // The params object is changed in place to push the back icon below the status bar.
        lp.topMargin = BarUtils.getStatusBarHeight()

        when (result) {
            1 -> {
                // Sets a shared flag in CommonContant, only on a successful result.
                CommonContant.refreshH5GoldBeanTaskFlag = true
                binding.verificationSuccessGroup.visibility = View.VISIBLE
                binding.verificationFailGroup.visibility = View.GONE
                binding.artificialGroup.visibility = View.GONE

            }
            2 -> {
                if (message.isNotEmpty()){
                    binding.verificationFailTipsTv.text = message
                }
                binding.verificationSuccessGroup.visibility = View.GONE
                binding.verificationFailGroup.visibility = View.VISIBLE
                binding.artificialGroup.visibility = View.GONE
            }
            3 -> {
                // Only code 3 hides the bottom view; the other branches leave it as the layout
                // sets it.
                binding.bottomView.visibility = View.GONE
                binding.verificationSuccessGroup.visibility = View.GONE
                binding.verificationFailGroup.visibility = View.GONE
                binding.artificialGroup.visibility = View.VISIBLE

            }
            else -> {
                if (message.isNotEmpty()){
                    binding.verificationFailTipsTv.text = message
                }
                binding.verificationSuccessGroup.visibility = View.GONE
                binding.verificationFailGroup.visibility = View.VISIBLE
                binding.artificialGroup.visibility = View.GONE
            }
        }

    }

    override fun initListener() {
        ClickUtils.applyGlobalDebouncing(binding.backIv) {
            backHome()
        }
        ClickUtils.applyGlobalDebouncing(binding.goExhibitionArchivesSv) {
            val bundle = Bundle()
            bundle.putString("key_label", "ExhibitionArchivesFragment")
            // Passes the "ExhibitionArchivesFragment" label to BusinessEmpowermentActivity through
            // the "key_label" extra.
            openArouterPath("/Mine/BusinessEmpowermentActivity", bundle, pageName = pageName)
        }
        ClickUtils.applyGlobalDebouncing(binding.recertificationSv) {
            if (from){
                val bundle = Bundle()
                bundle.putString("key_label", "QualificationCertificationFragment")
                openArouterPath("/Mine/MineActivity", bundle, pageName = pageName)
            }
            // Runs whether or not the certification screen was reopened.
            finish()
        }
    }


    /**
     * Sends system back through the same routing as the back icon, so codes 1 and 3 never simply
     * pop this page.
     */
    override fun onBackPressed() {
        backHome()
    }

    private fun backHome() {
        when (result) {
            1, 3 -> {
                val loginProvider = ARouter.getInstance().navigation(LoginProvider::class.java)
                // The main activity opens only from this callback, after the user info update
                // reports back.
                loginProvider.updateLocalUserInfo(true) {
                    openArouterPath("/app/mainActivity", pageName = pageName)
                }
            }
            2 -> {
                finish()
            }
            else -> {
                finish()
            }
        }
    }

    override fun initBindObserver() {
    }

    override fun initNetWorkRequest() {
    }

}
