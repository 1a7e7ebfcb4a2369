/*
 * Wraps the InsureApi endpoints for products, companies and note lists in callback methods. Each
 * method builds a Retrofit Call and hands it to the inherited getAsyncData with a RequestFactory.
 * That factory's getType names the class the reply is read into, and its resultData forwards the
 * state and parsed data to the caller's listener. Most methods pass the state on as an Int, but
 * the company and type list getters reduce it to a Boolean, and getProductByCode narrows an array
 * reply to one item. Results reach callers only through the listener; no method returns them.
 */
package com.velbeto.insure.repo

import com.velbeto.dongbaohui.libcoremodule.network.http.HttpRequest
import com.velbeto.dongbaohui.libcoremodule.network.http.RequestFactory
import com.velbeto.dongbaohui.libcoremodule.network.http.WifiConfig
import com.velbeto.dongbaohui.mylibrary.api.InsureApi
import com.velbeto.dongbaohui.mylibrary.api.bean.CollectNoteList
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyDetail
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyInfoData
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureFirstType
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureSecondType
import com.velbeto.dongbaohui.mylibrary.api.bean.PKNoteList
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductListResp
import com.velbeto.dongbaohui.mylibrary.api.bean.TypeProductList
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager
import okhttp3.ResponseBody
import retrofit2.Call
import java.lang.reflect.Type

class InsureRepo : HttpRequest() {
    /**
     * Each InsureRepo builds its own InsureApi proxy from the Retrofit that
     * RetrofitManager.initRetrofit() hands back, and every request method below goes through it.
     */
    private val insureApi = RetrofitManager.initRetrofit().mRetrofit.create(InsureApi::class.java)


    /**
     * This keyword-only search spells out the same RequestFactory that getData would build for
     * ProductListResp, so its listener sees the same state and data.
     */
    fun getProductList(keyword: String, page: Int, size: Int, listener: (Int, ProductListResp?) -> Unit) {
        getAsyncData(insureApi.getProductList(keyword, page, size), object : RequestFactory<ProductListResp>() {
            override fun getType(): Type {
                return getType(ProductListResp::class.java)
            }

            override fun resultData(state: Int, data: ProductListResp?) {
                listener.invoke(state, data)
            }
        })
    }

    /**
     * Products of the given first and second type ids, as the compare page's recommendations.
     */
    fun getProductList(firstTypeIds: String, secondTypeIds: String, page: Int, size: Int, listener: (Int, ProductListResp?) -> Unit) {
        // Only the argument types set this overload apart from the keyword search above; a call
        // with one String plus page and size picks the keyword version.
        getData(insureApi.getProductList(firstTypeIds, secondTypeIds, page, size), listener)
    }

    /**
     * Products matching the keyword and the comma-joined filter ids of the search screen.
     */
    fun getProductList(
        keyword: String, firstTypeIds: String, crowdIds: String, periodIds: String, secondTypeIds: String,
        companyIds: String, page: Int, size: Int, listener: (Int, ProductListResp?) -> Unit
    ) {
        getData(insureApi.getProductList(keyword, firstTypeIds, crowdIds, periodIds, secondTypeIds, companyIds, page, size), listener)
    }

    /**
     * The reply is read as Array<TypeProductList> by giving getType the array class, and the
     * listener gets the whole parsed array or null.
     */
    fun getProductListByCompany(companyId: Int, page: Int, pageSize: Int, listener: (Int, Array<TypeProductList>?) -> Unit) {
        getAsyncData(insureApi.getProductListByCompany(companyId, page, pageSize), object : RequestFactory<Array<TypeProductList>>() {
            override fun getType(): Type {
                return getType(Array<TypeProductList>::class.java)
            }

            override fun resultData(state: Int, data: Array<TypeProductList>?) {
                listener.invoke(state, data)
            }
        })
    }
    /**
     * This works like the overload above, but firstTypeId goes to InsureApi as an extra argument.
     * The reply type and the listener handling are the same.
     */
    fun getProductListByCompany(companyId: Int, firstTypeId: String, page: Int, pageSize: Int, listener: (Int, Array<TypeProductList>?) -> Unit) {
        getAsyncData(insureApi.getProductListByCompany(companyId,firstTypeId, page, pageSize), object : RequestFactory<Array<TypeProductList>>() {
            override fun getType(): Type {
                return getType(Array<TypeProductList>::class.java)
            }

            override fun resultData(state: Int, data: Array<TypeProductList>?) {
                listener.invoke(state, data)
            }
        })
    }

