/*
 * Routes message-notification requests to the repository and exposes their results as observable
 * state. Each method calls launch with a block that hands the matching holder to the repository,
 * so observers read results from the holders rather than from return values.
 */
package com.velbeto.dongbaohui.homesmodule.viewmodel

import com.velbeto.dongbaohui.homesmodule.bean.HomeMessageNotificationBean
import com.velbeto.dongbaohui.homesmodule.repo.HomeRepo
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.common.request.CommViewModel

class MessageNotificationViewModel(private val homedRepo: HomeRepo) : CommViewModel(homedRepo) {
    /**
     * 获取用户消息列表
     */
    val userMessageListBeanLiveData = StateLiveData<BasePagingResp<List<HomeMessageNotificationBean>>>()

    /**
     * 获取用户消息列表 清空
     */
    val userMessageCleanLiveData = StateLiveData<Any>()

    /** 获取用户消息列表 清空 */
    fun getUserMessageClean() {
        // The repository writes the clear result into userMessageCleanLiveData; nothing is
        // returned here.
        launch(block = {
            homedRepo.getUserMessageClean(userMessageCleanLiveData)
        }, error = {

        })
    }

    /**
     * 获取用户消息列表
     * @param type : 消息类型
     * @param pageIndex : 第几页
     * @param pageSize : 每页数量
     */
    fun getUserMessage(type: Int, pageIndex: Int = 1, pageSize: Int = 20) {
        // With the defaults this asks for page 1 with 20 items; every type and page writes to the
        // same userMessageListBeanLiveData.
        launch(block = {
            homedRepo.getUserMessage(type, pageIndex, pageSize, userMessageListBeanLiveData)
        }, error = {

        })
    }
}
