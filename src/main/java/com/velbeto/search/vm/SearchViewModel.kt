/*
 * Backs the search screens. It loads hot keywords, runs tab, product and multiple searches through
 * SearchRepo, and saves, lists and deletes search history through SearchDbManager on the IO
 * dispatcher. Results reach views only through the LiveData fields, which are filled with
 * postValue and so can be set from any callback thread; failed calls post their code to
 * netErrorLiveData instead. searchTab and searchProduct each start a two-second timer that posts 3
 * unless their response callback cancels it first. packSearchDataList and otherPack flatten nested
 * box cards into flat row lists.
 */
package com.velbeto.search.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velbeto.common.bean.Search
import com.velbeto.common.card.OtherCardHelper
import com.velbeto.common.helper.SearchCache
import com.velbeto.common.helper.SearchDataHelper
import com.velbeto.common.manager.SearchDbManager
import com.velbeto.common.manager.ViewTermCache
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.BizCard
import com.velbeto.dongbaohui.mylibrary.api.bean.Box
import com.velbeto.dongbaohui.mylibrary.api.bean.Box4
import com.velbeto.dongbaohui.mylibrary.api.bean.Box5
import com.velbeto.dongbaohui.mylibrary.api.bean.BoxCard
import com.velbeto.dongbaohui.mylibrary.api.bean.BoxObj
import com.velbeto.dongbaohui.mylibrary.api.bean.CardDataBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CardNeed
import com.velbeto.dongbaohui.mylibrary.api.bean.CardObj
import com.velbeto.dongbaohui.mylibrary.api.bean.CardResp
import com.velbeto.dongbaohui.mylibrary.api.bean.CareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.DefBox
import com.velbeto.dongbaohui.mylibrary.api.bean.HotKeyWords
import com.velbeto.dongbaohui.mylibrary.api.bean.ItemCard
import com.velbeto.dongbaohui.mylibrary.api.bean.NewCardResp
import com.velbeto.dongbaohui.mylibrary.api.bean.SearchParam
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.card.BaseCardViewModel
import com.velbeto.dongbaohui.mylibrary.common.card.CommonCardHelper
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.notNullText
import com.velbeto.dongbaohui.mylibrary.tools.OtherUtils
import com.velbeto.search.repo.SearchRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import org.greenrobot.eventbus.EventBus

/**
 * otherPack overrides a hook of BaseCardViewModel; everything else here is called directly by the
 * search screens.
 */
