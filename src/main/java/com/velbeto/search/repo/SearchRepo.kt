package com.velbeto.search.repo

import com.velbeto.common.card.OtherCardHelper
import com.velbeto.common.helper.SearchCache
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.http.HttpRequest
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.libcoremodule.network.http.RequestFactory
import com.velbeto.dongbaohui.mylibrary.api.SearchApi
import com.velbeto.dongbaohui.mylibrary.api.bean.CardObjResp
import com.velbeto.dongbaohui.mylibrary.api.bean.CardResp
import com.velbeto.dongbaohui.mylibrary.api.bean.HotKeyWords
import com.velbeto.dongbaohui.mylibrary.api.bean.SearchParam
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import java.lang.reflect.Type

class SearchRepo : HttpRequest() {

    /**
     * Created once per repo instance from the shared Retrofit that RetrofitManager builds; every
     * request method in this class goes through it.
     */
    private val searchApi = RetrofitManager.initRetrofit().mRetrofit.create(SearchApi::class.java)

    // 获取搜索热词
    fun getHotSearchWords(listener: (Int, HotKeyWords?) -> Unit) {
        getAsyncData(searchApi.getHotSearchWords(), object : RequestFactory<HotKeyWords>() {
            override fun getType(): Type {
                return getType(HotKeyWords::class.java)
            }

            override fun resultData(state: Int, data: HotKeyWords?) {
                listener(state, data)
            }
        })
    }

    // 品类tab搜索
    fun searchTabBox(
        query: String,
        pid: String,
        recommend: String,
        search: SearchParam,
        listener: (Int, CardObjResp?) -> Unit
    ) {
        // SearchParam is unpacked field by field into request values; pageIndex and pageSize drive
        // paging, and query, pid and recommend are passed through as given.
        getAsyncData(
            searchApi.searchTabBox(
                query,
                pid,
                recommend,
                search.pageIndex,
                search.pageSize,
                search.userId,
                search.appVersion,
                search.appPlatform,
                search.deviceId,
                search.latitude,
                search.longitude
            ), object : RequestFactory<CardObjResp>() {
                override fun toDoResult(json: String?) {
                    val resp = JsonFactory.toObj<CardObjResp>(json, CardObjResp::class.java)
                    // If the body cannot be parsed, resultData is called with state 2 and null
                    // data.
                    resp?.let {
                        // Both 0 and 200 are accepted as success codes; a body with code 500, for
                        // example, is routed to error with state 2, the code 500 and the msg text.
                        if (resp.code == 0 || resp.code == 200) {
                            resultData(0, resp)
                        } else {
                            error(2, resp.code, "${resp.msg}")
                        }
                    } ?: resultData(2, null)
                }

                override fun resultData(state: Int, data: CardObjResp?) {
                    listener(state, data)
                }

                override fun getType(): Type {
                    return CardObjResp::class.java
                }
            })
    }

    // 综合搜索（旧搜索页）：同一接口，data 为卡片数组
    fun search(
        query: String,
        pid: String,
        recommend: String,
        search: SearchParam,
        listener: (Int, CardResp?) -> Unit
    ) {
        // Calls the same endpoint with the same eleven values as searchTabBox, but reads the body
        // as CardResp instead of CardObjResp.
        getAsyncData(
            searchApi.searchTabBox(
                query, pid, recommend, search.pageIndex, search.pageSize, search.userId,
                search.appVersion, search.appPlatform, search.deviceId, search.latitude, search.longitude
            ), object : RequestFactory<CardResp>() {
                // The whole body is the CardResp; codes 0 and 200 both count as success.
                override fun toDoResult(json: String?) {
                    val resp = JsonFactory.toObj<CardResp>(json, CardResp::class.java) ?: return resultData(2, null)
                    if (resp.code == 0 || resp.code == 200) resultData(0, resp) else error(2, resp.code, resp.message)
                }

                override fun resultData(state: Int, data: CardResp?) {
                    listener(state, data)
                }

                override fun getType(): Type = CardResp::class.java
            })
    }

