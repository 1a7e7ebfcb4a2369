/*
 * Drives an agent listing screen with two popup panels: a company filter whose checkable entries
 * are grouped under integer keys, and a sort list backed by agent orders. The filter keeps a full
 * grouped map and a separate match map. Searching rebuilds the match map from short-name substring
 * hits and hands it to the title adapter, while clearing the input rebuilds the adapter over the
 * full map. Confirming collects the checked entries into a title string and a list of company ids,
 * then closes the popup and refreshes. Order data is fetched on an IO thread, parsed with Gson,
 * and either replaces the order list or falls back to a toast or an error view.
 */
package com.velbeto.dongbaohui.proxyer.ui.fragment

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponse
import com.velbeto.dongbaohui.mvp.model.source.DataManager
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentCorpBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentCorpBeanWrapper
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentOrder
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentRespData1
import com.velbeto.dongbaohui.mylibrary.api.bean.LocationBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.proxyer.ui.adapter.ProxyerGSSXTitleAdapter
import com.velbeto.dongbaohui.proxyer.ui.adapter.ProxyerZHPXAdapter
import com.velbeto.dongbaohui.proxyer.ui.hdpopwindow.HDPopWindow
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException

class ProxyerFrament : BaseFragment() {
    /**
     * Popup hosting the company filter; agentGSSXOkOnClicked dismisses it before refreshing.
     */
    private var mGSSXPopWindow: HDPopWindow? = null
    /**
     * Passed into ProxyerZHPXAdapter's constructor each time the sort list is built.
     */
    private var mZHPXLastChooseNu = 0
    /**
     * Total count of matched entries across all groups, reset to zero at the start of each
     * createSearchMap run.
     */
    var matchIndex = 0
    /**
     * Next key to fill in the match map; it only advances after a group contributes a match, so
     * match keys run 0, 1, 2… with no gaps.
     */
    var matchKey = 0
    /**
     * Reassigned on every reGetZHPXListData call, just before subscribing.
     */
    private lateinit var observableAgentCorpOrderrList: Observable<BaseResponse<Any>>

    // 公司筛选列表
    private lateinit var titleAdapter: ProxyerGSSXTitleAdapter

    // 综合排序列表
    private lateinit var zhpxAdapter: ProxyerZHPXAdapter

    /**
     * Only its null-ness is read here: it picks argument 0 or 1 for the order request.
     */
    private var locationBean: LocationBean? = null
    private val TAG: String
    private var list: ArrayList<AgentRespData1>
    /**
     * Shared by reference with the sort adapter, so it is refreshed in place with clear and
     * addAll, never reassigned.
     */
    private var mAgentOrderList: ArrayList<AgentOrder>

    // 代理商公司筛选数据
    private var mAgentGSSXTitleCorpMapWrapper: HashMap<Int, ArrayList<AgentCorpBeanWrapper>>
    /**
     * Search results regrouped under new keys; it holds the same wrapper objects as the full map,
     * so a change to isChecked on a result is seen when the full map is scanned.
     */
    private var mAgentGSSXMatchTitleCorpMapWrapper: HashMap<Int, ArrayList<AgentCorpBeanWrapper>>
    private val dataManager: DataManager

    /**
     * Ids of the checked companies, rebuilt from scratch on each confirm and cleared on reset.
     */
    private var mCompanies: ArrayList<Int>
    /**
     * Short names of the checked companies, each followed by a comma, e.g. "A,B,".
     */
    private var mGSSXTitle: StringBuilder
    private var agentOrderOnClicked: ((Int) -> Unit)? = null
    /**
     * Last search text, written by the IME action and the text watcher; the search button reads it
     * but never sets it.
     */
    var mSearch: String

    /**
     * Unchecks every entry in the full map and clears the chosen ids, then pushes the match map to
     * the adapter. mGSSXTitle is left as is until the next confirm rebuilds it.
     */
    private fun agentGSSXResetOnClicked() {
        if (titleRecycleView != null) {
            titleRecycleView!!.setHasFixedSize(true)
        }
        mCompanies.clear()
        for (k in mAgentGSSXTitleCorpMapWrapper.keys) {
            for (n in mAgentGSSXTitleCorpMapWrapper[k]!!.indices) {
                mAgentGSSXTitleCorpMapWrapper[k]?.get(n)?.isChecked = false
            }
        }
        titleAdapter.refreshData(mAgentGSSXMatchTitleCorpMapWrapper)
        titleAdapter.refreshResetData(true)
    }

