/*
 * Loads the insurance explainer screens' data through HomeRepo, with each fetch method handing the
 * repository a StateLiveData to fill, which the UI observes. The three article-list fetches make
 * the same repository call with a type code and paging values, and differ only in which live data
 * gets the page. Callers must watch the field that matches the method they called. The category
 * lists and commCardBeanList are holders for callers and are not read or written here.
 */
package com.velbeto.dongbaohui.homesmodule.viewmodel

import com.velbeto.dongbaohui.homesmodule.bean.HomeUnderstandInsureBean
import com.velbeto.dongbaohui.homesmodule.bean.UnderstandInsureItemBean
import com.velbeto.dongbaohui.homesmodule.repo.HomeRepo
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.common.request.CommViewModel

class UnderstandInsureViewModel(private val homedRepo: HomeRepo) : CommViewModel(homedRepo) {
    val understandInsureTypeLiveData = StateLiveData<List<HomeUnderstandInsureBean>>()

    /**
     * Declared as read-only nullable lists, so callers replace these four fields rather than add
     * to them.
     */
    var whoBuyTypes: List<UnderstandInsureItemBean>? = mutableListOf()
    var buyWhatTypes: List<UnderstandInsureItemBean>? = mutableListOf()
    var howBuyTypes: List<UnderstandInsureItemBean>? = mutableListOf()
    var productAppraisalTypes: List<UnderstandInsureItemBean>? = mutableListOf()

    var understandInsureAllListLiveData = StateLiveData<BasePagingResp<List<CardBean>>>()
    var understandInsureMoreListLiveData = StateLiveData<BasePagingResp<List<CardBean>>>()
    var commCardBeanList: MutableList<CardBean>? = mutableListOf()

    /**
     * 获取轻松读懂保险的类型（保险都有什么）
     */
    fun getUnderstandInureTypes() {
        launch({
            homedRepo.getUnderstandInureTypes(understandInsureTypeLiveData)
        }, {
        })
    }

    /**
     * 获取轻松读懂保险的更多信息
     */
    fun getUnderstandInsureMoreList(type: Int, pageIndex: Int = 1, pageSize: Int = 10) {
        // Paging defaults to page 1 with 10 items. The result lands only in
        // understandInsureMoreListLiveData, so it stays apart from the full-list page below.
        launch({
            homedRepo.getEasilyUnderstandInsureList(
                type,
                pageIndex,
                pageSize,
                understandInsureMoreListLiveData
            )
        }, {
        })
    }

    /**
     * 获取轻松读懂保险的全部列表
     */
    fun getUnderstandInsureAllList(type: Int, pageIndex: Int = 1, pageSize: Int = 10) {
        launch({
            homedRepo.getEasilyUnderstandInsureList(
                type,
                pageIndex,
                pageSize,
                understandInsureAllListLiveData
            )
        }, {
        })
    }

    /**
     * 获取简单读懂保险每一类型的文章内容
     */
    var understandInsureContentsLiveData = StateLiveData<BasePagingResp<List<CardBean>>>()

    /**
     * Fills understandInsureContentsLiveData, the field declared just above.
     */
    fun getTypeContents(
        typeValue: Int,
        pageIndex: Int = 1,
        pageSize: Int = 10
    ) {
        launch({
            homedRepo.getEasilyUnderstandInsureList(
                typeValue,
                pageIndex,
                pageSize,
                understandInsureContentsLiveData
            )
        }, {
        })
    }
}
