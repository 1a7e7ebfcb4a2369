/*
 * Shows a paged list of clues in a RecyclerView, requesting pages through ClueViewModel and
 * passing each response back to BaseSmartRefreshFragment's refresh machinery. A refresh (smartType
 * 0) replaces the adapter data, posts CommonEvent(0) on the application-scope event bus and starts
 * a one-hour countdown. A load-more (smartType 1) appends the new rows instead. The countdown
 * ticks on the UI thread, redraws waiting rows and requests the list again once a row's timeout
 * has passed. The timer is cancelled in onPause and when the view binding is destroyed, and every
 * onResume requests the list again.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.RegexUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFClueHelperBinding
import com.velbeto.dongbaohui.minemodule.ui.adapter.ClueHelpAdapter
import com.velbeto.dongbaohui.minemodule.viewmodel.ClueViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.ClueBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ClueRequestBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.SmartRefreshBean
import com.velbeto.dongbaohui.mylibrary.base.BaseSmartRefreshFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.removeAnim
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.ext.showError
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Timer
import java.util.TimerTask

class ClueHelperFragment :
    BaseSmartRefreshFragment(com.velbeto.dongbaohui.minemodule.R.layout.mine_f_clue_helper) {

    private val model: ClueViewModel by viewModel()
    /**
     * Set to the tapped row's index when a grab request is sent; the clue observer finds the row
     * by clueNo instead.
     */
    private var currentPosition = 0
    /**
     * Only one timer runs at a time, because startCount calls timeDestroy before it creates a new
     * one.
     */
    private var timer: Timer? = null
    private val clueHelpAdapter by lazy {
        ClueHelpAdapter()
    }
    private val binding: MineFClueHelperBinding by binding()

    override fun initData() {
        pageName = "LeadsAssistantInterface"
        binding.backIv.apply {
            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            // Moves the back button down by the status bar height, so it sits below the status
            // bar.
            layoutParams.topMargin = BarUtils.getStatusBarHeight()
        }
        binding.recyclerList.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerList.adapter = clueHelpAdapter
        binding.recyclerList.removeAnim()
    }

    // Counts down once per second, refreshing waiting clues and reloading the list when one times out
    private fun startCount(time: Int) {
        // Captured by the task and decremented once per tick, so from the refresh path it runs
        // from 3600 down to 0.
        var timeCount = time
        timeDestroy()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask.run executes on the timer's background thread, so the counter and
                // adapter updates are posted to the UI thread.
                requireActivity().runOnUiThread {
                    --timeCount
                    clueHelpAdapter.updateTime(timeCount)
                    clueHelpAdapter.data.forEachIndexed { i, it ->
                        if (10 == it.status || 40 == it.status) {
                            // 60 * 60 - timeCount is the number of seconds since the countdown
                            // began. For timeout 120 at timeCount 3500, 120 - 100 = 20, so the row
                            // is redrawn with payload 1. At timeCount 3479, 120 - 121 = -1, so the
                            // list is reloaded instead.
                            if (it.timeout - (60 * 60 - timeCount) >= 0)
                                clueHelpAdapter.notifyItemChanged(i, 1)
                            else {
                                // A row with timeout 0 is negative from the first tick, but it
                                // never triggers a reload.
                                if (it.timeout != 0)
                                    // This runs on every tick where an expired row with a non-zero
                                    // timeout is still listed.
                                    initNetWorkRequest()
                            }
                        }
                    }
                    // After 3600 ticks the timer cancels itself.
                    if (0 == timeCount) {
                        timeDestroy()
                    }
                }
            }
        }, 0, 1000)
    }

    override fun initListener() {
        // Only these child views raise child-click callbacks, and only the phone view also raises
        // long-click callbacks.
        clueHelpAdapter.addChildClickViewIds(R.id.grab_clue_now_sv, R.id.jump_clue_mine_view, R.id.phone_content_tv)
        clueHelpAdapter.addChildLongClickViewIds(R.id.phone_content_tv)
        clueHelpAdapter.setOnItemChildLongClickListener { adapter, view, position ->
            val phone = (adapter.data[position] as ClueBean).cluePhone
            // A number that fails the simple mobile check is not copied and shows no toast, but
            // the long click is still consumed by returning true.
            if (RegexUtils.isMobileSimple(phone)) {
                ClipboardUtils.copyText(phone)
                ToastUtils.showLong(getString(R.string.base_copy_success))
            }
            return@setOnItemChildLongClickListener true
        }
        clueHelpAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.phone_content_tv -> {
                    val phone = (adapter.data[position] as ClueBean).cluePhone
                    // A valid number is dialled. Otherwise the clue's detail opens, unless its
                    // status is 10.
                    if (RegexUtils.isMobileSimple(phone)) {
                        PhoneUtils.dial(phone)
                    } else if ((adapter.data[position] as ClueBean).status != 10)
                        RouterManager.build()
                            .putParams("key_bean", adapter.data[position])
                            .getMineService()?.jumpClueDetail()
                }
                R.id.grab_clue_now_sv -> {
                    // Status 10 is the only status that sends a grab request. Every other status
                    // opens the detail screen, and the row click below also ignores status 10.
                    if ((adapter.data[position] as ClueBean).status == 10) {
                        currentPosition = position
                        model.getClueRob(ClueRequestBean((adapter.data[position] as ClueBean).clueNo))
                    } else
                        RouterManager.build()
                            .putParams("key_bean", adapter.data[position])
                            .getMineService()?.jumpClueDetail()
                }
                R.id.jump_clue_mine_view -> {
                    RouterManager.build()
                        .getMineService()?.jumpClueList(0)
                }
            }
        }
        clueHelpAdapter.setOnItemClickListener { adapter, view, position ->
            if ((adapter.data[position] as ClueBean).status != 10)
                RouterManager.build()
                    .putParams("key_bean", adapter.data[position])
                    .getMineService()?.jumpClueDetail()
        }
        // Debounced, so repeated taps cannot finish the activity more than once.
        ClickUtils.applyGlobalDebouncing(binding.backIv) {
            requireActivity().finishAfterTransition()
        }
    }

    private fun timeDestroy() {
        timer?.cancel()
        timer = null
    }

    override fun initBindObserver() {
        model.getClueLiveData().observe(this, object : IStateObserver<ClueBean>() {
            override fun onDataChange(data: ClueBean?) {
                super.onDataChange(data)
                if (null != data) {
                    // The returned clue replaces the row with the same clueNo, if it is still
                    // listed, before its detail opens.
                    val index = clueHelpAdapter.data.indexOfFirst { it.clueNo == data.clueNo }
                    if (index >= 0) {
                        clueHelpAdapter.data[index] = data
                        clueHelpAdapter.notifyItemChanged(index)
                    }
                    RouterManager.build()
                        .putParams("key_bean", data)
                        .getMineService()?.jumpClueDetail()
                }
            }
        })
        model.getClueListLiveData().observe(this, object : IStateObserver<BasePagingResp<MutableList<ClueBean>>>() {
            // Every response, whatever its state, forwards its data to refreshLiveData, which lets
            // the base class close the refresh or load-more state.
            override fun onChanged(t: BaseResp<BasePagingResp<MutableList<ClueBean>>>) {
                super.onChanged(t)
                refreshLiveData.postValue(SmartRefreshBean(t.data))
            }

            override fun onDataChange(data: BasePagingResp<MutableList<ClueBean>>?) {
                super.onDataChange(data)
                // smartType is set by the base class: 0 for a refresh or first load, 1 for
                // load-more.
                when (smartType) {
                    0 -> {
                        clueHelpAdapter.setNewInstance(data?.data)
                        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                            .postEvent(CommonEvent::class.java.name, CommonEvent(0), 0L)
                        // Each refresh restarts the full hour, so every row's timeout is measured
                        // from the moment that page arrived.
                        startCount(60 * 60)
                    }
                    1 -> {
                        data?.data?.let {
                            clueHelpAdapter.addData(it)
                        }
                    }
                }
                // Checked after either branch, so a refresh that returns no rows also shows the
                // empty state.
                if (clueHelpAdapter.data.isEmpty()) {
                    showError("DATA_EMPTY", clueHelpAdapter)
                }
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                // Only a refresh clears the list on an empty response, so an empty load-more page
                // keeps the rows already shown.
                if (smartType == 0) {
                    clueHelpAdapter.setNewInstance(arrayListOf())
                    showError("DATA_EMPTY", clueHelpAdapter)
                }
            }

            override fun onDataError(data: BaseResp<BasePagingResp<MutableList<ClueBean>>>) {
                super.onDataError(data)
                showError("SERVICE_ERROR", clueHelpAdapter)
            }


            override fun onNetworkError() {
                super.onNetworkError()
                showError("NETWORK_ERROR", clueHelpAdapter)
            }
        })
    }

    override fun initNetWorkRequest() {
        super.initNetWorkRequest()
        // pageIndex is kept by the base class and passed through unchanged.
        model.getClueList(pageIndex)
    }

    override fun onResume() {
        super.onResume()
        // Because every resume reloads, a successful refresh restarts the countdown that onPause
        // stopped.
        initNetWorkRequest()
    }

    override fun onPause() {
        super.onPause()
        timeDestroy()
    }

    override fun loadMore(smartType: Int, pageIndex: Int) {
        model.getClueList(pageIndex)
    }

    override fun refresh(smartType: Int, pageIndex: Int) {
        model.getClueList(pageIndex)
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Stops the ticks before the views they update are gone.
        timeDestroy()
    }

}