    /**
     * Scans the full map rather than the match map, so checked entries hidden by the current
     * search still count.
     */
    private fun agentGSSXOkOnClicked() {
        mGSSXTitle.clear()
        mCompanies.clear()
        for (k in mAgentGSSXTitleCorpMapWrapper.keys) {
            for (n in mAgentGSSXTitleCorpMapWrapper[k]!!.indices) {
                if (mAgentGSSXTitleCorpMapWrapper[k]?.get(n)?.isChecked == true) {
                    mGSSXTitle.append("${mAgentGSSXTitleCorpMapWrapper[k]?.get(n)?.agentCorpBean?.shortName},")
                    // An entry with a null id still adds to the title but adds nothing to
                    // mCompanies.
                    mAgentGSSXTitleCorpMapWrapper[k]?.get(n)?.agentCorpBean?.id?.let {
                        mCompanies.add(it)
                    }
                }
            }
        }
        mGSSXPopWindow?.dissmiss()
        toRefreshData()
    }

    /**
     * Builds the sort list over mAgentOrderList; zhpxAdapter is lateinit, so this must run before
     * anything else touches it.
     */
    private fun handleLogic_zhpx(contentView: View) {
        val rv_agent_zhpx = contentView.findViewById<RecyclerView>(R.id.rv_agent_zhpx)
        rv_agent_zhpx.layoutManager = LinearLayoutManager(context)
        zhpxAdapter = ProxyerZHPXAdapter(
            mAgentOrderList,
            getModel(),
            this,
            agentOrderOnClicked,
            mZHPXLastChooseNu
        )
        rv_agent_zhpx.adapter = zhpxAdapter
    }

    private var titleRecycleView: RecyclerView? = null