    // 商品box搜索
    fun searchProductBox(
        query: String,
        pid: String,
        recommend: String,
        search: SearchParam,
        listener: (Int, CardObjResp?) -> Unit
    ) {
        // Sends the paging and device values used by searchTabBox plus the product filters from
        // SearchParam: age group, period, second type, company, price range and sort flag.
        getAsyncData(
            searchApi.searchProductBox(
                query,
                pid,
                recommend,
                search.pageIndex,
                search.pageSize,
                search.userId,
                search.appVersion,
                search.appPlatform,
                search.deviceId,
                search.latitude,
                search.longitude,
                search.ageGroup,
                search.period,
                search.secondTypeId,
                search.companyId,
                search.minPrice,
                search.maxPrice,
                search.sortFlag
            ), object : RequestFactory<CardObjResp>() {
                // Handled the same way as searchTabBox. Codes 0 or 200 succeed, other codes report
                // state 2, and an unparsable body gives state 2 with null data.
                override fun toDoResult(json: String?) {
                    val resp = JsonFactory.toObj<CardObjResp>(json, CardObjResp::class.java)
                    resp?.let {
                        if (resp.code == 0 || resp.code == 200) {
                            resultData(0, resp)
                        } else {
                            error(2, resp.code, "${resp.msg}")
                        }
                    } ?: resultData(2, null)
                }

                override fun resultData(state: Int, data: CardObjResp?) {
                    listener(state, data)
                }

                override fun getType(): Type {
                    return CardObjResp::class.java
                }
            })
    }

    // 关注圈子
    fun careCommunity(isCare: Boolean, id: String) {
        // The request body is a JSON object whose single field named key holds the community id,
        // so an id of 42 is sent as {"key":"42"}; generateRequestBody comes from the HttpRequest
        // base class.
        val map = HashMap<String, String>()
        map["key"] = id
        val json = JsonFactory.toJson(map)
        val callBack = object : RequestFactory<Any>() {
            override fun resultData(state: Int, data: Any?) {
                // Nothing is reported back to the caller; on success the toast text that
                // OtherCardHelper picks for isCare is shown, and on failure nothing visible
                // happens here.
                if (CommonHelper.isSuccess(state)) {
                    ToastUtils.showShort(OtherCardHelper.getCareTip(isCare))
                }
            }

            override fun getType(): Type = BaseResp::class.java
        }
        // isCare selects follow or unfollow; both branches share the same body and callback.
        if (isCare) {
            getAsyncData(searchApi.branchCommunityFollow(generateRequestBody(json)), callBack)
        } else {
            getAsyncData(searchApi.branchCommunityUnFollow(generateRequestBody(json)), callBack)
        }
    }

    // 关注话题
    fun careTopic(isCare: Boolean, id: String) {
        // Builds the same key body as careCommunity, and the branches below call the same
        // community follow and unfollow endpoints.
        val map = HashMap<String, String>()
        map["key"] = id
        val json = JsonFactory.toJson(map)
        val callBack = object : RequestFactory<Any>() {
            override fun resultData(state: Int, data: Any?) {
                if (CommonHelper.isSuccess(state)) {
                    ToastUtils.showShort(OtherCardHelper.getCareTip(isCare))
                }
            }

            override fun getType(): Type = BaseResp::class.java
        }
        if (isCare) {
            getAsyncData(searchApi.branchCommunityFollow(generateRequestBody(json)), callBack)
        } else {
            getAsyncData(searchApi.branchCommunityUnFollow(generateRequestBody(json)), callBack)
        }
    }

    // 关注经纪人
    fun careAgent(isCare: Boolean, uid: String) {
        val map = HashMap<String, String>()
        // Agents are identified by a followUid field rather than key, so the body is {"followUid":
        // uid value}.
        map["followUid"] = uid
        val json = JsonFactory.toJson(map)
        val callBack = object : RequestFactory<Any>() {
            override fun resultData(state: Int, data: Any?) {
                if (CommonHelper.isSuccess(state)) {
                    ToastUtils.showShort(OtherCardHelper.getCareTip(isCare))
                }
            }

            override fun getType(): Type = BaseResp::class.java
        }
        if (isCare) {
            getAsyncData(searchApi.agentFollow(generateRequestBody(json)), callBack)
        } else {
            getAsyncData(searchApi.agentUnFollow(generateRequestBody(json)), callBack)
        }
    }

    /**
     * Fetches the search parameters for a query as a loose map; query may be null, and unlike the
     * search methods the recommend value is read from SearchCache instead of being passed in.
     */
    fun getParam(
        query: String?,
        pid: String,
        search: SearchParam,
        listener: (Int, Map<String, Any>?) -> Unit
    ) {
        val recommend = SearchCache.build().recommend
        getAsyncData(
            searchApi.getSearchParam(
                query,
                pid,
                recommend,
                search.userId,
                search.sortFlag,
                search.ageGroup,
                search.period,
                search.secondTypeId,
                search.companyId,
                search.appVersion,
                search.appPlatform,
                search.deviceId,
                search.latitude,
                search.longitude,
                1,
                100
            ),
            object : RequestFactory<Map<String, Any>>() {
                // The Type is built from MutableMap, so the body is described as a string-keyed
                // map rather than a typed bean.
                override fun getType(): Type {
                    return getType(MutableMap::class.java)
                }

                override fun resultData(state: Int, data: Map<String, Any>?) {
                    listener(state, data)
                }
            })
    }
}
