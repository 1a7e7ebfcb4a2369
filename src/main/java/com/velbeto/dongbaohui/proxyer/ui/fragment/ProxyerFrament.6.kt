/*
 * Connects a fragment's views to four response streams once initBindObserver runs. Two are
 * LiveData values from model, delivered under this fragment's lifecycle; two are RxJava
 * observables, subscribed on the IO scheduler and observed on the main thread. Agent-list changes
 * only refresh adapters, and care-status changes restyle the care button of the item binding that
 * proxyerAdapter exposes. Order responses are converted into mAgentOrderList and switch the list
 * and error views. Corp responses fill mAgentCorpList and are grouped into a compact map of A-to-Z
 * initial buckets. Both observable fields must be assigned before initBindObserver is called.
 */
package com.velbeto.dongbaohui.proxyer.ui.fragment

import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponse
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentCareResp
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentCorpBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentCorpBeanWrapper
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentListResp
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentOrder
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentRespData1
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONException

// This file holds one part of the class ProxyerFrament. This part sets up the
// observers for the agent list, care status, corp list and order responses, and
// handles each response. Members used here that are declared in other parts:
//   private val binding: FragmentProxyerBinding
//   private val model: ProxyerViewModel
//   val proxyerAdapter: ProxyerAdapter
//   fun showErrorView(code: Int)
class ProxyerFrament : BaseFragment() {

    /**
     * Source of the corp responses. It is lateinit, so it must be assigned before initBindObserver
     * subscribes to it, or Kotlin throws UninitializedPropertyAccessException. Its payload is
     * typed Any and becomes AgentCorpBean values only inside onNext.
     */
    private lateinit var observableAgentCorpBeanList: Observable<BaseResponse<Any>>
    /**
     * Source of the order responses, with the same lateinit precondition as
     * observableAgentCorpBeanList. Its untyped data is turned into AgentOrder values by a Gson
     * round trip in onNext.
     */
    private lateinit var observableAgentCorpOrderrList: Observable<BaseResponse<Any>>
    private var list: ArrayList<AgentRespData1> = ArrayList()
    /**
     * Holds the orders from the last 200 response whose data was non-null and parsed to a non-null
     * array. That path clears and refills this same list object, while a 200 response with null
     * data assigns a new empty list instead. Every write happens in onNext, which observeOn places
     * on the main thread, so the shown code touches this list from that thread only.
     */
    private var mAgentOrderList: ArrayList<AgentOrder> = ArrayList()
    /**
     * Flat copy of the last parsed corp array, in the order the server sent it. The grouping loop
     * reads from this list, so it must be refilled before the buckets are built, which the code
     * below does.
     */
    private var mAgentCorpList: ArrayList<AgentCorpBean> = ArrayList()
    /**
     * Corp wrappers grouped by initial, after compaction. Keys run from 0 to n-1 with no gaps,
     * each key holds a non-empty bucket, and buckets keep A-to-Z order. Key 0 is therefore the
     * first letter that has any corp, not necessarily A. A successful corp response replaces the
     * whole map with a new instance instead of editing this one.
     */
    private var mAgentGSSXTitleCorpMapWrapper: HashMap<Int, ArrayList<AgentCorpBeanWrapper>> =
        HashMap()

