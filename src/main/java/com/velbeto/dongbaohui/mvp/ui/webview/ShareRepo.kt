/*
 * Requests H5 share data from ShareApi for a share id and type, passing that call and the caller's
 * StateLiveData to the inherited executeResp.
 */
package com.velbeto.dongbaohui.mvp.ui.webview

import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.ShareApi
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean
import com.velbeto.dongbaohui.mylibrary.base.BaseRepository

class ShareRepo(val shareApi: ShareApi) : BaseRepository() {

    /**
     * The caller owns liveData, so the result reaches whoever observes that instance.
     */
    suspend fun share(shareId: String, shareType: Int, liveData: StateLiveData<H5ShareBean>) {
        executeResp({
            shareApi.share(shareId, shareType)
        }, liveData)
    }

}
