/*
 * Holds the comparison screen's data. Each fetch runs a repository call or a local database query
 * and posts its result to its own LiveData. Because postValue is used, observers receive the
 * values on the main thread even though the results arrive in callbacks. The PK and collected note
 * lists post a failing code to a separate error LiveData. A failed product lookup posts nothing.
 */
package com.velbeto.insure.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velbeto.common.manager.InsureDBManager
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.CollectNoteList
import com.velbeto.dongbaohui.mylibrary.api.bean.PKNoteList
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.insure.repo.InsureRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class CompareViewModel : BaseViewModel() {

    val productLiveData = MutableLiveData<ProductData?>()

    val pkLiveData = MutableLiveData<PKNoteList?>()
    val browserLiveData = MutableLiveData<List<ProductData>?>()
    val collectLiveData = MutableLiveData<CollectNoteList?>()
    val pkErrorLiveData = MutableLiveData<Int?>()
    val collectErrorLiveData = MutableLiveData<Int?>()
    val mutex = Mutex()

    /**
     * Expects JSON holding a productCode string. When that value resolves to null, no request is
     * made and productLiveData stays unchanged.
     */
    fun getProductByCode(productCodeJson: String?) {
        val map = JsonFactory.toObj(productCodeJson, Map::class.java) as Map<String, Any?>?
        val productCode = map.getBean("productCode") as String?
        productCode?.let {
            InsureRepo().getProductByCode(productCode){code,data->
                if(CommonHelper.isSuccess(code)){
                  productLiveData.postValue(data)
                }
            }
        }
    }

    /**
     * A success code posts the page to pkLiveData. Any other code is posted to pkErrorLiveData so
     * the screen can react to it.
     */
    fun getPKNoteList(page: Int = 1, pageSize: Int = 15) {
        InsureRepo().getProductPkNoteList(page,pageSize){code,data->
            if(CommonHelper.isSuccess(code)){
                pkLiveData.postValue(data)
            }else{
                pkErrorLiveData.postValue(code)
            }
        }
    }

    /**
     * 获取测评浏览记录
     */
    fun getBrowseNoteList(page:Int = 0,size:Int = 15) {
        // Pages start at 0 and map to a row range, so page 2 with size 15 queries rows 30 to 45.
        val productList = ArrayList<ProductData>()
        viewModelScope.launch(Dispatchers.IO) {
           InsureDBManager.getBrowseHistoryList(page * size,(page + 1) * size){
               // History entries without a note product are skipped and the loop continues, so a
               // page can hold fewer than size items.
               it.forEach se@{ data ->
                   productList.add(data.getNoteProduct() ?: return@se)
               }
               browserLiveData.postValue(productList)
           }
        }

    }

    /**
     * Unlike getPKNoteList, page has no default and must be supplied. Failure codes are posted to
     * collectErrorLiveData.
     */
    fun getCollectedNoteList(page: Int, pageSize: Int = 15) {
        InsureRepo().getProductCollectNoteList(page,pageSize){code,data->
            if(CommonHelper.isSuccess(code)){
                collectLiveData.postValue(data)
            }else{
                collectErrorLiveData.postValue(code)
            }
        }
    }

}
