/*
 * Starts two requests, each handed to HomeRepo together with the StateLiveData it should fill. The
 * view model only launches the requests and holds the live data. Observers read the pop-up
 * decision from showGiftLiveData and the claim result from festivalGiftLiveData.
 */
package com.velbeto.dongbaohui.homesmodule.viewmodel

import com.velbeto.dongbaohui.homesmodule.bean.FestivalGiftBean
import com.velbeto.dongbaohui.homesmodule.repo.HomeRepo
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel

/**
 * 节日礼物: whether to show the gift pop-up, and opening the gift.
 */
class HomeFestivalGiftViewModel(val homedRepo: HomeRepo) : BaseViewModel() {
    // 是否弹出礼物
    val showGiftLiveData = StateLiveData<FestivalGiftBean>()

    // 领取礼物的结果
    val festivalGiftLiveData = StateLiveData<FestivalGiftBean>()

    fun popUpChineseNewYearGift() {
        // The repo writes into showGiftLiveData itself; the empty second lambda adds no handling
        // of its own.
        launch({ homedRepo.popUpChineseNewYearGift(showGiftLiveData) }, {})
    }

    fun chineseNewYearGift(type: Int) {
        // type is passed to the repo unchanged.
        launch({ homedRepo.chineseNewYearGift(type, festivalGiftLiveData) }, {})
    }
}
