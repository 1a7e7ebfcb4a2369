/*
 * Exposes account lists and follow actions to the UI by forwarding each request to MineRepo inside
 * BaseViewModel's launch, along with the StateLiveData the repository should fill. Followed
 * accounts, published items and collected items each have their own holder, and the published and
 * collected holders share the ReleaseBean type. Observers read results from these holders, since
 * the methods return nothing.
 */
package com.velbeto.dongbaohui.minemodule.viewmodel

import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.minemodule.repo.MineRepo
import com.velbeto.dongbaohui.mylibrary.api.bean.AccountFollowBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ReleaseBean
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel

class MyListViewModel(private val mineRepo: MineRepo) : BaseViewModel() {

    val userFollowLiveData = StateLiveData<AccountFollowBean>()
    val publishedLiveData = StateLiveData<ReleaseBean>()
    val collectedLiveData = StateLiveData<ReleaseBean>()

    var pageIndex = 1


    // The repository's second parameter keeps its default, so the rest are passed by name.
    fun updateAccountFollowed(pageIndex: Int = 1,
                              type: Int = 1) {
        launch({
            mineRepo.accountFollowed(pageIndex, type = type, liveData = userFollowLiveData)
        }, {

        })
    }

    fun updateAccountPublished(pageIndex: Int = 1,
                               type: Int = 1) {
        launch({
            mineRepo.requestAccountPublished(pageIndex, type = type, liveData = publishedLiveData)
        }, {

        })
    }


    fun updateAccountCollected(pageIndex: Int = 1,
                               type: Int = 1) {
        launch({
            mineRepo.requestAccountCollected(pageIndex, type = type, liveData = collectedLiveData)
        }, {

        })
    }


    /**
     * Follow and unfollow both report into this one holder, so an observer sees only the latest
     * result and must track which request it made.
     */
    val followStatusLiveData = StateLiveData<Boolean>()
    fun loginFollow(followUid: String) {
        launch({
            mineRepo.loginFollow(followUid,followStatusLiveData)
        }, {

        })
    }

    fun loginUnFollow(followUid: String) {
        launch({
            mineRepo.loginUnFollow(followUid,followStatusLiveData)
        }, {

        })
    }
}
