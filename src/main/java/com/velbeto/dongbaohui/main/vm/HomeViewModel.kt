/*
 * Offers three actions: a role request whose result is discarded, a listener run on the main
 * thread after a delay, and an upload of a CommonInfoBean through a HomeRepo fetched lazily from
 * Koin's root scope.
 */
package com.velbeto.dongbaohui.main.vm

import androidx.lifecycle.viewModelScope
import com.velbeto.dongbaohui.homesmodule.repo.HomeRepo
import com.velbeto.dongbaohui.main.repo.MainRepo
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonInfoBean
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.rootScope

class HomeViewModel : BaseViewModel(), KoinComponent {
    private val rootScope = getKoin().rootScope
    private val homeRepo: HomeRepo by lazy {
        rootScope.get()
    }

    fun getRole() {
        MainRepo().getRole { _, _ -> }
    }

    fun delayTask(time: Long, listener: () -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            // The delay runs in viewModelScope, so clearing the view model cancels it before the
            // listener fires.
            delay(time)
            listener()
        }
    }

    fun upCommonInfo(bean : CommonInfoBean){
        launch({
            homeRepo.commonInfo(bean)
        },{

        })
    }

}
