/*
 * Holds the fans list for a view: getFansList asks MineRepo for data and passes fansLiveData,
 * which observers watch for the result.
 */
package com.velbeto.dongbaohui.minemodule.viewmodel

import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.minemodule.repo.MineRepo
import com.velbeto.dongbaohui.mylibrary.api.bean.MyFansBean
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel

class MyFansViewModel(private val mineRepo: MineRepo) : BaseViewModel() {

    val fansLiveData = StateLiveData<MyFansBean>()

    fun getFansList() {
        // Both numeric arguments are fixed, so repeated calls send identical requests.
        launch(
            block = {
                mineRepo.getMyFansList(0, 10, fansLiveData)
            },
            error = {

            }
        )
    }

}
