/*
 * Shows the user's saved common phrases in a list and passes a phrase's text to the host through a
 * listener when its title is tapped. IMViewModel.getCommonWords loads the list, and an observer on
 * usefulExpressBeanListLiveData renders the result. That observer either replaces the adapter's
 * data or shows a small error view for empty, network or service failures. Each
 * ImUserFulExpressUpdateEvent from the application-scoped event bus repeats the same request, so
 * the list reloads whenever that event is posted. The add and manage buttons navigate through
 * ChatFragmentDirections.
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
import com.velbeto.dongbaohui.immodule.databinding.ImFChatUsefulExpressLayoutBinding
import com.velbeto.dongbaohui.immodule.ui.adapter.ImUsefulExpressAdapter
import com.velbeto.dongbaohui.immodule.viewmodel.IMViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.UsefulExpressItemBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.event.ImUserFulExpressUpdateEvent
import com.velbeto.dongbaohui.mylibrary.ext.showErrorSmall
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 常用语Fragment
 *
 */
class ImChatUsefulExpressFragment : BaseFragment(R.layout.im_f_chat_useful_express_layout) {
    companion object {
        fun newInstance() = ImChatUsefulExpressFragment()
    }

    /**
     * Stays null until the host sets it, so title taps do nothing before then.
     */
    private var onUsefulPressItemClickListener: OnUsefulPressItemClickListener? = null
    fun setOnUsefulPressItemClickListener(onTempUsefulPressItemClickListener: OnUsefulPressItemClickListener) {
        onUsefulPressItemClickListener = onTempUsefulPressItemClickListener
    }

    interface OnUsefulPressItemClickListener {
        fun onClick(usefulPress: String) {}
    }


    private val binding by binding<ImFChatUsefulExpressLayoutBinding>()

    private val viewModel: IMViewModel by viewModel()

    private val imUsefulExpressAdapter by lazy {
        ImUsefulExpressAdapter()
    }

    /**
     * The adapter is created lazily on first access here and laid out as a vertical list.
     */
    override fun initData() {
        binding.usefulExpressRv.adapter = imUsefulExpressAdapter
        binding.usefulExpressRv.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun initListener() {
        // Only these registered child ids reach the child click listener below.
        imUsefulExpressAdapter.addChildClickViewIds(
            R.id.title_tv,
            R.id.expand_tv)


        imUsefulExpressAdapter.setOnItemChildClickListener { adapter, view, position ->

            when(view.id){
                R.id.title_tv->{
                    // Hands the tapped row's wordContent to the host callback.
                    onUsefulPressItemClickListener?.onClick(imUsefulExpressAdapter.data[position].wordContent)
                }
                R.id.expand_tv->{
                    // Flips the row's expand flag in place and rebinds only that row. For example,
                    // if row 2 has expand set to false, tapping its expand view sets it to true
                    // and redraws row 2.
                    imUsefulExpressAdapter.data[position].expand = !imUsefulExpressAdapter.data[position].expand
                    imUsefulExpressAdapter.notifyItemChanged(position)
                }
            }

        }


        // Global debouncing stops rapid repeat taps from opening the edit screen twice.
        ClickUtils.applyGlobalDebouncing(binding.addTv) {
            // When the list holds 15 phrases, a limit toast is shown. Otherwise the edit screen
            // opens with an empty UsefulExpressItemBean, meaning a new phrase.
            if (imUsefulExpressAdapter.data.size ==15){
                ToastUtils.showShort(getString(R.string.im_max_common_words_hint))
            }else{
                findNavController().navigate(ChatFragmentDirections.toImUsefulExpressionsEditFragment(UsefulExpressItemBean()))
            }
        }


        ClickUtils.applyGlobalDebouncing(binding.managerTv) {
            findNavController().navigate(ChatFragmentDirections.toImCommonwordsfragment())
        }

    }


    override fun initBindObserver() {
        // The reload runs on the main dispatcher, and only while this fragment is at least
        // STARTED.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent<ImUserFulExpressUpdateEvent>(
            this@ImChatUsefulExpressFragment, ImUserFulExpressUpdateEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) {
            initNetWorkRequest()

        }

        viewModel.usefulExpressBeanListLiveData.observe(this,object : IStateObserver<List<UsefulExpressItemBean>>(){
            override fun onDataChange(data: List<UsefulExpressItemBean>?) {
                super.onDataChange(data)
               // Replaces the whole adapter list with the received data.
               imUsefulExpressAdapter.setNewInstance(data)
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                // The string key chooses which error view appears inside the list.
                showErrorSmall("DATA_EMPTY",imUsefulExpressAdapter)
            }

            override fun onNetworkError() {
                super.onNetworkError()
                showErrorSmall("NETWORK_ERROR",imUsefulExpressAdapter)
            }

            override fun onDataError(data: BaseResp<List<UsefulExpressItemBean>>) {
                super.onDataError(data)
                showErrorSmall("SERVICE_ERROR",imUsefulExpressAdapter)
            }
        })
    }

    /**
     * The same request serves the first load and every update event.
     */
    override fun initNetWorkRequest() {
        viewModel.getCommonWords()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }


}
