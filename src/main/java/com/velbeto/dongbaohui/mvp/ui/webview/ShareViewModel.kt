/*
 * Lets the webview screen request share data: share runs the repository call through the inherited
 * launch, with h5ShareLiveData as its target.
 */
package com.velbeto.dongbaohui.mvp.ui.webview

import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel

class ShareViewModel(private val shareRepo: ShareRepo) : BaseViewModel() {

    /**
     * Every share call passes this same instance to the repository, so one observer sees all
     * requests.
     */
    val h5ShareLiveData = StateLiveData<H5ShareBean>()

    fun share(shareId: String, shareType: Int) {
        launch({
            shareRepo.share(shareId, shareType, h5ShareLiveData)
        }, {
        })
    }

}
