/*
 * Shows a paged, pull-to-refresh list of moments for one typeId and swaps in an empty-state view
 * when nothing is loaded. Refresh, load-more, the first network request and a bus event all call
 * model.getMomentsList with the current user's id, typeId and the shared page counter. Results
 * arrive through momentsLiveData, where page decides whether the list is replaced or appended to.
 * The bus registration in initData is paired with unregistration in onDestroy.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import com.velbeto.dongbaohui.minemodule.tools.MineContant
import com.velbeto.dongbaohui.mylibrary.common.ext.getFragmentContext
import android.util.Log

import androidx.viewbinding.ViewBinding

import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.FragmentMomentsContentBinding
import com.velbeto.dongbaohui.minemodule.ui.adapter.MomentsAdapter
import com.velbeto.dongbaohui.minemodule.tools.MineDataManager
import com.velbeto.dongbaohui.minemodule.viewmodel.BusinessViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.base.BaseHolderManager
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.addNoNullArray
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.common.ext.finishLoading
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.common.vh.EmptyHolder
import com.velbeto.dongbaohui.mylibrary.ext.getAppProviderService
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * typeId is passed unchanged into every moments request, so each instance lists moments for a
 * single typeId.
 */
class MomentsContentFragment(val typeId:Int):BaseFragment(R.layout.fragment_moments_content) {
    val dataBinding: FragmentMomentsContentBinding by binding()
    private lateinit var adapter:MomentsAdapter
    val model by viewModel<BusinessViewModel>()

    /**
     * The adapter holds this same instance, so it is changed in place rather than reassigned.
     */
    private val list = arrayListOf<MomentsBean>()

    /**
     * Shared by the listeners and the observer: page 1 means the next result replaces the list, a
     * higher page means it is appended.
     */
    private var page = 1

    private lateinit var emptyHolder:EmptyHolder

    override fun initData() {
        EventBus.getDefault().register(getOwner())

        adapter = MomentsAdapter(list)
        emptyHolder = BaseHolderManager.build().getEmptyHolder(dataBinding.root)
        dataBinding.recyclerList.adapter = adapter
        dataBinding.refreshLayout.setRefreshHeader(ClassicsHeader(getFragmentContext()))
        dataBinding.refreshLayout.setRefreshFooter(ClassicsFooter(getFragmentContext()))
    }

    override fun initListener() {

        dataBinding.refreshLayout.setOnRefreshListener {
            // Setting page to 1 first makes the observer treat the response as a full replacement.
            page = 1
            getAppProviderService()?.userInfo?.let { user ->
                model.getMomentsList(user.getuId(),typeId,MineDataManager.build().order,page)
                // Clears the no-more-data state so load-more works again after a refresh.
                dataBinding.refreshLayout.resetNoMoreData()
            }


        }

        dataBinding.refreshLayout.setOnLoadMoreListener {
            // Advances the page before requesting, so the observer sees page above 1 and appends.
            page++
            getAppProviderService()?.userInfo?.let { user ->
                model.getMomentsList(user.getuId(),typeId,MineDataManager.build().order,page)
            }
        }
    }

    override fun initBindObserver() {
        model.momentsLiveData.observe(getOwner()){
            // Reads page when the result is delivered, so it reflects the last listener or event
            // that changed it.
            val isFrush = page==1
            // fewer than 10 items means there is no further page
            val isEnd =  it?.data.getSize()<10
            val startPosition = list.getSize()
            val addSize = it?.data.getSize()
            list.addNoNullArray(isFrush,it?.data)

            if (isFrush){
                adapter.notifyDataSetChanged()
            }else{
                adapter.notifyItemRangeInserted(startPosition,addSize)
            }
            dataBinding.refreshLayout.finishLoading(isFrush,isEnd)
            // The empty holder and the list are shown exclusively, based on the total list size
            // rather than this page's size.
            if (list.getSize().hasData()){
                emptyHolder.show(false)
                dataBinding.recyclerList.show(true)
            }else{
                emptyHolder.show(true)
                dataBinding.recyclerList.show(false)
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMomentsThread(event: CommonEvent){
        Log.e("ikjhkkllm","fgdssd")
        // Only events of type 100021 reload from page 1; any other type is ignored.
        if (event.type==MineContant.EVENT_REFRESH_MOMENTS){
            page = 1
            getMomentsList()
        }
    }


    override fun initNetWorkRequest() {
        getMomentsList()

    }

   /**
    * Does nothing when the provider service or its userInfo is null, so no request is sent without
    * a user.
    */
   private fun getMomentsList(){
       getAppProviderService()?.userInfo?.let { user ->
           model.getMomentsList(user.getuId(),typeId,MineDataManager.build().order,page)
       }
    }



    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the same owner registered in initData, so the bus stops delivering events
        // after destruction.
        EventBus.getDefault().unregister(getOwner())
    }

}
