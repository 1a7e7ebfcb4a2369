/*
 * Shows a clue card with a timer and lets the user cancel the clue. The clue is turned into JSON
 * in the fragment arguments when the fragment is built, and read back through the bean getter.
 * initData fills the card from the view model. The cancel button asks for confirmation, then
 * deletes the clue by its number. A delete result that has data or is empty posts CommonEvent(41)
 * on the application-scoped event bus. Type 43 events from that bus update the timer view.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFClueCardTimingBinding
import com.velbeto.dongbaohui.minemodule.tools.MineHelper
import com.velbeto.dongbaohui.minemodule.viewmodel.ClueViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.ClueBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.getCurrActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClueCardTimingFragment(bean: ClueBean? = AppExt.NULL()) : BaseFragment(R.layout.mine_f_clue_card_timing) {

    /**
     * Android recreates fragments through the no-argument constructor, then hands back the
     * arguments saved with the fragment, so a rebuilt card keeps its clue.
     */
    init { arguments = bundleOf("json" to JsonFactory.toJson(bean)) }

    /**
     * Decoded from the saved argument on every access rather than kept in a field, so it reflects
     * whatever the arguments hold now.
     */
    val bean: ClueBean? get() = JsonFactory.toObj(arguments?.getString("json"), ClueBean::class.java)

    private val dataBinding: MineFClueCardTimingBinding by binding()
    private val model by viewModel<ClueViewModel>()
    override fun initData() {
        dataBinding.clueLayout.setDataArray(model.getClueCard(bean))
    }

    override fun initNetWorkRequest() {
    }

    override fun initListener() {
        dataBinding.tvCancel.setOnClickListener {
            MineHelper.showCancelClueDialog(getCurrActivity()) {
                // If the bean does not decode, a null clue number is passed on to the delete call.
                model.deleteClue(bean?.clueNo)
            }
        }
    }

    override fun initBindObserver() {
        // Data and empty results are handled the same way, and errors post nothing.
        model.getCommonLiveData().observe(getOwner(), object : IStateObserver<Any>() {
            override fun onDataChange(data: Any?) {
                // The CommonEvent class name is the event key, the same key the observer below
                // subscribes to.
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                    .postEvent(CommonEvent::class.java.name, CommonEvent(41), 0L)
            }

            override fun onDataEmpty() {
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                    .postEvent(CommonEvent::class.java.name, CommonEvent(41), 0L)
            }

            override fun onDataError(data: BaseResp<Any>) {
            }
        })

        // Events are handled on the main dispatcher, only while this fragment is at least STARTED.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                this,
                CommonEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { it: CommonEvent ->
                when (it.type) {
                    43 -> {
                        // The payload must be an Int, since any other type makes this cast throw.
                        val time = it.obj as Int
                        dataBinding.countTimer.updateTime(time)
                    }
                }
            }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
