/*
 * Shows the list of first-level insurance types and seeds InsureSearchManager from an optional
 * ProductData JSON extra. When that extra parses, the first and second type ids are stored and
 * single click is turned off. The list comes first from the view model's LiveData after
 * initNetWorkRequest. It is later replaced through EventBus events that carry a new list or ask
 * for the cached one. The fragment registers on EventBus in initData and unregisters in onDestroy.
 */
package com.velbeto.insure.ui.fragment

import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.common.manager.CacheManager
import com.velbeto.common.manager.InsureSearchManager
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureFirstType
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.api.bean.SelectData
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.getIntent
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.insure.R
import com.velbeto.insure.databinding.FragmentInsureSelectBinding
import com.velbeto.insure.ui.adapter.InsureSelectAdapter
import com.velbeto.insure.vm.InsureViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InsureSelectFragment : BaseFragment(R.layout.fragment_insure_select) {

    /**
     * Never reassigned in this class, so events are handled only while InsureSearchManager reports
     * isSelect() as false.
     */
    private var isSelect: Boolean = false
    private var list: List<InsureFirstType>? = null
    val model: InsureViewModel by viewModels()
    val dataBinding: FragmentInsureSelectBinding by binding()
    override fun initData() {
        EventBus.getDefault().register(getOwner())
        val getIntent = getIntent()
        val json = getIntent?.getStringExtra("json")
        // When productData is null, nothing is seeded, and only the single-click flag changes.
        val productData: ProductData? = JsonFactory.toObj(json, ProductData::class.java)
        productData?.let {
            // The first type id goes under "FIRST_ID"; the second type is wrapped in a SelectData
            // with its parent set to the first type id.
            InsureSearchManager.build().putIds("FIRST_ID", productData.firstTypeId)
            val selectData = SelectData()
            selectData.id = productData.secondTypeId
            selectData.parentId = productData.firstTypeId
            selectData.text = productData.secondTypeName
            InsureSearchManager.build().putSecond("SECOND_ID", selectData)
        }
        // Single click stays enabled only when no product data came in.
        InsureSearchManager.build().canSingleClick = productData == null
    }

    override fun initBindObserver() {
        model.insureTypeLiveData.observe(getOwner()) {
            dataBinding.apply {
                // Each LiveData emission replaces the whole adapter rather than updating the
                // existing one.
                val adapter = InsureSelectAdapter(it)
                dataBinding.linearList.setAdapter(adapter)
            }
        }
    }

    override fun initNetWorkRequest() {
        model.getInsureTypeList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshFirstTypeEvent(commonEvent: CommonEvent) {
        if (isSelect != InsureSearchManager.build().isSelect) {
            return
        }
        when (commonEvent.type) {
            10 -> {
                // The list carried by the event, which may be null, is kept in list and handed to
                // a new adapter as is.
                list = commonEvent.obj as List<InsureFirstType>?
                val adapter = InsureSelectAdapter(list)
                dataBinding.linearList.setAdapter(adapter)
            }
            17 -> {
                list = CacheManager.build().firstTypeList
                // The adapter is replaced only when getSize reports at least one cached item;
                // otherwise the current list stays on screen.
                if (list.getSize() > 0) {
                    val adapter = InsureSelectAdapter(list)
                    dataBinding.linearList.setAdapter(adapter)
                }
            }
            else -> {}
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in initData.
        EventBus.getDefault().unregister(getOwner())
    }

    override fun initListener() {

    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
