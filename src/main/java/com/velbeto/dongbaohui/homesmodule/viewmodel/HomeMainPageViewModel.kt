/*
 * Exposes a Boolean role state that getRole fills by having the repository post into it inside the
 * base class's launch, with an empty second block.
 */
package com.velbeto.dongbaohui.homesmodule.viewmodel

import com.velbeto.dongbaohui.homesmodule.repo.HomeRepo
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel

class HomeMainPageViewModel(val homedRepo: HomeRepo) : BaseViewModel() {
    val roleLiveData = StateLiveData<Boolean>()


    fun getRole() {
        launch({ homedRepo.getRole(roleLiveData) }, {})
    }
}
