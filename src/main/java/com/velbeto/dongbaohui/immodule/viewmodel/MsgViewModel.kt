/*
 * Exposes message-screen data as StateLiveData fields that IMRepo calls fill: pages of fans go
 * into messageFansLiveData, while follow and unfollow both report into the single
 * followStatusLiveData.
 */
package com.velbeto.dongbaohui.immodule.viewmodel

import com.velbeto.dongbaohui.immodule.repo.IMRepo
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.bean.NewAddFansBean
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel

class MsgViewModel(val imRepo: IMRepo) : BaseViewModel() {
    val messageFansLiveData = StateLiveData<NewAddFansBean>()
    val followStatusLiveData = StateLiveData<Boolean>()
    fun requestMessageFans(uid: String, pageIndex: Int) {
        launch({
            // The page size passed to the repo is fixed at 10; callers choose only the page index.
            imRepo.messageFans(uid, pageIndex, 10, messageFansLiveData)
        }, {})
    }

    fun loginUnFollow(followUid: String) {
        launch({
            imRepo.loginUnFollow(followUid, followStatusLiveData)
        }, {})
    }

    fun follow(followUid: String) {
        launch({
            imRepo.follow(followUid, followStatusLiveData)
        }, {})
    }
}
