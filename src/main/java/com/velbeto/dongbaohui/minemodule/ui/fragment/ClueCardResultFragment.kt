/*
 * Shows a clue the agent has exchanged. The card rows come from getClueCard on the clue stored as
 * JSON in the arguments, and tvStatus gets the exchange-success text. The clue is carried the same
 * way as in the closed and grabbed cards; only the layout and the status line differ.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFClueCardResultBinding
import com.velbeto.dongbaohui.minemodule.viewmodel.ClueViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.ClueBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The constructor argument only builds the arguments bundle; the class keeps no field for it.
 */
class ClueCardResultFragment(bean: ClueBean? = AppExt.NULL()) : BaseFragment(R.layout.mine_f_clue_card_result) {

    /**
     * Android recreates fragments through the no-argument constructor, then hands back the
     * arguments saved with the fragment, so a rebuilt card keeps its clue.
     */
    init { arguments = bundleOf("json" to JsonFactory.toJson(bean)) }

    /**
     * Each read parses the JSON anew, so reading bean twice gives two separate objects.
     */
    val bean: ClueBean? get() = JsonFactory.toObj(arguments?.getString("json"), ClueBean::class.java)

    private val dataBinding: MineFClueCardResultBinding by binding()
    private val model by viewModel<ClueViewModel>()
    override fun initData() {
        dataBinding.clueLayout.setDataArray(model.getClueCard(bean))
        // 已兑换的线索
        dataBinding.tvStatus.text = getString(R.string.mine_clue_exchange_success)
    }

    override fun initNetWorkRequest() {
    }

    override fun initListener() {
    }

    override fun initBindObserver() {
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
