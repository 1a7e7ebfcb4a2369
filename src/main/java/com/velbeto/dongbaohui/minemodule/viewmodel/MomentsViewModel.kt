/*
 * Holds moments state that views observe, and fills it by running MineRepo calls through the base
 * class's launch helper. Each request method passes its target StateLiveData into the repo call,
 * so results arrive through that holder instead of a return value.
 */
package com.velbeto.dongbaohui.minemodule.viewmodel

import android.util.Log
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.minemodule.repo.MineRepo
import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsShare
import com.velbeto.dongbaohui.mylibrary.common.card.BaseCardViewModel

class MomentsViewModel(val mineApi: MineRepo) : BaseCardViewModel() {
    val shareLiveData = StateLiveData<MomentsShare>()

    val checkLiveData = StateLiveData<Any>()

    // 获取动态列表
    val momentsLiveData1 = StateLiveData<MutableList<Any>>()

    //获取动态分享信息
    fun getMomentsShare() {
        launch(
            block = {
                mineApi.getMomentsShare(shareLiveData)
            },
            error = {

            }
        )
    }

    // 动态审核
    fun checkMoments(
        uId: String,
        typeId: Int,
        pageIndex: Int,
        pageSize: Int = 10,
        showNetErrorMsg: Boolean = true
    ) {
        // The paging arguments and showNetErrorMsg are forwarded unchanged; pageSize defaults to
        // 10 but callers can override it, unlike the list call below.
        launch(
            block = {
                mineApi.checkMoments(uId, typeId, pageIndex, pageSize, checkLiveData, showNetErrorMsg)
            },
            error = {

            }
        )
    }

    // 获取动态列表
    fun getMomentsList1(
        uId: String,
        typeId: Int,
        order: Int,
        pageIndex: Int,
        showNetErrorMsg: Boolean = true
    ) {
        // The page size is fixed at 10 whatever the caller wants, and this error handler only logs
        // under the tag "tag" without touching momentsLiveData1.
        launch(
            block = {
                mineApi.getMomentsList1(
                    uId,
                    typeId,
                    order,
                    pageIndex,
                    10,
                    momentsLiveData1,
                    showNetErrorMsg
                )
            },
            error = {
                Log.e("tag", "error")
            }
        )
    }
}
