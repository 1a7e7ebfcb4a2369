/*
 * Lets the user choose preferred moment types from a list and submit them for the current user. On
 * start it requests the type list, and the observer copies the reply into the list behind the
 * adapter and hands it to the view model. Each selection change from the adapter updates the
 * commit button's highlight. Committing, or the skip action, shows a loading dialog and sends the
 * chosen ids. Any reply closes the dialog, and only errorCode 200 navigates onward and posts a
 * CommonEvent.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import com.velbeto.dongbaohui.minemodule.tools.MineContant
import com.velbeto.dongbaohui.mylibrary.common.ext.getFragmentContext
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.FragmentMomentsTypeBinding
import com.velbeto.dongbaohui.minemodule.tools.MineDataManager
import com.velbeto.dongbaohui.minemodule.tools.MomentsTypeManager
import com.velbeto.dongbaohui.minemodule.ui.adapter.MomentsTypeAdapter
import com.velbeto.dongbaohui.minemodule.viewmodel.BusinessViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsType
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.base.BaseHolderManager
import com.velbeto.dongbaohui.mylibrary.common.ext.finishActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.getCurrActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.ext.getAppProviderService
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDecoration
import com.velbeto.dongbaohui.mylibrary.view.dialog.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MomentsTypeFragment : BaseFragment(R.layout.fragment_moments_type) {

    val dataBinding by binding<FragmentMomentsTypeBinding>()

    val model: BusinessViewModel by lazy {
        getViewModel()
    }

    /**
     * The adapter is built around this same instance, so it is refilled in place rather than
     * replaced, and the adapter sees new data after notifyDataSetChanged.
     */
    private val list = arrayListOf<MomentsType>()
    /**
     * Set from MineDataManager in initData and then decides the button text, whether skip is
     * visible and the argument passed to cannotClick.
     */
    private var isInit = true

    private lateinit var adapter: MomentsTypeAdapter
    override fun initData() {
        adapter = MomentsTypeAdapter(list)
        dataBinding.recyclerList.addItemDecoration(SpacesItemDecoration(25))
        dataBinding.recyclerList.adapter = adapter
        isInit = MineDataManager.build().isInit
        dataBinding.tvCommit.text = if (isInit) {
            getString(R.string.mine_commit8)
        } else {
            getString(R.string.mine_commit7)
        }
        dataBinding.tvCommit.isSelected = !isInit
    }

    override fun initListener() {
        // The skip text is shown only when isInit is true; it calls MomentsTypeManager.freeAll
        // before submitting through the same path as the commit button.
        BaseHolderManager.build().getTextTitle(dataBinding.root)
            .setTitle(getString(R.string.mine_title7)).hideRightText(true).setRightTextColor(R.color.base_666d7f)
            .setRightText(getString(R.string.base_skip)) {
                MomentsTypeManager.build().freeAll()
                addMomentsTypeToUser()
            }.hideRightText(!isInit)
            .setLeftIcon {
                finishActivity()
            }

        dataBinding.tvCommit.setOnClickListener {
            // Always passes true, whatever isInit is, so the tap is refused with a toast whenever
            // cannotClick reports true.
            if (model.cannotClick(true)) {
                Toast.makeText(getFragmentContext(), R.string.mine_moments_tip, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            addMomentsTypeToUser()
        }
    }

    override fun initBindObserver() {
        model.momentsTypeLiveData.observe(getOwner()) {
            it?.run {
                it.data?.run {
                    list.clear()
                    list.addAll(this)
                    model.initMomentsTypeData(list)
                    adapter.notifyDataSetChanged()
                }
            }
        }

        model.addMomentsTypeLiveData.observe(getOwner()) {
            // The dialog is closed for every reply, successful or not.
            LoadingDialog.build().closeDialog()
            it.run {
                if (it.errorCode == 200) {
                    findNavController().navigate(MomentsTypeFragmentDirections.toMomentsfragment())
                    EventBus.getDefault().post(CommonEvent(MineContant.EVENT_REFRESH_MOMENTS))
                }
            }
        }
        // Each adapter change re-checks cannotClick with isInit to toggle the button highlight.
        adapter.liveData.observe(getOwner()) {
            dataBinding.tvCommit.isSelected = !model.cannotClick(isInit)
        }
    }

    override fun initNetWorkRequest() {
        // No request is made when the provider service or its user info is null.
        getAppProviderService()?.userInfo?.run {
            model.getMomentsTypeList()
        }
    }

    /**
     * 添加喜欢的类型
     */
    private  fun addMomentsTypeToUser(){
        // If either the service or its user info is null, no dialog is shown and nothing is sent.
        getAppProviderService()?.let {
            it.userInfo?.let { it1 ->
                LoadingDialog.build().show(getCurrActivity())
                model.addMomentsTypeToUser(it1.getuId(), MomentsTypeManager.build().getMomentsTypeIds(list))
            }
        }
    }

    /**
     * Has an empty body, so nothing is done here when the view binding is destroyed.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
