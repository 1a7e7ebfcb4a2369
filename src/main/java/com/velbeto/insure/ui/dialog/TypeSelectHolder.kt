/*
 * Drives a selection window for second-level insurance types, with a SecondTypeAdapter list and a
 * bottom bar for cancel and confirm. init must run before refreshData, because init creates the
 * adapter that refreshData notifies. refreshData refills the shared dataList in place with items
 * built by InsureDataHelper, and the adapter sees them because it holds the same list. Choices are
 * recorded in InsureSearchManager under "SECOND_ID". Confirming posts CommonEvent(6) on EventBus
 * and then closes the window through the listener.
 */
package com.velbeto.insure.ui.dialog

import android.view.View

import com.velbeto.common.helper.InsureDataHelper
import com.velbeto.common.manager.HolderManager
import com.velbeto.common.manager.InsureSearchManager
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureSecondType
import com.velbeto.dongbaohui.mylibrary.api.bean.SelectData
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.common.vh.OnClickBottomCommitListener
import com.velbeto.insure.R
import com.velbeto.insure.databinding.WindowSelectTypeBinding

import org.greenrobot.eventbus.EventBus

class TypeSelectHolder(v: View) : BaseHolder<WindowSelectTypeBinding>(v) {

    /**
     * The adapter is given this exact list, so it must be changed in place and never reassigned.
     */
    private val dataList = mutableListOf<SelectData>()
    private lateinit var adapter: SecondTypeAdapter

    fun init(listener: OnClickTypeSelectListener): TypeSelectHolder {
        this.adapter = SecondTypeAdapter(listener.hasTag(), dataList)
        HolderManager.build().getBottomCommitHolder(v)
            .init(object : OnClickBottomCommitListener {
                override fun cancel(v: View) {
                    // Cancel does nothing when notCanClick("SECOND_ID") is true; otherwise it
                    // clears the rows' tag and resets the manager's type state.
                    if (InsureSearchManager.build().notCanClick("SECOND_ID")) return
                    adapter.reset()
                    InsureSearchManager.build().resetType()
                }

                override fun commit(v: View) {
                    EventBus.getDefault().post(CommonEvent(6))
                    listener.closeWindow()
                }

                override val leftText: String get() {
                    return getString(R.string.string_insure_commit4)
                }

                override val rightText: String get() {
                    return getString(R.string.base_ok)
                }

            })

        val bind = bind

        bind.recyclerList.setAdapter(adapter)

        // Tapping viewBG closes the window without posting the event that commit sends.
        bind.viewBG.setOnClickListener { listener.closeWindow() }

        listener.initHeight(bind.viewBG)

        return this
    }

    override fun createBind(v: View): WindowSelectTypeBinding {
        return WindowSelectTypeBinding.bind(v)
    }

    fun refreshData(data: List<InsureSecondType>) {
        dataList.clear()
        dataList.addAll(InsureDataHelper.getTypeSecondList(data))
        adapter.notifyDataSetChanged()
    }

}
