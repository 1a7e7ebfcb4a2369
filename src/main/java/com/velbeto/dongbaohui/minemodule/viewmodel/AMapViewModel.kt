/*
 * Loads region cities into cityListLiveData through the repository, and orders a given city list
 * by letter, handing the list and its letter tags to a caller's callback.
 */
package com.velbeto.dongbaohui.minemodule.viewmodel

import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.minemodule.repo.MineRepo
import com.velbeto.dongbaohui.mylibrary.api.bean.CityBean
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel
import com.velbeto.dongbaohui.mylibrary.view.index.SortHelper

class AMapViewModel(val repo: MineRepo) : BaseViewModel() {

    val cityListLiveData = StateLiveData<MutableList<CityBean>>()
    var searchCityList: MutableList<CityBean> = arrayListOf()

    /**
     * 查询省
     */
    fun getProvince() {
        launch({
            // cityListLiveData is handed to the repository instead of being set from a return
            // value.
            repo.getRegionCity(cityListLiveData)
        }, {
        })
    }

    fun sortDataList(dataList: MutableList<CityBean>, listener: (data: MutableList<CityBean>, tag: MutableList<String>) -> Unit) {
        object : SortHelper<CityBean>() {
            /**
             * Null names and initials map to empty strings, so the helper never receives null.
             */
            override fun sortField(data: CityBean) = data.name ?: ""

            override fun getFirst(data: CityBean) = data.initial ?: ""/*获取第一个字母*/

            override fun getSort(data: CityBean) =  data.sort/*排序*/
        }.apply {
            sortByLetter(dataList)
            // Tags are read from dataList after sortByLetter has run, and that same list instance
            // goes to the listener.
            listener(dataList, getTags(dataList).toMutableList())
        }
    }
}
