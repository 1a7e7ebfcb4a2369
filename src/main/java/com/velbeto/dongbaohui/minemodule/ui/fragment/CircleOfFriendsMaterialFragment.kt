/*
 * Shows a paged list of moments material for the current user and lets each item open its jump
 * URL. initNetWorkRequest resets to page 1 and requests, and the load-more listener requests the
 * next page. Results arrive through model.momentsLiveData, where the observer replaces or appends
 * data depending on smartType and advances pageIndex. Every outcome ends in updateEmpty, which
 * toggles the empty view and stops the matching refresh or load-more indicator. smartType and
 * pageIndex are shared state and must be set before requestList, because the observer reads
 * smartType only when the response arrives.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFCircleoffriendMaterialBinding
import com.velbeto.dongbaohui.minemodule.ui.adapter.CircleOfFriendsMaterialAdapter
import com.velbeto.dongbaohui.minemodule.viewmodel.BusinessViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.contant.CommonContant
import com.velbeto.dongbaohui.mylibrary.ext.getAppProviderService
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProviderService
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel

class CircleOfFriendsMaterialFragment : BaseFragment(R.layout.mine_f_circleoffriend_material) {
    val binding: MineFCircleoffriendMaterialBinding by binding()
    val model by viewModel<BusinessViewModel>()
    lateinit var adapter: CircleOfFriendsMaterialAdapter

    // 0: refresh, 1: load more
    @CommonContant.SmartType
    var smartType = 0
    /**
     * Next page to request; it starts at 1 and the observer moves it forward after each delivered
     * page, so after the first page it is 2.
     */
    var pageIndex = 1

    override fun initData() {
        binding.also {
            adapter = CircleOfFriendsMaterialAdapter()
            it.rvList.adapter = adapter
            it.rvList.addItemDecoration(SpacesItemDecoration(8))
        }
    }

    override fun initListener() {
        // Pull-to-refresh is off, so after the first load from initNetWorkRequest only load-more
        // sends requests.
        binding.srlRefresh.setEnableRefresh(false)
        binding.srlRefresh.setOnLoadMoreListener {
            // Set before requesting so the observer appends and finishLoading stops the load-more
            // indicator.
            smartType = 1
            requestList()
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as MomentsBean?
            if (bean != null) {
                val bundle = Bundle()
                // The target page receives the item's parent category and id as extras, together
                // with its jumpUrl.
                bundle.putInt("parentCategoryId", bean.parentCategoryId)
                bundle.putInt("materialId", bean.id)
                openArouterWebPath(bean.jumpUrl, bundle)
            }
        }
    }

    override fun initBindObserver() {
        model.momentsLiveData.observe(this, object : IStateObserver<MutableList<MomentsBean>>() {
            override fun onDataChange(data: MutableList<MomentsBean>?) {
                super.onDataChange(data)
                // Advanced only when data arrives; error and empty leave it unchanged, so the next
                // load-more asks for the same page again.
                pageIndex++
                if (smartType == 0) {
                    // Refresh replaces the whole list.
                    adapter.data = data as MutableList<MomentsBean>
                    adapter.notifyDataSetChanged()
                } else {
                    data?.let {
                        adapter.addData(it)
                        // The start index comes from sizes after addData: for example, 10 existing
                        // plus 5 new gives 15 - 5 = 10.
                        adapter.notifyItemRangeChanged(adapter.data.size - it.size, adapter.data.size)
                    }
                }
                updateEmpty()
            }

            override fun onDataError(data: BaseResp<MutableList<MomentsBean>>) {
                super.onDataError(data)
                // Error and empty outcomes also go through updateEmpty, so the loading indicator
                // is always finished.
                updateEmpty()
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                updateEmpty()
            }
        })
    }

    override fun initNetWorkRequest() {
        smartType = 0
        pageIndex = 1
        requestList()
    }

    private fun requestList() {
        // Without user info or a uid, no request is sent.
        val userInfo = getAppProviderService()?.userInfo
        userInfo?.getuId()?.let {
            model.getMomentsList(it, 0, 0, pageIndex, showNetErrorMsg = false)
        }
    }

    private fun updateEmpty() {
        // Emptiness is judged by the adapter's contents, not the last response, so an empty later
        // page keeps earlier items visible.
        if (adapter.data.size == 0) {
            binding.llcEmpty.visibility = View.VISIBLE
            binding.rvList.visibility = View.GONE
            ClickUtils.applyGlobalDebouncing(binding.acbChoose) {
                // Without a token the button starts login instead of navigating.
                if (StringUtils.isEmpty(getAppProviderService()?.getToken())) {
                    getLoginProviderService()?.login(requireActivity())
                    return@applyGlobalDebouncing
                }
                val bundle = Bundle()
                bundle.putString("key_label", "MomentsTypeFragment")
                ARouter.getInstance().build("/Mine/BusinessEmpowermentActivity").with(bundle).navigation()
            }
        } else {
            binding.llcEmpty.visibility = View.GONE
            binding.rvList.visibility = View.VISIBLE
        }
        finishLoading()
    }

    private fun finishLoading() {
        // smartType decides which indicator stops, matching the request that was just answered.
        if (smartType == 0) {
            binding.srlRefresh.finishRefresh()
        } else {
            binding.srlRefresh.finishLoadMore()
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
