/*
 * Lists the user's common phrases and lets the user edit, delete or add them. initNetWorkRequest
 * fetches the list through IMViewModel into usefulExpressBeanListLiveData, which fills the
 * adapter. Adding and editing go to the edit page through navigation; deleting sends the item with
 * isDel = 1 through commonWordUpdate. Each change comes back as ImUserFulExpressUpdateEvent on the
 * application-scope event bus, and the page reloads from the server on that event, so the list is
 * never changed locally.
 */
package com.velbeto.dongbaohui.immodule.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.immodule.databinding.ImFCommonWordBinding
import com.velbeto.dongbaohui.immodule.ui.adapter.CommonWordsAdapter
import com.velbeto.dongbaohui.immodule.viewmodel.IMViewModel
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.UpdateCommonWordsBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UsefulExpressItemBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.event.ImUserFulExpressUpdateEvent
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 常用语管理：列表中可编辑、删除，底部添加（最多15条）
 */
class CommonWordsFragment : BaseFragment(R.layout.im_f_common_word) {

    private val binding: ImFCommonWordBinding by binding()
    private val viewModel: IMViewModel by viewModel()
    /**
     * The adapter is created on first access, which is in initData.
     */
    private val adapter by lazy { CommonWordsAdapter() }

    override fun initData() {
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
    }

    override fun initListener() {
        // Global debouncing drops rapid repeated taps.
        ClickUtils.applyGlobalDebouncing(binding.acbAddWords) {
            // The limit is checked against the rows already loaded: at exactly 15 the hint shows,
            // otherwise the edit page opens with a new empty UsefulExpressItemBean.
            if (adapter.data.size == 15) {
                ToastUtils.showShort(getString(R.string.im_max_common_words_hint))
            } else {
                findNavController().navigate(CommonWordsFragmentDirections.toImUsefulExpressionsEditFragment(UsefulExpressItemBean()))
            }
        }
        // Only these two child views report child clicks to the listener below.
        adapter.addChildClickViewIds(R.id.actv_edit, R.id.actv_delete)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            when (view.id) {
                R.id.actv_edit -> findNavController().navigate(
                    CommonWordsFragmentDirections.toImUsefulExpressionsEditFragment(item)
                )
                R.id.actv_delete -> {
                    // The adapter's own item is marked and sent; its row stays visible until the
                    // reload triggered by the update event.
                    item.isDel = 1
                    viewModel.commonWordUpdate(UpdateCommonWordsBean(listOf(item)))
                }
            }
        }
    }

    override fun initBindObserver() {
        // Phrases changed on the edit page come back through this event.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent<ImUserFulExpressUpdateEvent>(
            this, ImUserFulExpressUpdateEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) {
            // The event is delivered while this fragment is at least STARTED, and it re-fetches
            // the whole list.
            initNetWorkRequest()
        }
        viewModel.usefulExpressBeanListLiveData.observe(this, object : IStateObserver<List<UsefulExpressItemBean>>() {
            override fun onDataChange(data: List<UsefulExpressItemBean>?) {
                super.onDataChange(data)
                // The adapter gets a mutable copy of the list; null data leaves the list empty.
                adapter.setNewInstance(data?.toMutableList())
            }
        })
        // A delete answers with empty data; the update event has this list and the chat's phrase panel fetched again.
        viewModel.usefulExpressUpdateLiveData.observe(this, object : IStateObserver<Any>() {
            // Only an empty successful response posts the update event.
            override fun onDataEmpty() {
                super.onDataEmpty()
                // The event is posted with no delay.
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                    .postEvent(ImUserFulExpressUpdateEvent::class.java.name, ImUserFulExpressUpdateEvent(true), 0L)
            }
        })
    }

    override fun initNetWorkRequest() {
        // Also called from the update-event observer, so each change triggers one full re-fetch.
        viewModel.getCommonWords()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