    /**
     * Only registers observers and subscribes; it sends no request itself. Each call adds another
     * LiveData observer and another subscription to each observable, so it is meant to run once
     * per fragment instance, after both observable fields are set.
     */
    override fun initBindObserver() {
        //获取数据
        model.agentListRespLiveData.observe(this, object : IStateObserver<AgentListResp>(null) {
            // Refreshes whichever adapter recyclerList currently holds, after the base observer
            // has handled the data. The data argument is not read here, so the rows shown come
            // from what the adapter already references.
            override fun onDataChange(data: AgentListResp?) {
                super.onDataChange(data)
                binding.recyclerList.adapter?.notifyDataSetChanged()
            }

            // Lets the base observer process the state first, then redraws every row of
            // proxyerAdapter. notifyDataSetChanged rebinds all items without per-item change
            // animations.
            override fun onChanged(t: BaseResp<AgentListResp>) {
                super.onChanged(t)
                t.data?.obj?.list
                proxyerAdapter.notifyDataSetChanged()
            }

            // The reload callback does nothing for this stream, so no new fetch starts from here.
            override fun onReload(v: View) {}
        })


        // LiveData delivers values to this observer only while the fragment's lifecycle is at
        // least STARTED, which is what lets the context!! calls below expect an attached fragment.
        model.agentCareRespLiveData.observe(this, object : IStateObserver<AgentCareResp>(null) {

            // Picks one of two looks for the care button by comparing the server message with a
            // fixed success literal. The other fields of AgentCareResp are not read.
            override fun onChanged(t: BaseResp<AgentCareResp>) {
                super.onChanged(t)
                val data = t.data
                // Kotlin's equals on a nullable String returns false when the receiver is null and
                // the argument is not, so a null data or a null msg falls to the else branch.
                // Example: msg equal to the literal selects the red style; any other text,
                // including an error message, selects the default style.
                if (data?.msg.equals("关注成功")) {
                    //当前是关注状态
                    proxyerAdapter.agentItemDataBinding.tvCare.text = "已关注"
                    // Only the single item binding that proxyerAdapter exposes as
                    // agentItemDataBinding is restyled; other rows are not touched by this
                    // observer.
                    proxyerAdapter.agentItemDataBinding.tvCare.setBackgroundColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.text_red
                        )
                    )
                    // White text is paired with the red background set in this branch, keeping the
                    // label readable.
                    proxyerAdapter.agentItemDataBinding.tvCare.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.white
                        )
                    )
                    // A View holds one background, and this drawable is assigned after
                    // setBackgroundColor, so the red shape is the background that stays; keep this
                    // assignment last if the steps are reordered.
                    proxyerAdapter.agentItemDataBinding.tvCare.background =
                        ContextCompat.getDrawable(context!!, R.drawable.shape_care_red)
                } else {
                    // Any message other than the success literal restores the default label, which
                    // also resets a button that was showing the followed style.
                    proxyerAdapter.agentItemDataBinding.tvCare.text = "关注"
                    // Colour pair for the default look, taken from the agent_care resources so it
                    // matches the unselected button elsewhere in the item layout.
                    proxyerAdapter.agentItemDataBinding.tvCare.setBackgroundColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.agent_care_bg_color
                        )
                    )
                    proxyerAdapter.agentItemDataBinding.tvCare.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.agent_care_tx_color
                        )
                    )
                    // As in the first branch, the transparent shape is set last, so it replaces
                    // the colour background set just above.
                    proxyerAdapter.agentItemDataBinding.tvCare.background =
                        ContextCompat.getDrawable(context!!, R.drawable.shape_care_trans)

                }
            }

            // Reload is a no-op here as well; care state changes only arrive through new LiveData
            // values.
            override fun onReload(v: View) {}
        })


        // Upstream work runs on an IO thread and each emission is delivered on the main thread, so
        // the list and view changes in onNext need no further thread switch.
        observableAgentCorpOrderrList.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<BaseResponse<Any>> {
                override fun onSubscribe(d: Disposable) {

                }

                // Only code 200 counts as success. Any other code shows resp.msg as a short toast
                // and leaves mAgentOrderList and the views as they were.
                override fun onNext(resp: BaseResponse<Any>) {
                    when (resp.code) {
                        200 -> {
                            // A 200 response with no data is handled as an error case in the else
                            // branch below, not as an empty list.
                            if (null != resp.data) {
                                // data is typed Any, so it is serialized back to JSON and parsed
                                // again as an AgentOrder array; this turns whatever generic
                                // structure the response parser produced into typed objects. If
                                // the payload is not a JSON array, Gson throws
                                // JsonSyntaxException, which this method does not catch.
                                val toJson = Gson().toJson(resp.data)
                                val agentOrders = Gson().fromJson(
                                    toJson,
                                    Array<AgentOrder>::class.java
                                )
                                // Gson returns null when the text is a JSON null. In that case the
                                // old orders stay in place, while the view changes below still run
                                // and show the list.
                                if (null != agentOrders) {
                                    // Clearing and refilling keeps the same list object, so any
                                    // holder of this reference sees the new orders. Example: 3 old
                                    // orders and a response with 2 leave exactly those 2, in
                                    // response order.
                                    mAgentOrderList.clear()
                                    mAgentOrderList.addAll(agentOrders)
                                }

                                // 设置recyclerView显示
                                binding.recyclerList?.visibility = View.VISIBLE

                                // 设置错误显示
                                binding.flError?.visibility = View.GONE
                            } else {
                                // The field gets a new empty list, and showErrorView receives 700;
                                // the visibility changes of the success path do not run in this
                                // branch.
                                mAgentOrderList = ArrayList<AgentOrder>()

                                //显示错误情况
                                showErrorView(700)
                            }
                        }
                        else -> {
                            // Non-200 codes are shown as a toast only, without touching the error
                            // view, unlike the corp stream which passes the code to showErrorView.
                            ToastUtils.showShort(resp.msg)
                        }
                    }
                }

                // Any Throwable from the stream is shown through showErrorView with 600; no toast
                // is raised and mAgentOrderList keeps its last contents.
                override fun onError(e: Throwable) {
                    //直接显示错误情况
                    showErrorView(600)
                }

                // Completion needs no handling; whatever the last onNext put on screen stays.
                override fun onComplete() {}
            })


        // Same threading as the order stream: IO thread upstream, main thread for onNext, so
        // mAgentCorpList and the bucket map are only written on the main thread.
        observableAgentCorpBeanList.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<BaseResponse<Any>> {
                override fun onSubscribe(d: Disposable) {}

                // A non-200 code goes to showErrorView with the server's own code. A 200 with null
                // data changes nothing: Gson serializes null as the text null, which parses back
                // to a null array, so the null check below skips every update and the old groups
                // stay.
                override fun onNext(resp: BaseResponse<Any>) {
                    if (resp.code == 200) {
                        // The try wraps both the conversion and the grouping, and only
                        // JSONException is caught; in that case the stack trace is printed and the
                        // fields keep whatever state they reached.
                        try {
                            // Same Gson round trip as the order stream, turning the untyped data
                            // into an AgentCorpBean array.
                            val toJson = Gson().toJson(resp.data)
                            val agentCorps = Gson().fromJson(
                                toJson,
                                Array<AgentCorpBean>::class.java
                            )
                            // Nothing below runs for a null array, so neither mAgentCorpList nor
                            // the bucket map is replaced.
                            if (null != agentCorps) {
                                // The flat list is refilled in place before grouping, because the
                                // loop below reads corps from it by index.
                                mAgentCorpList.clear()
                                mAgentCorpList.addAll(agentCorps)

                                // This local map has the same name as the field and shadows it
                                // inside this block. That is why the final assignment must use
                                // this@ProxyerFrament; without the label it would target this val
                                // and fail to compile.
                                val mAgentGSSXTitleCorpMapWrapper =
                                    HashMap<Int, ArrayList<AgentCorpBeanWrapper>>()
                                //先为每个首字母建立空列表
                                for (i in 0..25) {
                                    // Every index 0 to 25 starts with an empty list, so each
                                    // letter has a bucket before any corp is placed, and the
                                    // compaction loop can read all 26 keys.
                                    mAgentGSSXTitleCorpMapWrapper[i] =
                                        ArrayList<AgentCorpBeanWrapper>()
                                }
                                // Corps are walked in server order, so within each bucket they
                                // keep that order. An initial that is not exactly one uppercase
                                // letter A to Z, such as a lowercase letter, a digit, an empty
                                // string or null, matches no branch; that corp is then left out of
                                // the map while it stays in mAgentCorpList.
                                for (i in 0 until mAgentCorpList.size) {
                                    // The bucket index is the letter's place in the alphabet
                                    // counted from 0: A is 0, B is 1 and Z is 25. For example, a
                                    // corp whose initial is M lands in bucket 12.
                                    val pinyin = mAgentCorpList[i].initial
                                    when (pinyin) {
                                        "A" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(0)) {
                                            // Every corp is wrapped with isSelect = false, so all
                                            // grouped entries start unselected after each refresh;
                                            // selections made in the previous map are not carried
                                            // over.
                                            mAgentGSSXTitleCorpMapWrapper[0]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[0] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[0]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        }
                                        "B" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(1)) {
                                            // B goes to index 1; each letter branch differs only
                                            // in this index and otherwise builds the wrapper the
                                            // same way.
                                            mAgentGSSXTitleCorpMapWrapper[1]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[1] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[1]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        }
                                        "C" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(2)) {
                                            mAgentGSSXTitleCorpMapWrapper[2]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[2] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[2]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        }
                                        "D" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(3)) {
                                            mAgentGSSXTitleCorpMapWrapper[3]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[3] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[3]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        }
                                        "E" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(4)) {
                                            mAgentGSSXTitleCorpMapWrapper[4]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[4] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[4]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        }
                                        "F" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(5)) {
                                            mAgentGSSXTitleCorpMapWrapper[5]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[5] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[5]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        }
                                        "G" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(6)) {
                                            mAgentGSSXTitleCorpMapWrapper[6]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[6] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[6]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        }
                                        "H" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(7)) {
                                            mAgentGSSXTitleCorpMapWrapper[7]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[7] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[7]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        }
                                        "I" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(8)) {
                                            mAgentGSSXTitleCorpMapWrapper[8]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[8] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[8]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        }
                                        "J" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(9)) {
                                            mAgentGSSXTitleCorpMapWrapper[9]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[9] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[9]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        }
                                        "K" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(10)) {
                                            // K uses index 10; letters from here on keep the same
                                            // pattern, the index always being the letter's offset
                                            // from A.
                                            mAgentGSSXTitleCorpMapWrapper[10]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[10] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[10]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        }
                                        "L" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(11)) {
                                            mAgentGSSXTitleCorpMapWrapper[11]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[11] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[11]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        }
                                        "M" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(12)) {
                                            // M is index 12, the bucket used in the worked example
                                            // above.
                                            mAgentGSSXTitleCorpMapWrapper[12]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[12] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[12]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        }
                                        "N" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(13)) {
                                            mAgentGSSXTitleCorpMapWrapper[13]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[13] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[13]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        }
                                        "O" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(14)) {
                                            mAgentGSSXTitleCorpMapWrapper[14]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[14] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[14]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        }
                                        "P" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(15)) {
                                            mAgentGSSXTitleCorpMapWrapper[15]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[15] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[15]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        }
                                        "Q" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(16)) {
                                            mAgentGSSXTitleCorpMapWrapper[16]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[16] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[16]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        }
                                        "R" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(17)) {
                                            mAgentGSSXTitleCorpMapWrapper[17]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[17] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[17]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        }
                                        "S" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(18)) {
                                            mAgentGSSXTitleCorpMapWrapper[18]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[18] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[18]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        }
                                        "T" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(19)) {
                                            // T maps to index 19, six letters after N at 13.
                                            mAgentGSSXTitleCorpMapWrapper[19]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[19] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[19]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        }
                                        "U" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(20)) {
                                            mAgentGSSXTitleCorpMapWrapper[20]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[20] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[20]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        }
                                        "V" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(21)) {
                                            mAgentGSSXTitleCorpMapWrapper[21]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[21] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[21]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        }
                                        "W" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(22)) {
                                            mAgentGSSXTitleCorpMapWrapper[22]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[22] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[22]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        }
                                        "X" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(23)) {
                                            mAgentGSSXTitleCorpMapWrapper[23]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[23] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[23]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        }
                                        "Y" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(24)) {
                                            mAgentGSSXTitleCorpMapWrapper[24]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[24] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[24]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        }
                                        "Z" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(25)) {
                                            // Z is the last bucket, index 25, matching the upper
                                            // end of the 0..25 ranges used for the initial fill
                                            // and the compaction.
                                            mAgentGSSXTitleCorpMapWrapper[25]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[25] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[25]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isSelect = false
                                                    )
                                                )
                                        }
                                    }
                                }

                                //删除size=0的情况,并接受更新
                                val map1 =
                                    HashMap<Int, ArrayList<AgentCorpBeanWrapper>>()
                                // count is the next free key in map1. It advances only when a
                                // non-empty bucket is copied, so keys in map1 are consecutive from
                                // 0.
                                var count = 0
                                // Example: initials A, A, C and Z give buckets 0 with two corps, 2
                                // with one and 25 with one. The loop yields map1 with key 0 for
                                // the two A corps, key 1 for the C corp and key 2 for the Z corp,
                                // so the key no longer tells which letter a bucket belongs to.
                                for (i in 0..25) {
                                    // Every key 0 to 25 was filled above, so the lookup never
                                    // yields null here and the !! on the next line does not throw;
                                    // only the size test decides whether a bucket is kept.
                                    if (mAgentGSSXTitleCorpMapWrapper[i]?.size != 0) {
                                        // The bucket list object itself is moved into map1, not
                                        // copied, so the local map and map1 share these lists
                                        // until the local goes out of scope.
                                        map1[count] = mAgentGSSXTitleCorpMapWrapper[i]!!
                                        count++
                                    }
                                }
                                // Publishes the compacted map to the field as a new instance. When
                                // every corp was left out or the array was empty, map1 is empty
                                // and replaces the previous groups.
                                this@ProxyerFrament.mAgentGSSXTitleCorpMapWrapper = map1
                            }
                        } catch (e: JSONException) {
                            // The stack trace is only printed; no toast or error view is shown for
                            // this case.
                            e.printStackTrace()
                        }
                    } else {
                        // The server's code is passed through unchanged, for example a response
                        // with code 500 calls showErrorView(500).
                        showErrorView(resp.code)
                    }
                }

                // Stream errors only raise a toast with the base_net_fail string; unlike the order
                // stream, the error view is not shown, and both corp fields keep their last
                // values.
                override fun onError(e: Throwable) {
                    ToastUtils.showShort(getString(R.string.base_net_fail))
                }

                // Completion needs no handling; the last published corp list and bucket map remain
                // in place.
                override fun onComplete() {}
            })

    }

}