class SearchViewModel : BaseCardViewModel() {
    val liveData = MutableLiveData<HotKeyWords?>()
    val historyLiveData = MutableLiveData<List<Search>>()
    /**
     * Receives either the failed response code from a repo callback or 3 from the two-second
     * timers in searchTab and searchProduct.
     */
    val netErrorLiveData = MutableLiveData<Int>()//请求失败或超时
    val newSearchLiveData = MutableLiveData<CardObj?>()//搜索结果数据
    val loginLiveData = MutableLiveData<Int?>()
    val searchLiveData = MutableLiveData<CardResp?>()//旧搜索页的结果
    /**
     * Builds the history entry and saves it while holding mutex, so two quick saves run one after
     * the other. mutex is declared further down but is initialized during construction, so it is
     * ready before any call.
     */
    fun insertOrUpdateSearch(pid: String, query: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // The lock is taken before try, so the finally block only unlocks a mutex that this
            // coroutine actually holds.
            mutex.lock()
            try {
                val search = SearchDataHelper.createSearchBean(type = 1, pid = pid, s = query)
                SearchDbManager.insertOrUpdateSearch(search)
            } finally {
                mutex.unlock()
            }
        }
    }

    /**
     * Uses a new SearchRepo for each request; a success posts data even when it is null.
     */
    fun getHotKeyWords() {
        SearchRepo().getHotSearchWords { code, data ->
            if (CommonHelper.isSuccess(code)) {
                liveData.postValue(data)
            } else {
                netErrorLiveData.postValue(code)
            }
        }
    }

    /**
     * Shared base for every search request. A missing cached location sends latitude and longitude
     * of 0.0, and the page size is always 20 rows.
     */
    private fun getSearchParam(page: Int): SearchParam {
        val searchParam = SearchParam()
        val location = ConstantCache.local
        searchParam.userId = ConstantCache.uid
        searchParam.appVersion = ConstantCache.appVersionName
        searchParam.appPlatform = 2
        searchParam.deviceId = OtherUtils.getAndroidId()
        searchParam.latitude = location?.latitude ?: 0.0
        searchParam.longitude = location?.longitude ?: 0.0
        searchParam.pageIndex = page
        searchParam.pageSize = 20
        return searchParam
    }

    /**
     * Searches one result tab for the key and recommend id cached in SearchCache; a null recommend
     * id is sent as an empty string.
     */
    fun searchTab(page: Int, pid: String) {
        val searchKey = SearchCache.build().searchKey
        val recommendId = SearchCache.build().recommend ?: ""
        val param = getSearchParam(page)
        // 2秒内未返回结果则提示超时，返回后取消
        val timeLaunch = viewModelScope.launch(Dispatchers.IO) {
            delay(2000)
            netErrorLiveData.postValue(3)
        }
        // The timer is cancelled only inside this callback, on success or failure alike. If the
        // reply takes longer than 2000 ms, observers first get the timeout 3 and then the result
        // or error code.
        SearchRepo().searchTabBox(
            searchKey.notNullText(),
            pid,
            recommendId,
            param
        ) { code, json ->
            if (CommonHelper.isSuccess(code)) {
                // If data is null, the safe calls skip these assignments and newSearchLiveData
                // receives null. Otherwise data is tagged with the key and a page name; for
                // example, pid "100004" gives "SearchCommunity".
                json?.data?.query = searchKey ?: ""
                json?.data?.pageName = getPageName(pid)
                newSearchLiveData.postValue(json?.data)
            } else {
                netErrorLiveData.postValue(code)
            }
            timeLaunch.cancel()
        }
    }

    /**
     * Any pid not listed, including the default "" and null, maps to "SearchProduct".
     */
    fun getPageName(pid: String? = ""): String {
        return when (pid) {
            "100001" -> "SearchComprehensive"
            "100004" -> "SearchCommunity"
            "100013" -> "SearchVideo"
            "100008" -> "SearchUser"
            "100009" -> "SearchCompany"
            "100006" -> "SearchQA"
            "100007" -> "SearchAgent"
            "100005" -> "SearchSelected"
            else -> {
                "SearchProduct"
            }
        }
    }

    /**
     * Same timeout and reply handling as searchTab, but the request also carries age, period,
     * type, company, price range and sort filters. Unlike searchTab, the posted result gets no
     * query or pageName.
     */
    fun searchProduct(page: Int, pid: String) {
        val searchKey = SearchCache.build().searchKey
        val recommendId = SearchCache.build().recommend ?: ""
        val param = getSearchParam(page)
        param.ageGroup = ViewTermCache.build().getAge()
        param.period = ViewTermCache.build().getPeriod()
        param.secondTypeId = SearchCache.build().getSecondTypeId()
        param.companyId = SearchCache.build().getCompanyId()
        param.minPrice = SearchCache.build().minPrice
        param.maxPrice = SearchCache.build().maxPrice
        param.sortFlag = ViewTermCache.build().getSort()
        SearchCache.build().getParam(param)
        Log.i("Productparam", JsonFactory.toJson(param).toString())
        // 2秒内未返回结果则提示超时，返回后取消
        val timeLaunch = viewModelScope.launch(Dispatchers.IO) {
            delay(2000)
            netErrorLiveData.postValue(3)
        }
        SearchRepo().searchProductBox(
            searchKey.notNullText(),
            pid,
            recommendId,
            param
        ) { code, json ->
            if (CommonHelper.isSuccess(code)) {
                newSearchLiveData.postValue(json?.data)
            } else {
                netErrorLiveData.postValue(code)
            }
            timeLaunch.cancel()
        }
    }

    /**
     * Multiple search of SearchActivity: the page reaches MultipleFirstFragment as event 15.
     */
    fun search(query: String?, pid: String, recommend: String, param: SearchParam) {
        // Only a success goes out as event 15; a failure is posted to netErrorLiveData like the
        // other searches.
        SearchRepo().search(query.notNullText(), pid, recommend, param) { code, data ->
            if (CommonHelper.isSuccess(code)) {
                EventBus.getDefault().post(CommonEvent(15, data))
            } else {
                netErrorLiveData.postValue(code)
            }
        }
    }

    /**
     * The same search for SearchContentFragment, answered on searchLiveData.
     */
    fun searchNew(query: String?, pid: String, recommend: String, param: SearchParam) {
        SearchRepo().search(query.notNullText(), pid, recommend, param) { code, data ->
            if (CommonHelper.isSuccess(code)) {
                searchLiveData.postValue(data)
            } else {
                netErrorLiveData.postValue(code)
            }
        }
    }

    /**
     * Appends one result page as rows: an outside box card is a row, and the cards nested in boxes
     * 1024/1004 (Box4) and 1025/1026 (Box5) follow it, each with its raw data by index.
     */
    fun packSearchDataList(response: CardResp?, list: ArrayList<Box>) {
        // The response is round-tripped through JSON into NewCardResp to read box fields, while
        // bean takes the untouched element at the same index from the original list. A null
        // response appends nothing.
        val resp = JsonFactory.toObj(JsonFactory.toJson(response), NewCardResp::class.java)
        resp?.dataList?.forEachIndexed { index, card ->
            val bean = response?.dataList.getBean(index)
            if (OtherCardHelper.isOutsideBox(card.boxId)) {
                list.add(Box(true, card.cardType, card.bizType, card.boxId, card.videoDirection, card.resourceClassify, bean))
            }
            // Acts as continue: non-box cards add at most their outside row.
            if (card.cardType != "box") return@forEachIndexed
            val json = JsonFactory.toJson(bean)
            // Box ids other than these four add no child rows.
            val items: List<ItemCard>? = when (card.boxId) {
                "1024", "1004" -> JsonFactory.toObj(json, Box4::class.java)?.dataList
                "1025", "1026" -> JsonFactory.toObj(json, Box5::class.java)?.dataList
                else -> null
            }
            // The same JSON is also read as DefBox, so child i pairs typed item i with raw element
            // i. Every child row inherits the parent card's resourceClassify.
            val defBox = JsonFactory.toObj(json, DefBox::class.java)
            items?.forEachIndexed { i, item ->
                list.add(Box(true, item.cardType, item.bizType, item.boxId, item.videoDirection, card.resourceClassify, defBox?.dataList.getBean(i)))
            }
        }
    }

    /**
     * When logged out, posts 0 to loginLiveData and sends nothing. A null bean does nothing, and a
     * null id is sent as an empty string. careTopic and careCommunity follow the same rules.
     */
    fun careAgent(bean: CareBean?) {
        if (ConstantCache.isNotLogin) {
            loginLiveData.postValue(0)
            return
        }
        bean?.apply {
            SearchRepo().careAgent(isCare, id.orEmpty())
        }
    }

    fun careTopic(bean: CareBean?) {
        if (ConstantCache.isNotLogin) {
            loginLiveData.postValue(0)
            return
        }
        bean?.apply {
            SearchRepo().careTopic(isCare, id.orEmpty())
        }
    }

    fun careCommunity(bean: CareBean?) {
        if (ConstantCache.isNotLogin) {
            loginLiveData.postValue(0)
            return
        }
        bean?.apply {
            SearchRepo().careCommunity(isCare, id.orEmpty())
        }
    }

    /**
     * Turns one box card into rows. An outside box first adds a row for itself with the raw JSON,
     * then only the listed box ids go on to add child rows.
     */
    override fun otherPack(
        card: CardNeed,
        dataJson: String?,
        result: ArrayList<CardDataBean>,
        uuid: String?
    ) {
        if (card.cardType != "box") return
        if (OtherCardHelper.isOutsideBox(card.boxId)) {
            result.add(
                CardDataBean(
                    true,
                    card.cardType,
                    card.boxId,
                    dataJson,
                    uuid = uuid
                )
            )
        }
        if (card.boxId !in setOf(
                "1002",
                "1004",
                "1006",
                "1007",
                "1009",
                "1010",
                "1011",
                "1012",
                "1015",
                "1016",
                "1017",
                "1018",
                "1019",
                "1020",
                "1021",
                "1022",
                "1024",
                "1025",
                "1026",
                "1027",
                "1028",
                "1040"
            )
        ) return
        // BoxCard gives the typed child list and BoxObj gives the raw child at the same index.
        // boxNeed describes the parent box, carries the incoming card's uuid, and is attached to
        // every child row.
        val box = JsonFactory.toObj<BoxCard>(dataJson, BoxCard::class.java)
        val boxObj = JsonFactory.toObj<BoxObj>(dataJson, BoxObj::class.java)
        val boxNeed = box?.let {
            CardNeed(
                box.cardType,
                box.boxId,
                box.boxName,
                box.resourcePosition,
                box.bizType,
                box.pvData,
                card.uuid,
                box.bizId
            )
        }
        // If the JSON does not parse into BoxCard, no child rows are added. Inside the loop box is
        // known to be non-null, which lets the else branch read box.flag directly.
        box?.dataList?.forEachIndexed { index, cardNeed ->
            val childStr = JsonFactory.toJson(boxObj?.dataList.getBean(index))
            when (cardNeed.cardType) {
                "card0010003",
                "card0010004",
                "card0020003",
                "card0020004",
                "card0030003",
                "card0030004" -> {
                    // For these six card types, the first flag comes from CommonCardHelper.isOne
                    // on the parsed child, and the box id and flag are left blank. All other types
                    // get true, their own boxId and the parent's flag.
                    val biz = JsonFactory.toObj<BizCard>(childStr, BizCard::class.java)
                    result.add(
                        CardDataBean(
                            CommonCardHelper.isOne(biz),
                            cardNeed.cardType,
                            "",
                            childStr,
                            "",
                            boxNeed,
                            uuid
                        )
                    )
                }
                else -> result.add(
                    CardDataBean(
                        true,
                        cardNeed.cardType,
                        cardNeed.boxId,
                        childStr,
                        box.flag,
                        boxNeed,
                        uuid
                    )
                )
            }
        }
    }

    /**
     * Serializes history saves in insertOrUpdateSearch; the deletion and list loading below run
     * without taking it.
     */
    val mutex = Mutex()
    fun deleteSearchWord() {
        viewModelScope.launch(Dispatchers.IO) {
            SearchDbManager.deleteSearchWord()
        }
    }

    /**
     * The list is posted from the database callback to historyLiveData.
     */
    fun getSearchWordList() {
        viewModelScope.launch(Dispatchers.IO) {
            SearchDbManager.getSearchWordList {
                historyLiveData.postValue(it)
            }
        }
    }
}
