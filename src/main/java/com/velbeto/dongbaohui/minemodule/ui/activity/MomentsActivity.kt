/*
 * Hosts the user's moments screen in the single container `R.id.fragment_main`, starting with a
 * `DefaultFragment` placeholder until the `checkMoments` result arrives. A successful check swaps
 * in `MomentsDataFragment`, and error code 621101 swaps in `SelectMomentsTypeFragment`. A
 * `CommonEvent` of type `EVENT_REFRESH_MOMENTS` arriving over EventBus also switches to the list.
 * The activity registers with EventBus in `initData` and unregisters in `onDestroy`, so the
 * subscriber lives only as long as the activity.
 */
package com.velbeto.dongbaohui.minemodule.ui.activity

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.tools.MineContant
import com.velbeto.dongbaohui.minemodule.tools.MineDataManager
import com.velbeto.dongbaohui.minemodule.ui.fragment.MomentsDataFragment
import com.velbeto.dongbaohui.minemodule.ui.fragment.SelectMomentsTypeFragment
import com.velbeto.dongbaohui.minemodule.viewmodel.BusinessViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.startIntent
import com.velbeto.dongbaohui.mylibrary.common.ext.switchFragment
import com.velbeto.dongbaohui.mylibrary.common.ui.DefaultFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class MomentsActivity : BaseActivity(R.layout.base_a_none) {
    companion object {
        fun start(context: Context) {
            startIntent(context, Intent(context, MomentsActivity::class.java))
        }
    }

    /**
     * True once `MomentsDataFragment` has been swapped in, so the refresh event does not replace
     * an existing list with a new one.
     */
    private var isList = false
    private val model: BusinessViewModel by viewModel()
    override fun initData() {
        // This registration is needed for `onSwitchEvent` to be called, and it must be matched by
        // the `unregister` in `onDestroy`.
        EventBus.getDefault().register(getOwner())
        changeToLoading()
    }

    private fun changeToLoading() {
        switchFragment(R.id.fragment_main, DefaultFragment())
    }

    private fun changeToData(fragment: Fragment) {
        switchFragment(R.id.fragment_main, fragment)
    }

    override fun initListener() {

    }

    override fun initBindObserver() {
        // Any successful response shows the list, whatever data it carries.
        model.checkLiveData.observe(getOwner(), object : IStateObserver<Any>() {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                changeToData(MomentsDataFragment())
                isList = true
            }

            override fun onDataError(data: BaseResp<Any>) {
                // Only error code 621101 changes the screen. Any other error sets `isInit` to
                // false and leaves the loading placeholder in place.
                val issue = data.errorCode == 621101
                MineDataManager.build().isInit = issue
                if (issue){
                    isList = false
                    changeToData(SelectMomentsTypeFragment(issue))
                }
            }
        })
    }

    override fun initNetWorkRequest() {
        // A null uid is sent as an empty string rather than skipping the request.
        model.checkMoments(ConstantCache.uid ?:"",1,1,1)
    }

    /**
     * Closes the activity directly, whatever fragment is showing.
     */
    override fun onBackPressed() {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchEvent(event: CommonEvent) {
        // The `!isList` check makes a repeated refresh event a no-op once the list is showing.
        if (event.type == MineContant.EVENT_REFRESH_MOMENTS && !isList) {
            changeToData(MomentsDataFragment())
            isList = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(getOwner())
    }
}
