/*
 * Loads a paged list of agent records, merges each page into an accumulated list and drops
 * repeated agentIds before showing it. One observer does all the work on the main thread: it
 * checks the response code, converts the payload to Data1 and appends its records. It then removes
 * duplicates, refreshes the adapter, sets the refresh layout state, and switches between the list
 * and the error view. The paging fields and list are shared state across responses, and
 * observableAgentList must be assigned before initBindObserverAgentListSingle subscribes to it.
 */
package com.velbeto.dongbaohui.proxyer.ui.fragment

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponse
import com.velbeto.dongbaohui.mvp.model.source.DataManager
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentCorpBeanWrapper
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentRespData1
import com.velbeto.dongbaohui.mylibrary.api.bean.Data1
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException

class ProxyerFrament : BaseFragment() {
    /**
     * Both codes are passed to showErrorView: 700 after a successful response that leaves nothing
     * to show, 500 after a failed request when no records are on screen.
     */
    companion object {
        /**
         * 编码：请求时没有结果
         */
        private const val CODE_ERROR_NODATA = 700

        /**
         * 编码：CODE_ERROR_FROM_SERVER 失败（主要是服务器异常，客户端可以做特殊处理）
         */
        private const val CODE_ERROR_FROM_SERVER = 500
    }

    /**
     * Overwritten with the server's pageIndex on every successful response that carries data.
     */
    private var mCurPageIndex = 0

    /**
     * Stays null until a response assigns it, and is replaced by a new ArrayList after each
     * dedupe, so agentList returns whichever instance is current.
     */
    private var list: ArrayList<AgentRespData1>? = null

    val agentList: java.util.ArrayList<AgentRespData1>?
        get() = list

    private var mAgentGSSXMatchTitleCorpMapWrapper: HashMap<Int, ArrayList<AgentCorpBeanWrapper>>? = null

    /**
     * @desc 重置GSSX的匹配规则（清空匹配列表）
     */
    private fun resetMatchMap() {
        // The map must already be assigned, or the non-null assertion throws.
        mAgentGSSXMatchTitleCorpMapWrapper!!.clear()
    }

    val dataManager: DataManager

    /**
     * Both start at 0 and are set from Data1 on each response with data.
     */
    private var totalCount: Int? = 0
    private var totalPage: Int? = 0

    /**
     * This is lateinit, so subscribing before it is assigned throws.
     */
    private lateinit var observableAgentList: Observable<BaseResponse<Any>>

    /**
     * 获取最新数据
     */
    private fun initBindObserverAgentListSingle() {
        observableAgentList.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : Observer<BaseResponse<Any>> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(resp: BaseResponse<Any>) {
                        // For a non-200 code, a toast is shown when records are already on screen,
                        // so they stay; otherwise the error view uses the server's code. Either
                        // way it returns before any paging state changes.
                        if (resp.code != 200) {
                            if (list != null && list!!.size > 0) {
                                ToastUtils.showShort(resp.msg)
                            } else {
                                showErrorView(resp.code)
                            }
                            return
                        }
                        if (resp.data != null) {
                            // resp.data is typed Any, so it is serialized back to JSON and parsed
                            // as Data1 to get typed paging fields.
                            val data = Gson().fromJson(Gson().toJson(resp.data), Data1::class.java)
                            totalPage = data!!.totalPage
                            mCurPageIndex = data.pageIndex
                            totalCount = data.totalCount
                            if (data.list != null && data.list!!.size > 0) {
                                list!!.addAll(data.list!!)
                            } else {
                                // An empty page with no total resets the list to an empty one.
                                if (totalCount!! <= 0) {
                                    list = ArrayList<AgentRespData1>()
                                }
                            }
                        }

                        // Drop entries whose agentId already appeared earlier in the list
                        val tmp = ArrayList<AgentRespData1>()
                        if (list != null && list!!.size > 0) {
                            for (agent in list!!) {
                                // Keeps the first record for each agentId, so ids [1, 2, 1, 3]
                                // become [1, 2, 3].
                                if (!tmp.stream().anyMatch { data: AgentRespData1 ->
                                            data.agentId == agent.agentId
                                        }) {
                                    tmp.add(agent)
                                }
                            }
                            list = ArrayList(tmp)
                        } else {
                            list = ArrayList()
                        }
                        proxyerAdapter!!.refreshData(list)
                        // With totalCount 25, a list of 10 ends only this load so more can load. A
                        // list of 25 equals the total, so there is no more data. Fewer than 10
                        // records, or more than 25, also end with no more data.
                        if (list!!.size >= 10 && list!!.size != totalCount) {
                            if (list!!.size > totalCount!!) {
                                mRefreshLayout!!.finishRefresh()
                                mRefreshLayout!!.finishLoadMoreWithNoMoreData()
                            } else mRefreshLayout!!.finishLoadMore(true)
                        } else {
                            mRefreshLayout!!.finishRefresh()
                            mRefreshLayout!!.finishLoadMoreWithNoMoreData()
                        }
                        if (list != null && list!!.size > 0) {
                            binding.refreshLayout.visibility = View.VISIBLE
                            binding.flError.visibility = View.GONE
                        } else {
                            showErrorView(CODE_ERROR_NODATA)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // When records are shown, only a ConnectException produces a toast and
                        // other errors change nothing; otherwise the error view shows code 500.
                        if (list != null && list!!.size > 0) {
                            if (e is ConnectException) {
                                ToastUtils.showShort(getString(R.string.base_net_fail))
                            }
                        } else {
                            showErrorView(CODE_ERROR_FROM_SERVER)
                        }
                    }

                    override fun onComplete() {}
                })
    }

}
