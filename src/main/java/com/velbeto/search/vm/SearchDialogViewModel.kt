/*
 * Hands the cached company and first-type lists from SearchCache to observers through LiveData,
 * and sorts ParamFlag lists by letter for a callback. Because postValue delivers on the main
 * thread, the getters may be called from any thread.
 */
package com.velbeto.search.vm

import androidx.lifecycle.MutableLiveData
import com.velbeto.common.helper.SearchCache
import com.velbeto.dongbaohui.mylibrary.api.bean.ParamFlag
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel
import com.velbeto.dongbaohui.mylibrary.view.index.SortHelper

class SearchDialogViewModel : BaseViewModel() {
    val companyLiveData = MutableLiveData<List<ParamFlag>>()
    val firstTypeLiveData = MutableLiveData<List<ParamFlag>>()

    fun getCompanyList() {
        companyLiveData.postValue(SearchCache.build().companyList)
    }

    fun getFirstTypeList() {
        firstTypeLiveData.postValue(SearchCache.build().firstTypeList)
    }

    fun sortDataList(
        list: List<ParamFlag>,
        listener: (List<ParamFlag>, MutableList<String>) -> Unit
    ) {
        // Orders by itemName and groups under firstGradeName, using "#" when that is null. Each
        // item's sort field is its order value.
        val helper = object : SortHelper<ParamFlag>() {
            override fun sortField(data: ParamFlag): String {
                return data.itemName
            }

            override fun getFirst(data: ParamFlag): String {
                return data.firstGradeName ?: "#"
            }

            override fun getSort(data: ParamFlag): Int {
                return data.sort
            }
        }
        // The listener runs synchronously with the sorted list, not the input, plus the tags
        // getTags derives from it.
        val sorted = helper.sortByLetter(list)
        listener.invoke(sorted, helper.getTags(sorted))
    }
}
