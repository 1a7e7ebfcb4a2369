/*
 * Shows paged multiple-search results in a list that is filled from event-bus messages rather than
 * from requests made here. initData registers with EventBus and hands the adapter the same list.
 * Each type-15 event clears or extends that list through the view model, posts a type-16 last-page
 * flag, and refreshes the adapter. onDestroy unregisters, so events arrive only between those two
 * calls.
 */
package com.velbeto.search.ui.fragment

import com.velbeto.dongbaohui.mylibrary.common.ext.getFragmentContext
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.mylibrary.api.bean.Box
import com.velbeto.dongbaohui.mylibrary.api.bean.CardResp
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.search.R
import com.velbeto.search.databinding.FragmentMultipleFirstBinding
import com.velbeto.search.ui.adapter.MultipleFirstAdapter
import com.velbeto.search.vm.SearchViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MultipleFirstFragment : BaseFragment(R.layout.fragment_multiple_first) {
    val dataBinding: FragmentMultipleFirstBinding by binding()
    val model: SearchViewModel by viewModels()

    /**
     * Passed to the adapter in initData and changed in place by each result event.
     */
    private val list: ArrayList<Box> = arrayListOf()

    private lateinit var adapter: MultipleFirstAdapter

    private var isRefresh: Boolean = true

    /**
     * 加载数据
     */
    override fun initData() {
        // Registration must happen before any type-15 event can be received, and is paired with
        // the unregister call in onDestroy.
        EventBus.getDefault().register(getOwner())

        adapter = MultipleFirstAdapter(list)

        val footerView = View(getFragmentContext())
        adapter.addFooter(footerView)
        dataBinding.recyclerList.adapter = adapter
    }

    override fun initBindObserver() {
    }

    override fun initListener() {
    }

    override fun initNetWorkRequest() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchMultipleResultThread(event: CommonEvent) {
        // 15: multiple search result arrived
        if (event.type == 15) {
            val response = event.obj as CardResp?
            var isLastPage = false
            // A null response, or pageIndex reaching pageNumber (for example page 3 of 3), marks
            // the last page.
            if (response == null || response.pageIndex >= response.pageNumber) {
                isLastPage = true
            }
            if (response != null) {
                // Page 1 means a fresh search, so old results are cleared before the new ones are
                // packed in.
                if (response.pageIndex == 1) {
                    isRefresh = true
                    list.clear()
                }
            }
            // The size before packing marks where the new items start.
            val currentSize: Int = list.size
            model.packSearchDataList(response, list)
            if (!hasData(list.size)) {
                dataBinding.viewEmpty.show(1)
                dataBinding.viewEmpty.setMess(getString(R.string.string_search_empty))
            } else {
                dataBinding.viewEmpty.hide()
            }
            // 16: tell the host whether more pages can be loaded
            EventBus.getDefault().post(CommonEvent(16, isLastPage))
            if (response != null && response.pageIndex == 1) {
                adapter.notifyDataSetChanged()
            } else {
                // For example, 20 items before and 30 after inserts 10 positions starting at 20.
                adapter.notifyItemRangeInserted(currentSize, list.size - currentSize)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the same owner that initData registered.
        EventBus.getDefault().unregister(getOwner())
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
