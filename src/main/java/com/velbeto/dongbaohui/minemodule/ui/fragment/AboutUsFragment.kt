/*
 * Shows the app's current version, links to the user and privacy web pages, and lets the user
 * check for an update. Tapping the version row asks for storage write permission and, only if it
 * is granted, starts the view model's version check. The result refreshes the page and either
 * opens the update dialog or toasts that the app is current. The upgrade flag is read from the
 * version cached in MineDataManager, not from the observed value.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import android.Manifest
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.AppUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFAboutUsBinding
import com.velbeto.dongbaohui.minemodule.tools.MineDataManager
import com.velbeto.dongbaohui.minemodule.tools.MineDialogHelper
import com.velbeto.dongbaohui.minemodule.viewmodel.VersionViewModel
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.getCurrActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.getMetaDataByKey
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.PermissionUtil
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils

class AboutUsFragment : BaseFragment(R.layout.mine_f_about_us) {
    private val binding: MineFAboutUsBinding by binding()
    private val model: VersionViewModel by viewModels()
    /**
     * Set in initData before any click can reach showUpdateDialog.
     */
    private lateinit var channelId: String

    override fun initTitleTxt(): CharSequence {
        return getString(R.string.mine_about_us)
    }

    override fun initData() {
        pageName = "AboutUs"
        // Falls back to "common" when the metadata key is absent.
        channelId = getMetaDataByKey("UMENG_CHANNEL") ?: "common"
        upDateUi()
    }

    override fun initListener() {
        binding.viewVersion.setOnClickListener {
            PermissionUtil.requestPermission(requireActivity(), true, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (it) {
                    model.checkVersion()
                }
            }
        }
        binding.viewUser.setOnClickListener {
            openArouterWebPath("http://app.example/#/user", pageName = pageName)
        }
        binding.viewPrivacy.setOnClickListener {
            openArouterWebPath("http://app.example/#/privacy", pageName = pageName)
        }
    }

    override fun initBindObserver() {
        // The emitted value is ignored, and both calls below reread the version cached in
        // MineDataManager.
        model.liveData.observe(getOwner()) {
            upDateUi()
            showUpdateDialog()
        }
        // A network failure shows the same toast as an app that is already current.
        model.netErrorLiveData.observe(getOwner()) {
            ToastUtils.showShort(getString(R.string.base_update_app_is_new))
        }
    }

    override fun initNetWorkRequest() = Unit

    private fun showUpdateDialog() {
        // With no cached version, neither the dialog nor the toast appears.
        MineDataManager.build().version?.let {
            if (it.upgrade) {
                MineDialogHelper.showCheckUpdateDialog(getCurrActivity() as FragmentActivity, channelId, it)
            } else {
                ToastUtils.showShort(getString(R.string.base_update_app_is_new))
            }
        }
    }

    private fun upDateUi() {
        // Hidden first so the tip stays off when no version is cached, and it shows only when that
        // version reports upgrade.
        binding.tvTip.show(false)
        binding.tvVersion.setText(getString(R.string.base_curr_version) + AppUtils.getAppVersionName())
        MineDataManager.build().version?.let {
            binding.tvTip.show(it.upgrade)
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) = Unit
}