    fun getProductByCode(productCode: String, listener: (Int, ProductData?) -> Unit) {
        // The reply is parsed as an array of ProductData, but the listener gets only what getBean
        // returns for index 0. Other elements are dropped.
        getAsyncData(insureApi.getProductByCode(productCode), object : RequestFactory<Array<ProductData>>() {
            override fun getType(): Type {
                return getType(Array<ProductData>::class.java)
            }

            override fun resultData(state: Int, data: Array<ProductData>?) {
                listener.invoke(state, data.getBean( 0))
            }
        })
    }
    /**
     * The reply type here is CompanyInfoData; getCompany below is the one that reads
     * CompanyDetail, so pick the method by the type the screen needs.
     */
    fun getCompanyDetail(companyId: Int, listener: (Int, CompanyInfoData?) -> Unit) {
        getAsyncData(insureApi.getCompanyDetail(companyId), object : RequestFactory<CompanyInfoData>() {
            override fun getType(): Type {
                return getType(CompanyInfoData::class.java)
            }

            override fun resultData(state: Int, data: CompanyInfoData?) {
                listener.invoke(state, data)
            }
        })
    }
    fun getCompany(companyId: Int, listener: (Int, CompanyDetail?) -> Unit) {
        getAsyncData(insureApi.getCompany(companyId), object : RequestFactory<CompanyDetail>() {
            override fun getType(): Type {
                return getType(CompanyDetail::class.java)
            }

            override fun resultData(state: Int, data: CompanyDetail?) {
                listener.invoke(state, data)
            }
        })
    }
    /**
     * page and pageSize go to the endpoint unchanged. Paging is left to the caller, which must ask
     * again with the next page.
     */
    fun getProductPkNoteList(page: Int, pageSize: Int, listener: (Int, PKNoteList?) -> Unit) {
        getAsyncData(insureApi.getProductPkNoteList(page, pageSize), object : RequestFactory<PKNoteList>() {
            override fun getType(): Type {
                return getType(PKNoteList::class.java)
            }

            override fun resultData(state: Int, data: PKNoteList?) {
                listener.invoke(state, data)
            }
        })
    }
    /**
     * This has the same paging contract as getProductPkNoteList, but the reply is read as
     * CollectNoteList.
     */
    fun getProductCollectNoteList(page: Int, pageSize: Int, listener: (Int, CollectNoteList?) -> Unit) {
        getAsyncData(insureApi.getProductCollectNoteList( page, pageSize), object : RequestFactory<CollectNoteList>() {
            override fun getType(): Type {
                return getType(CollectNoteList::class.java)
            }

            override fun resultData(state: Int, data: CollectNoteList?) {
                listener.invoke(state, data)
            }
        })
    }

    /**
     * The list getters below report success as true when the state is WifiConfig.REQ_SUCCESS.
     */
    fun getCompanyList(listener: (Boolean, Array<CompanyData>?) -> Unit) {
        // Any state other than WifiConfig.REQ_SUCCESS becomes false, but data is still forwarded
        // as parsed. Callers should check both the flag and data for null.
        getData<Array<CompanyData>>(insureApi.getCompanyList()) { state, data -> listener.invoke(state == WifiConfig.REQ_SUCCESS, data) }
    }

    fun getInsureFirstTypeList(listener: (Boolean, Array<InsureFirstType>?) -> Unit) {
        getData<Array<InsureFirstType>>(insureApi.getInsureTypeFirstList()) { state, data -> listener.invoke(state == WifiConfig.REQ_SUCCESS, data) }
    }

    fun getInsureSecondTypeList(listener: (Boolean, Array<InsureSecondType>?) -> Unit) {
        getData<Array<InsureSecondType>>(insureApi.getInsureTypeSecondList()) { state, data -> listener.invoke(state == WifiConfig.REQ_SUCCESS, data) }
    }

    /**
     * Parses the reply of the call as T and hands the request state and the data to the listener.
     */
    private inline fun <reified T> getData(call: Call<ResponseBody>, crossinline listener: (Int, T?) -> Unit) {
        // T is reified, so the type is known inside the anonymous RequestFactory. listener must be
        // crossinline because it is invoked from that object rather than from this function's
        // body.
        getAsyncData(call, object : RequestFactory<T>() {
            override fun getType(): Type {
                // For array types such as Array<CompanyData>, T::class.java is the array class.
                // That is how the list getters get arrays back without a wrapper type.
                return getType(T::class.java)
            }

            override fun resultData(state: Int, data: T?) {
                listener.invoke(state, data)
            }
        })
    }
}
