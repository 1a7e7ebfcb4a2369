/*
 * Fetches follow-related data through HomeRepo and publishes each result into its own
 * StateLiveData field for the UI to observe. Every public method calls the inherited launch with a
 * block that hands the repository the arguments and the matching LiveData, so the repository, not
 * this class, writes the result. The calls are independent and share no state beyond these fields.
 */
package com.velbeto.dongbaohui.homesmodule.viewmodel

import com.velbeto.dongbaohui.homesmodule.bean.FollowResourceVideo
import com.velbeto.dongbaohui.homesmodule.bean.FollowUserBean
import com.velbeto.dongbaohui.homesmodule.repo.HomeRepo
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserFollowBean
import com.velbeto.dongbaohui.mylibrary.common.request.CommViewModel

class FollowListViewModel constructor(private val homeRepo: HomeRepo) : CommViewModel(homeRepo) {
    /**
     * Only getFollowUserList passes this field to the repository; each field below likewise goes
     * to exactly one method.
     */
    val followUserLiveData = StateLiveData<FollowUserBean>()

    val videoLiveData = StateLiveData<BasePagingResp<List<FollowResourceVideo>>>()

    val followListBeanLiveData = StateLiveData<BasePagingResp<List<CardBean>>>()

    val updateTimeLiveData = StateLiveData<String>()

    val followLiveData = StateLiveData<UserFollowBean>()

    /**
     * follow and unFollow report into separate fields, so an observer knows which action produced
     * a UserFollowBean.
     */
    val unFollowLiveData = StateLiveData<UserFollowBean>()

    fun getFollowUserList(pid: String) {
        launch({
            homeRepo.getFollowUserList(pid, followUserLiveData)
        }, {})
    }

    fun getVideoList(pid: String, pageIndex: Int = 1) {
        launch({
            homeRepo.getVideoList(pid, pageIndex, liveData = videoLiveData)
        }, {})
    }

    /**
     * By default this requests page 1 with paperSize 20 and attentionFlag 0; callers pass a higher
     * pageIndex for later pages.
     */
    fun getFollowList(
        pid: String,
        pageIndex: Int = 1,
        paperSize: Int = 20,
        attentionFlag: Int = 0
    ) {
        launch({
            homeRepo.getFollowList(
                pid,
                pageIndex,
                paperSize,
                attentionFlag,
                followListBeanLiveData
            )
        }, {})
    }

    fun updateVisitFollowTime(followUid: String) {
        launch({
            homeRepo.updateVisitFollowTime(followUid, updateTimeLiveData)
        }, {})
    }

    fun follow(followUid: String) {
        launch({
            homeRepo.follow(followUid, followLiveData)
        }, {})
    }

    fun unFollow(followUid: String) {
        launch({
            homeRepo.unFollow(followUid, unFollowLiveData)
        }, {})
    }
}
