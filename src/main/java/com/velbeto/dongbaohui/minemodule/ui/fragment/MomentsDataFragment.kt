/*
 * Builds the moments profile screen. The title bar gets a back icon that closes the activity and a
 * menu whose type item opens SelectMomentsTypeActivity. MomentsMainFragment is placed into the
 * container, and a tip popup appears under the type menu item when the cached "moments_status"
 * flag is true. All setup happens in initData; the other lifecycle hooks are empty.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.ui.activity.SelectMomentsTypeActivity
import com.velbeto.dongbaohui.minemodule.ui.dialog.MomentsTipWindow
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.finishActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.switchFragment
import com.velbeto.dongbaohui.mylibrary.common.vh.TextTitle
import com.velbeto.dongbaohui.mylibrary.databinding.BaseADefaultBinding

/**
 * 朋友圈资料主页
 */
class MomentsDataFragment : BaseFragment(R.layout.base_a_default) {

    private val dataBinding: BaseADefaultBinding by binding()

    override fun initData() {
        // 设置页面名称
        pageName = "PYQMateria"
        // TextTitle wraps the included title view, and each setter returns it so the calls chain.
        val textTitle = TextTitle(dataBinding.viewTitle)
        textTitle.setTitle(getString(R.string.mine_title7))
            .hideRightText(true)
            .setLeftIcon {
                finishActivity()
            }
            .setRightMenu(R.menu.menu_moments) {
                // The menu callback receives the clicked item id, and only menu_type is handled.
                if (it == R.id.menu_type) {
                    SelectMomentsTypeActivity.start(requireContext(), false)
                }
            }

        // 添加主界面
        switchFragment(R.id.fragment_a_main, MomentsMainFragment())

        // Tips弹框
        if (ConstantCache.getBoolean("moments_status")) {
            // The popup anchors to the action view of menu_type, so it depends on setRightMenu
            // above having inflated the menu first.
            MomentsTipWindow.build()
                .create(textTitle.getActionView(R.id.menu_type))
                .show()
        }
    }

    override fun initBindObserver() {
    }

    override fun initListener() {
    }

    override fun initNetWorkRequest() {
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

}
