/*
 * Renders an agent card: the title is the first agent's insuranceType, and the card's agentList
 * feeds a BaseAgentAdapter attached to commRv. updateViewData binds the data and registers child
 * click handlers. The chat icon opens the IM route through ARouter with a login navigation
 * callback, and the avatar passes the agent's jumpUrl to H5JumplNativePageUtils. Both handlers
 * look up the agent by position in the adapter's current data and send the card's pageName along.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIAgentCardLayoutBinding
import com.velbeto.dongbaohui.mylibrary.intercepter.LoginNavigationCallbackImpl
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils

@SuppressLint("CheckResult")
class ModelAgentViewHolder(val binding: BaseIAgentCardLayoutBinding, val item: CardBean) : CardBaseViewHolder {
    /**
     * Created on first use and then reused, so repeated updateViewData calls rebind this one
     * adapter instead of building a new one.
     */
    private val baseAgentAdapter : BaseAgentAdapter by lazy { BaseAgentAdapter() }
    override fun updateViewData() {
        // Falls back to an empty title when agentList is null or empty, or when the first agent
        // has no insuranceType.
        binding.titleAgentTv.text = item.agentList?.getOrNull(0)?.insuranceType ?:""
        binding.commRv.adapter = baseAgentAdapter
        baseAgentAdapter.setNewInstance(item.agentList)
        // Only clicks on the views registered here reach the listener below, so the when covers
        // exactly these two ids.
        baseAgentAdapter.addChildClickViewIds(R.id.jump_im_sv,R.id.agent_iv)
        baseAgentAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.jump_im_sv -> {
                    ARouter.getInstance()
                        .build("/immodule/IMActivity")
                        .with(Bundle().apply {
                            putString("key_label","ChatFragment")
                            // Position indexes the list passed to setNewInstance, so the imId
                            // belongs to the tapped row.
                            putString("key_im_id",baseAgentAdapter.data[position].imId)
                            putBoolean("key_im_appointment_judgment",true)
                            putBoolean("key_im_appointment_judgment_chat",false)
                            putString("key_refer_page_name", item.pageName)
                        })
                        .navigation(ActivityUtils.getTopActivity() as FragmentActivity, LoginNavigationCallbackImpl())
                }

                R.id.agent_iv->
                H5JumplNativePageUtils.jumpPage(baseAgentAdapter.data[position].jumpUrl, pageName = item.pageName)
            }
        }
    }
}
