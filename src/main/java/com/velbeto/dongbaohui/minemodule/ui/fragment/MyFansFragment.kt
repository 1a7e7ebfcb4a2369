/*
 * Shows the user's fans screen. When the base class calls initData, the fragment asks the view
 * model for the fans list, styles the title bar, and places an AttentionTabFragment into the
 * fcv_parent container. The other lifecycle hooks are left empty here.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFMyFansBinding
import com.velbeto.dongbaohui.minemodule.viewmodel.MyFansViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.FollowItemBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyFansFragment : BaseFragment(R.layout.mine_f_my_fans) {
    val binding by binding<MineFMyFansBinding>()
    private val viewModel: MyFansViewModel by viewModel()

    override fun initData() {
        pageName = "MyFans"
        viewModel.getFansList()
        binding.titleBar.visibility = View.VISIBLE
        binding.titleBar.initTitleTxt(getString(R.string.mine_my_fans))
        binding.titleBar.updateBackgroundColor(Color.WHITE)
        binding.titleBar.setTitleTypeface(Typeface.BOLD)

        binding.titleBar.initListener {
            false
        }

        // The child is passed 0 and two item callbacks with empty bodies, so item events reported
        // by the child cause nothing in this fragment.
        childFragmentManager.beginTransaction()
            .add(R.id.fcv_parent, AttentionTabFragment(
                0,
                { position, item, adapter ->
                },
                { position, item, adapter ->
                }
            ))
            .commit()
    }

    /**
     * Builds three placeholder FollowItemBean entries that share the given itemType. For example,
     * getData(1) returns three items of type 1.
     */
    fun getData(type: Int) = arrayListOf(
        FollowItemBean(itemType = type),
        FollowItemBean(itemType = type),
        FollowItemBean(itemType = type),
    )

    override fun initNetWorkRequest() {
    }

    override fun initListener() {
    }

    override fun initBindObserver() {
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
