/*
 * Shows a clue another agent grabbed first. The card rows come from getClueCard, then the status
 * line and the grabbing agent's round avatar, name and grab time are filled from the same clue.
 * The clue lives as JSON in the arguments and is read through the bean getter.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.github.forjrking.image.loadCircleImage
import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFClueCardRobedBinding
import com.velbeto.dongbaohui.minemodule.viewmodel.ClueViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.ClueBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The constructor argument only builds the arguments bundle; the class keeps no field for it.
 */
class ClueCardRobedFragment(bean: ClueBean? = AppExt.NULL()) : BaseFragment(R.layout.mine_f_clue_card_robed) {

    /**
     * Android recreates fragments through the no-argument constructor, then hands back the
     * arguments saved with the fragment, so a rebuilt card keeps its clue.
     */
    init { arguments = bundleOf("json" to JsonFactory.toJson(bean)) }

    /**
     * initData reads bean four times, and each read parses the JSON again; with a null bean, the
     * name and time get null text.
     */
    val bean: ClueBean? get() = JsonFactory.toObj(arguments?.getString("json"), ClueBean::class.java)

    private val dataBinding: MineFClueCardRobedBinding by binding()
    private val model by viewModel<ClueViewModel>()
    override fun initData() {
        dataBinding.clueLayout.setDataArray(model.getClueCard(bean))
        // 被其他代理人抢到的线索：显示抢到的人与时间
        dataBinding.tvStatus.text = getString(R.string.mine_clue_have_grab)
        dataBinding.ivHead.loadCircleImage(bean?.agentAvatarUrl)
        dataBinding.tvName.text = bean?.agentName
        dataBinding.tvTime.text = bean?.robTime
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
