/*
 * Builds search records and tracking beans. getHotWords turns words into Search rows through
 * createSearchBean. searchTrack copies a result card into a TrackSearchBean and also updates the
 * pid, uuid and query held in CommonHelper.
 */
package com.velbeto.common.helper

import com.velbeto.common.bean.Search
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.CardObj
import com.velbeto.dongbaohui.mylibrary.api.bean.FeedSearch
import com.velbeto.dongbaohui.mylibrary.api.bean.TrackSearchBean
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.tools.md5

/**
 * 搜索相关
 */
object SearchDataHelper {

    var currPage = 0             //当前页面
    var keyWord: String? = ""  //搜索关键字


    fun getHotWords(array: List<String?>?): List<Search> {
        val list = mutableListOf<Search>()
        // A null input yields an empty list; otherwise each word, null ones included, becomes a
        // type 0 record with pid "100001".
        if (array == null) {
            return list
        }

        for (s in array) {
            list.add(createSearchBean(0, "100001", s))
        }
        return list
    }

    fun createSearchBean(type: Int, pid: String, s: String?): Search {
        val search = Search()
        // The id is the md5 of the type followed by the text, so the same type and word always get
        // the same id. A null word is templated as the text null, and a null hash leaves the id
        // empty.
        val id = "$type$s".md5()
        search.id = id ?: ""
        search.createTime = System.currentTimeMillis()
        search.updateTime = System.currentTimeMillis()
        search.content = s ?: ""
        search.type = type
        search.pid = pid
        return search
    }


    fun searchTrack(tCost: Long, data: CardObj?): TrackSearchBean {
        val bean = TrackSearchBean()
        // With null data the bean comes back with no fields set and CommonHelper is not touched.
        data?.run {
            CommonHelper.pid = pid
            CommonHelper.uuid = uuid
            CommonHelper.query = query

            bean.pid = pid
            bean.query = query
            bean.pageIndex = pageIndex.toString()
            bean.pageSize = pageSize.toString()
            bean.cost = cost.toString()
            bean.rowCount = rowCount.toString()
            bean.tCost = tCost.toString()
            bean.uuid = uuid

            val list = mutableListOf<FeedSearch>()

            // feedList is converted to FeedSearch items through a JSON round trip; if parsing
            // returns null, the bean gets an empty list.
            val s = JsonFactory.toJson(feedList)
            JsonFactory.toObj<Array<FeedSearch>>(s, Array<FeedSearch>::class.java)?.let {
                list.addAll(it)
            }

            bean.feedList = list
        }
        return bean
    }

}
