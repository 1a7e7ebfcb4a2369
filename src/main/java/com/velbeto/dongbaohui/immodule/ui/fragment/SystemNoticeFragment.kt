/*
 * Shows a paged list of system notices in a pull-to-refresh fragment. Refresh asks the view model
 * for page 1, and load-more asks for the page index given by the base class. Every response comes
 * back through the observer, which posts the paging data to refreshLiveData and then either
 * replaces or extends the adapter contents. Tapping an item's shadow_layout opens that item's
 * jumpUrl.
 */
package com.velbeto.dongbaohui.immodule.ui.fragment

import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.immodule.databinding.ImFSystemNoticeBinding
import com.velbeto.dongbaohui.immodule.ui.adapter.SystemNoticeAdapter
import com.velbeto.dongbaohui.immodule.viewmodel.IMViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.SmartRefreshBean
import com.velbeto.dongbaohui.mylibrary.api.bean.SystemNoticeBean
import com.velbeto.dongbaohui.mylibrary.base.BaseSmartRefreshFragment
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

//系统通知
class SystemNoticeFragment :
    BaseSmartRefreshFragment(R.layout.im_f_system_notice) {
    /**
     * Created in initData; initListener and the observer read it, so reading it before initData
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SystemNoticeAdapter
    val dataBinding: ImFSystemNoticeBinding by binding()
    val model: IMViewModel by viewModel()

    override fun loadMore(smartType: Int, pageIndex: Int) {
        // Results reach the observer registered in initBindObserver, which appends them when
        // smartType is not 0.
        model.getSystemNoticeList(pageIndex)
    }

    override fun refresh(smartType: Int, pageIndex: Int) {
        // Ignores both arguments and always restarts from page 1.
        initNetWorkRequest()
    }

    override fun initData() {
        pageName = "SystemNotificationList"
        adapter = SystemNoticeAdapter()
        dataBinding.recyclerList.adapter = adapter
    }

    override fun initTitleTxt(): String {
        return getString(R.string.im_system_notice)
    }

    override fun initListener() {
        // Child clicks are delivered only for view ids registered here.
        adapter.addChildClickViewIds(R.id.shadow_layout)
        adapter.setOnItemChildClickListener { _, _, position ->
            H5JumplNativePageUtils.jumpPage(adapter.getItem(position).jumpUrl, pageName = pageName)
        }
    }

    override fun initBindObserver() {
        model.systemNoticeListLiveData.observe(this,
            object :
                IStateObserver<BasePagingResp<List<SystemNoticeBean>>>(dataBinding.refreshLayout) {
                override fun onChanged(t: BaseResp<BasePagingResp<List<SystemNoticeBean>>>) {
                    super.onChanged(t)
                    // Runs after the base observer for each response, wrapping the paging payload
                    // in SmartRefreshBean for the refresh layout logic.
                    refreshLiveData.postValue(SmartRefreshBean(t.data))
                }

                override fun onDataChange(data: BasePagingResp<List<SystemNoticeBean>>?) {
                    super.onDataChange(data)
                    // When smartType is 0 the list is replaced, so a null payload clears it. Any
                    // other value appends, and a null payload adds nothing.
                    if (smartType == 0) {
                        adapter.setNewInstance(data?.data)
                    } else {
                        data?.data?.let {
                            adapter.addData(it)
                        }
                    }
                }
            })
    }

    override fun initNetWorkRequest() {
        model.getSystemNoticeList(1)
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

}
