/*
 * A MutableLiveData of BaseResp, meant to be observed by IStateObserver.
 */
package com.velbeto.dongbaohui.libcoremodule.network.net

import androidx.lifecycle.MutableLiveData
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp

class StateLiveData<T> : MutableLiveData<BaseResp<T>>()
