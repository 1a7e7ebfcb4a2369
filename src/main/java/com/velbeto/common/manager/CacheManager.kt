/*
 * Keeps one shared in-memory cache of insurance companies and of first- and second-level insurance
 * categories, filled from InsureRepo callbacks. Each getter answers at once from a non-empty cache
 * and then always fetches again. The fetch callback reaches the listener only if the cache was
 * still empty, and then replaces the cache with the new data. Keyword and selected-category
 * lookups are built on these getters, with the selection read from InsureSearchManager's
 * firstIdSet.
 */
package com.velbeto.common.manager

import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureFirstType
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureSecondType
import com.velbeto.dongbaohui.mylibrary.api.bean.LocationBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductTypesBean
import com.velbeto.dongbaohui.libcoremodule.network.AppExt.NULL
import com.velbeto.insure.repo.InsureRepo
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class CacheManager {

    companion object {
        /**
         * The single instance is created on the first build() call, and NONE mode puts no locking
         * around that creation.
         */
        private val instance: CacheManager by lazy(mode = LazyThreadSafetyMode.NONE) {
            CacheManager()
        }

        fun build(): CacheManager {
            return instance
        }
    }

    var locationBean: LocationBean? = null
    private val companyList = ArrayList<CompanyData>()
    var firstTypeList = ArrayList<InsureFirstType>()
    private val secondTypeList = ArrayList<InsureSecondType>()
    var secondTypeNewList: MutableList<ProductTypesBean> = ArrayList()


    /**
     * 刷新险种
     */
    fun refreshInsure() {
        getInsureCompanyList(NULL())
        getInsureFirstTypeList(NULL())
        getInsureSecondTypeList(NULL())
    }

    /**
     * 刷新二级分类
     */
    fun refreshInsureData(){
        // With no first-level category selected, first-level categories are fetched and posted as
        // a CommonEvent with code 10; the second-level list is refreshed either way.
        if (InsureSearchManager.build().getFirstIdSet().isEmpty()) {
            getInsureFirstTypeList {
                EventBus.getDefault().post(CommonEvent(10, it))
            }
        }
        getInsureSecondTypeList(NULL())
    }


    /**
     * 获取保险公司数据
     */
    fun getInsureCompanyList(listener: ((Boolean, List<CompanyData>?) -> Unit)?) {
        // A listener runs at most once per call: here from a non-empty cache, or in the callback
        // only if the cache was empty. A caller served from the cache therefore never sees the
        // fresh result.
        if (companyList.isNotEmpty() && listener != null) {
            listener.invoke(true, companyList)
        }
        InsureRepo().getCompanyList { success, t ->
            val data = t?.toList()
            if (companyList.isEmpty()) {
                listener?.invoke(success, data)
            }
            // A null result keeps the old cache, while a non-null result replaces it, even when
            // that result is empty.
            data?.let {
                companyList.clear()
                companyList.addAll(it)
            }
        }
    }

    /**
     * 获取险种一级分类数据
     */
    fun getInsureFirstTypeList(listener: ((List<InsureFirstType>?) -> Unit)?) {
        // This uses the same answer-from-cache-then-fetch order as the company list.
        if (firstTypeList.isNotEmpty() && listener != null) {
            listener.invoke(firstTypeList)
        }
        InsureRepo().getInsureFirstTypeList { success, t ->
            val data = t?.toList()
            if (firstTypeList.isEmpty()) {
                listener?.invoke(data)
            }
            data?.let {
                firstTypeList.clear()
                firstTypeList.addAll(it)
            }
        }
    }

    /**
     * 获取险种二级分类
     */
    fun getInsureSecondTypeList(listener: ((List<InsureSecondType>?) -> Unit)?) {
        if (secondTypeList.isNotEmpty() && listener != null) {
            listener.invoke(secondTypeList)
        }
        InsureRepo().getInsureSecondTypeList { success, t ->
            val data = t?.toList()
            if (secondTypeList.isEmpty()) {
                listener?.invoke(data)
            }
            data?.let {
                secondTypeList.clear()
                secondTypeList.addAll(it)
            }
        }
    }


    /**
     * 根据关键词获取保险公司
     */
    fun getCompanyListByKeyWord(keyWord: String?, listener: (Boolean, List<CompanyData>?) -> Unit) {
        // A null keyword is treated like an empty one, so the full unfiltered list is passed on.
        val key = keyWord ?: ""
        getInsureCompanyList { success, list ->
            if (key.isNotEmpty()) {
                var data: List<CompanyData>? = null
                list?.let {
                    // Matches shortName case-sensitively, or initial ignoring case through ROOT
                    // uppercasing; key "pa" matches initial "PA".
                    data = list.filter {
                        it.shortName.contains(key) || it.initial.uppercase(Locale.ROOT)
                            .contains(key.uppercase(Locale.ROOT))
                    }
                }
                listener(success, data)
            } else {
                listener(success, list)
            }
        }
    }


    /**
     * 获取已选一级分类下的险种二级分类
     */
    fun getInsureSecondTypeListByFirstType(listener: (List<InsureSecondType>?) -> Unit) {
        getInsureSecondTypeList {
            // A null list stays null; otherwise only entries whose firstTypeId is in the selected
            // set are kept.
            listener(it?.filter {
                isFirstTypeSelected(it)
            })
        }
    }

    /**
     * 判断数据的一级分类是否已选
     */
    fun isFirstTypeSelected(data: InsureSecondType): Boolean {
        return InsureSearchManager.build().getFirstIdSet().any {
            it == data.firstTypeId
        }
    }

    /**
     * 获取险种二级分类数据
     */
    fun getInsureSecondType(firstId: Int, secondId: Int): InsureSecondType? {
        // Reads the cache without fetching, so it returns null until a fetch has stored a matching
        // pair.
        return secondTypeList.firstOrNull {
            it.firstTypeId == firstId && it.secondTypeId == secondId
        }
    }
}
