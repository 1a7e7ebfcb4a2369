/*
 * Shows the user's track list in a RecyclerView that is fed by the view model's trackLiveData.
 * initData creates the adapter over a shared list, initBindObserver refills that list or switches
 * the empty view as load states arrive, and initNetWorkRequest starts the load. The adapter is
 * lateinit, so initData has to run before any data arrives.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.FragmentTrackBinding
import com.velbeto.dongbaohui.minemodule.ui.adapter.TrackAdapter
import com.velbeto.dongbaohui.minemodule.viewmodel.BusinessViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.Track
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.finishActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.common.vh.TextTitle
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDecoration
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 *  我的 -> 足迹页面
 */
class TrackFragment : BaseFragment(R.layout.fragment_track) {

    val dataBinding by binding<FragmentTrackBinding>()

    val model by lazy { getViewModel<BusinessViewModel>() }

    /**
     * This is the adapter's backing store. It is refilled in place so that the adapter keeps the
     * same reference.
     */
    private val list = arrayListOf<Track>()
    private lateinit var adapter: TrackAdapter

    override fun initData() {
        dataBinding.recyclerList.addItemDecoration(SpacesItemDecoration(25))
        // Any access to adapter before this assignment throws
        // UninitializedPropertyAccessException.
        adapter = TrackAdapter(list)
        dataBinding.recyclerList.adapter = adapter
    }

    override fun initListener() {
        TextTitle(dataBinding.viewTitle).setTitle(getString(R.string.mine_title8))
            .hideRightText(true).setLeftIcon { finishActivity() }
    }

    override fun initBindObserver() {
        // The observer is tied to getOwner(), and each load state ends in one of the three
        // callbacks below.
        model.trackLiveData.observe(getOwner(), object : IStateObserver<MutableList<Track>>() {

            override fun onDataChange(data: MutableList<Track>?) {
                // When data is null, the previous items stay, but the list is still shown and the
                // empty view hidden.
                if (data != null) {
                    list.clear()
                    list.addAll(data)
                    // The whole list is redrawn, because items are cleared and re-added rather
                    // than diffed.
                    adapter.notifyDataSetChanged()
                }
                dataBinding.emptyView.show(false)
                dataBinding.recyclerList.show(true)
            }

            // Only the empty view changes here, and the list contents stay as they were.
            override fun onDataError(data: BaseResp<MutableList<Track>>) {
                //如果有错误码
                dataBinding.emptyView.show(2)
            }

            override fun onDataEmpty() {
                //如果数据空了
                dataBinding.emptyView.show(1)
            }
        })
    }

    override fun initNetWorkRequest() {
        // The results come back through the trackLiveData observer, not as a return value.
        model.getTrackList()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
