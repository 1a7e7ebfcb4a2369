/*
 * Shows a two-column grid of moment types loaded through BusinessViewModel and submits the user's
 * choice to their account. initNetWorkRequest starts the fetch, and the result refills the shared
 * list that the adapter displays and that addMomentsTypeToUser later reads for ids. Before each
 * submission a loading dialog opens, and the addMomentsTypeLiveData observers close it. On
 * errorCode 200 the moments screen opens, a refresh event goes out on two event buses, and the
 * activity finishes when isInited is false. The adapter's liveData keeps the commit button's
 * selected state in step with the choices.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFSelectMomentsTypeBinding
import com.velbeto.dongbaohui.minemodule.tools.MineContant
import com.velbeto.dongbaohui.minemodule.tools.MomentsTypeManager
import com.velbeto.dongbaohui.minemodule.ui.activity.MomentsActivity
import com.velbeto.dongbaohui.minemodule.ui.adapter.MomentsTypeAdapter
import com.velbeto.dongbaohui.minemodule.viewmodel.BusinessViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsType
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.finishActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.getCurrActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.getFragmentContext
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.setOnCheckClickListener
import com.velbeto.dongbaohui.mylibrary.common.vh.OnViewDataListListener
import com.velbeto.dongbaohui.mylibrary.common.vh.TextTitle
import com.velbeto.dongbaohui.mylibrary.common.vh.ViewDataListHolder
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDecoration
import com.velbeto.dongbaohui.mylibrary.view.dialog.LoadingDialog
import com.velbeto.dongbaohui.mylibrary.view.index.getDp
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * isInited selects between two modes: it decides whether the skip text is hidden, which commit
 * label is shown, whether the button starts selected and whether the activity closes after a
 * successful submit.
 */
class SelectMomentsTypeFragment constructor(val isInited:Boolean =false) : BaseFragment(R.layout.mine_f_select_moments_type) {
    private val model : BusinessViewModel by viewModel()
    private val dataBinding:MineFSelectMomentsTypeBinding by binding()
    private lateinit var adapter: MomentsTypeAdapter
    /**
     * The adapter keeps this same instance, so it is only ever refilled in place; assigning a new
     * list would leave the grid stale and send ids from the wrong list.
     */
    private val list = arrayListOf<MomentsType>()
    private lateinit var holder:ViewDataListHolder
    override fun initData() {
        TextTitle(dataBinding.viewTitle)
            .setTitle(getString(R.string.mine_title7))
            .setRightTextColor(R.color.base_666d7f)
            .setRightText(getString(R.string.base_skip)){
                // Skip calls freeAll on the MomentsTypeManager and then submits through the same
                // path as commit.
                MomentsTypeManager.build().freeAll()
                addMomentsTypeToUser()
            }.hideRightText(!isInited)
            .setLeftIcon {
                finishActivity()
            }

        adapter = MomentsTypeAdapter(list)
        holder = ViewDataListHolder(dataBinding.viewList)
        //必须关掉下拉刷新和加载更多
        holder.enableRefresh(false)
        holder.enableLoadMore(false)

        dataBinding.tvCommit.text=if(isInited){
            getString(R.string.mine_commit8)
        }else{
            getString(R.string.mine_commit7)
        }
        // This is only the starting state; every change on adapter.liveData recomputes it.
        dataBinding.tvCommit.isSelected=!isInited
    }

    override fun initListener() {
        dataBinding.tvCommit.setOnCheckClickListener {
            // Here cannotClick always receives true, while the selected-state observer passes
            // isInited. When it returns true, only a toast appears and nothing is sent.
            if(model.cannotClick(true)){
                ToastUtils.showShort(R.string.mine_moments_tip)
                return@setOnCheckClickListener
            }
            addMomentsTypeToUser()
        }
        holder.init(object :OnViewDataListListener{
            // Two columns, with 16dp gaps between items from spaceDecoration below.
            override fun layoutManager(): GridLayoutManager = GridLayoutManager(getCurrActivity() as Context,2)

            override fun adapter(): MomentsTypeAdapter =adapter

            override fun spaceDecoration(): SpacesItemDecoration?  = SpacesItemDecoration(getDp(16))

        })
    }

    override fun initBindObserver() {
        model.momentsTypeLiveData.observe(getOwner(), object : IStateObserver<MutableList<MomentsType>>() {
            override fun onDataChange(data: MutableList<MomentsType>?) {
                // A null payload keeps the previous items. Otherwise initMomentsTypeData sees the
                // refilled list before the adapter redraws.
                if(data!=null) {
                    list.clear()
                    list.addAll(data)
                    model.initMomentsTypeData(list)
                    adapter.notifyDataSetChanged()
                }
            }
        })
        model.addMomentsTypeLiveData.observe(getOwner()){
            LoadingDialog.build().closeDialog()
            // Any other code does nothing more here, so the user stays on this screen.
            if(it.errorCode== 200) {
                MomentsActivity.start(getFragmentContext())
                EventBus.getDefault().post(CommonEvent(MineContant.EVENT_REFRESH_MOMENTS))
                // The same refresh event also goes through the application-scoped EventBusCore, so
                // subscribers of either bus receive it.
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(
                    EventBusCore::class.java
                )
                    .postEvent(CommonEvent::class.java.name, CommonEvent(MineContant.EVENT_REFRESH_MOMENTS), 0L)
                if(!isInited) {
                    finishActivity()
                }
            }
        }
        // This observer gets the same emissions as the one above, which alone opens the moments
        // screen and posts the events; here each result only closes the loading dialog.
        model.addMomentsTypeLiveData.observe(getOwner(),object :IStateObserver<Any>(){
            override fun onDataChange(data: Any?) {
                LoadingDialog.build().closeDialog()
            }

            override fun onDataError(data: BaseResp<Any>) {
                LoadingDialog.build().closeDialog()
            }

            override fun onDataEmpty() {
                // An empty response is routed through onDataChange, so the dialog also closes when
                // there is no payload.
                onDataChange(AppExt.NULL())
            }

        })

        adapter.liveData.observe(getOwner()) {
            dataBinding.tvCommit.isSelected=!model.cannotClick(isInited)
        }
    }

    override fun initNetWorkRequest() {
        model.getMomentsTypeList()
    }
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }

    private fun addMomentsTypeToUser() {
        // A missing uid becomes an empty string, and the request is still sent with it.
        val uid = ConstantCache.uid?:""
        LoadingDialog.build().show(getCurrActivity() as Context)
        // The ids are worked out by MomentsTypeManager from the current list, so the list must
        // have been loaded first.
        model.addMomentsTypeToUser(
            uid,
            MomentsTypeManager.build().getMomentsTypeIds(list))
    }
}