    /**
     * Builds the filter panel; titleRecycleView stays null until this runs, which is why the reset
     * method checks it first.
     */
    private fun handleLogic_gssx(contentView: View) {
        val rv_agent_gssx_titile = contentView.findViewById<RecyclerView>(R.id.rv_agent_gssx_titile)
        rv_agent_gssx_titile.layoutManager = LinearLayoutManager(context)
        titleRecycleView = rv_agent_gssx_titile
        // 渲染adapter
        titleAdapter = ProxyerGSSXTitleAdapter(
            mAgentGSSXTitleCorpMapWrapper, getModel(), getMContext()
        )
        rv_agent_gssx_titile.adapter = titleAdapter
        // 搜索框
        val search_input_text = contentView.findViewById<EditText>(R.id.search_input_text)
        // Returning true consumes every editor action, not only the search action.
        search_input_text
            .setOnEditorActionListener { v, actionId, keyEvent ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val searchInputText: Editable = search_input_text.text
                    if (searchInputText.isNotEmpty()) {
                        mSearch = search_input_text.text.toString()
                        Log.i(TAG, "setOnEditorActionListener, 555 mSearch= $mSearch")
                        // match
                        resetMatchMap()
                        createSearchMap()
                        // refresh
                        refreshMatchMap()
                    }
                }
                true
            }
        // Every edit re-runs the search, so the IME action and the button repeat work the watcher
        // has already done for the same text.
        search_input_text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    mSearch = s.toString()
                    // match
                    resetMatchMap()
                    createSearchMap()
                    // refresh
                    refreshMatchMap()
                } else {
                    // Empty input unchecks everything and installs a new adapter over the full map
                    // instead of refreshing, so all groups show again.
                    resetMatchMap()
                    for (k in mAgentGSSXTitleCorpMapWrapper.keys) {
                        for (n in mAgentGSSXTitleCorpMapWrapper[k]!!.indices) {
                            mAgentGSSXTitleCorpMapWrapper[k]?.get(n)?.isChecked = false
                        }
                    }
                    titleAdapter = ProxyerGSSXTitleAdapter(
                        mAgentGSSXTitleCorpMapWrapper, getModel(), getMContext()
                    )
                    rv_agent_gssx_titile.adapter = titleAdapter
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // 输入框监听
        search_input_text.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                Log.i(TAG, "onFocusChangeListener, getFocus")
                //隐藏软键盘
                val imm =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    search_input_text.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            } else {
                Log.i(TAG, "onFocusChangeListener. loseFocus")
            }
        }
        val search_button =
            contentView.findViewById<LinearLayout>(R.id.search_button)
        // Reuses mSearch as last set by the watcher or the IME action.
        search_button.setOnClickListener { v ->
            Log.i(TAG, "searchButton, searchButton onClicked.")
            val searchInputText: Editable = search_input_text.text
            if (searchInputText.isNotEmpty()) {
                // match
                resetMatchMap()
                createSearchMap()
                // refresh
                refreshMatchMap()
            }
        }
    }

    /**
     * Example with the full map {0:[A1,B1], 1:[C1], 2:[A2]} and the search "A": group 0 gives
     * match[0]=[A1] and matchKey becomes 1; group 1 has no hit, so the key stays 1; group 2 gives
     * match[1]=[A2] and the key becomes 2; matchIndex ends at 2. String.contains is case-sensitive
     * here.
     */
    private fun createSearchMap() {
        matchKey = 0
        matchIndex = 0
        // match
        for (k in mAgentGSSXTitleCorpMapWrapper.keys) {
            for (n in mAgentGSSXTitleCorpMapWrapper[k]!!.indices) {
                if (mAgentGSSXTitleCorpMapWrapper[k]?.get(n)?.agentCorpBean?.shortName?.contains(
                        mSearch
                    )!!
                ) {
                    if (!mAgentGSSXMatchTitleCorpMapWrapper.containsKey(matchKey)) {
                        mAgentGSSXMatchTitleCorpMapWrapper[matchKey] = ArrayList()
                    }
                    mAgentGSSXMatchTitleCorpMapWrapper[matchKey]?.add(
                        mAgentGSSXTitleCorpMapWrapper[k]?.get(n)!!                    )
                    matchIndex += 1
                }
            }
            if (mAgentGSSXMatchTitleCorpMapWrapper.containsKey(matchKey)) {
                matchKey += 1
            }
        }
        // no match: show a placeholder entry
        if (mAgentGSSXMatchTitleCorpMapWrapper.isEmpty()) {
            mAgentGSSXMatchTitleCorpMapWrapper[0] = ArrayList()
            mAgentGSSXMatchTitleCorpMapWrapper[0]?.add(
                AgentCorpBeanWrapper(
                    AgentCorpBean(
                        0,
                        " ",
                        "没有匹配",
                        0
                    ), false, true
                )
            )
        }
    }

    /**
     * Reuses the existing adapter; only the empty-input path creates a new one.
     */
    private fun refreshMatchMap() {
        titleAdapter.refreshData(mAgentGSSXMatchTitleCorpMapWrapper)
    }

    /**
     * Subscribes on an IO thread and observes on the main thread, so the binding and toast calls
     * in the callbacks run on the UI thread.
     */
    fun reGetZHPXListData() {
        observableAgentCorpOrderrList =
            dataManager.getAgentCorpOrderList(if (locationBean == null) 0 else 1)
        observableAgentCorpOrderrList.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<BaseResponse<Any>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(resp: BaseResponse<Any>) {
                    if (resp.code == 200) {
                        if (resp.data != null) {
                            // The data arrives untyped, so it is serialized back to JSON and
                            // parsed again as Array<AgentOrder>.
                            val context_json: String = Gson().toJson(resp.data)
                            if (!TextUtils.isEmpty(context_json)) {
                                val agentAgentOrderList = Gson().fromJson(
                                        context_json, Array<AgentOrder>::class.java
                                    )
                                if (agentAgentOrderList != null) {
                                    // A parsed list shows the refresh layout and hides the error
                                    // view.
                                    binding.refreshLayout.setVisibility(View.VISIBLE)
                                    binding.flError.setVisibility(View.GONE)
                                    mAgentOrderList.clear()
                                    mAgentOrderList.addAll(agentAgentOrderList)
                                } else {
                                    // Failure rule used throughout: if orders are already shown,
                                    // keep them and toast resp.msg; otherwise show the error view,
                                    // with 700 for missing data, the server code for a non-200
                                    // reply, and 600 for a non-connection error.
                                    if (mAgentOrderList != null && mAgentOrderList.size > 0) {
                                        ToastUtils.showShort(resp.msg)
                                    } else {
                                        showErrorView(700)
                                    }
                                }
                            }
                        } else {
                            if (mAgentOrderList != null && mAgentOrderList.size > 0) {
                                ToastUtils.showShort(resp.msg)
                            } else {
                                showErrorView(700)
                            }
                        }
                    } else {
                        if (mAgentOrderList != null && mAgentOrderList.size > 0) {
                            ToastUtils.showShort(resp.msg)
                        } else {
                            showErrorView(resp.code)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // A connection failure always toasts, even when no orders are shown yet, so
                    // the error view is not shown in that case.
                    if (e is ConnectException) {
                        ToastUtils.showShort(getString(R.string.base_net_fail))
                    } else {
                        if (mAgentOrderList != null && mAgentOrderList.size > 0) {
                            ToastUtils.showShort(getString(R.string.base_net_data_error))
                        } else {
                            showErrorView(600)
                        }
                    }
                }

                override fun onComplete() {}
            })
    }
}
