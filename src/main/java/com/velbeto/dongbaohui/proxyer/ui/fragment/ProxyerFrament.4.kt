/*
 * Fetches a list of agent corporations through DataManager on an IO thread and handles the result
 * on the main thread. The untyped response body is turned back into AgentCorpBean objects by
 * writing it to JSON with Gson and parsing that text again. The beans are stored in mAgentCorpList
 * and grouped into buckets keyed 0 to 25 by each bean's initial letter. Empty buckets are then
 * dropped and the rest renumbered from zero. Failures and empty results choose between a short
 * toast, when earlier data is still held, and showErrorView, when nothing is loaded.
 * reGetGSSXListData is the only entry point and may be called repeatedly; each successful call
 * replaces the cached list contents and the grouped map.
 */
package com.velbeto.dongbaohui.proxyer.ui.fragment

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponse
import com.velbeto.dongbaohui.mvp.model.source.DataManager
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentCorpBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentCorpBeanWrapper
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentRespData1
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException

/**
 * Relies on _mActivity, binding and showErrorView, none of which are declared in this class; every
 * use of them below happens on the main thread because of observeOn at 43.
 */
class ProxyerFrament : BaseFragment() {

    /**
     * Built on first access, so _mActivity is read the first time reGetGSSXListData runs, not when
     * the fragment is constructed. The same DataManager instance is reused by every later call.
     */
    private val dataManager: DataManager by lazy {
        DataManager(_mActivity)
    }

    /**
     * The simple class name of the runtime instance, used only as the log tag in onComplete.
     */
    private val TAG: String = this::class.java.simpleName
    private var list: ArrayList<AgentRespData1> = ArrayList()

    /**
     * Flat copy of the last parsed corporation array. Besides feeding the grouping, its size picks
     * the failure style. When it holds entries, failures show a toast and leave the current
     * content alone. When it is empty, a full error view is shown instead.
     */
    private var mAgentCorpList: ArrayList<AgentCorpBean> = ArrayList()
    /**
     * Result of the last grouping. Keys run 0 to n-1 with no gaps, one per letter that had at
     * least one corporation, in A-to-Z order, and each value holds wrappers built with a false
     * flag. Example: beans with initials B, B and D give {0: [B1, B2], 1: [D1]}. On success the
     * field gets a new map rather than being changed in place, so a holder of the old reference
     * keeps the previous grouping.
     */
    private var mAgentGSSXTitleCorpMapWrapper: HashMap<Int, ArrayList<AgentCorpBeanWrapper>> =
        HashMap<Int, ArrayList<AgentCorpBeanWrapper>>()

    /**
     * Reassigned on every reGetGSSXListData call before subscribing, so it always refers to the
     * latest request. Reading it before the first call throws, as lateinit requires.
     */
    private lateinit var observableAgentCorpBeanList: Observable<BaseResponse<Any>>

    /**
     * 重新GetGSSXData
     */
    fun reGetGSSXListData() {
        // The !! turns a null return from getAgentCorpChooseList into a NullPointerException
        // thrown right here. No Observer callback runs in that case, so neither a toast nor the
        // error view appears.
        observableAgentCorpBeanList = dataManager.getAgentCorpChooseList()!!
        // The request runs on the RxJava IO scheduler and every callback is delivered on the
        // Android main thread. This is what lets onNext and onError change view visibility and
        // show toasts directly. Each ?. here is applied to a returned Observable, so no step of
        // the chain is skipped.
        observableAgentCorpBeanList.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<BaseResponse<Any>> {
                // The Disposable is not kept, so nothing in this class can cancel the request once
                // it has started.
                override fun onSubscribe(d: Disposable) {

                }

                // Picks one of three outcomes. A ConnectException always gives the network-error
                // toast, even when nothing has been loaded. Any other failure gives a data-error
                // toast when a previous list is held, or the error view with the fixed value 504
                // when none is.
                override fun onError(e: Throwable) {
                    if (e is ConnectException) {
                        // Shown whatever mAgentCorpList holds, so a connection failure never
                        // switches the screen to the error view.
                        ToastUtils.showShort(getString(R.string.base_net_error))
                    } else {
                        // A non-empty mAgentCorpList means earlier content is present, so a toast
                        // is enough and the visible views stay as they were.
                        if (mAgentCorpList != null && mAgentCorpList.size > 0) {
                            ToastUtils.showShort(getString(R.string.base_net_data_error))
                        } else {
                            // Reached when nothing has been parsed yet, or when the last
                            // successful response held an empty array, since that leaves
                            // mAgentCorpList empty.
                            showErrorView(504)
                        }
                    }
                }

                // Logs only; every state change happens in onNext, which RxJava delivers before
                // onComplete.
                override fun onComplete() {
                    Log.i(TAG, "onComplete")
                }

                // Checks one response through a chain of tests: code 200, non-null data, non-empty
                // JSON text and a non-null parsed array. Each failed test falls back to a toast
                // when mAgentCorpList already has entries, or to showErrorView otherwise. A
                // non-200 code passes the response code itself to showErrorView, whatever data is
                // cached.
                override fun onNext(resp: BaseResponse<Any>) {
                    // Any other code skips all parsing and goes straight to
                    // showErrorView(resp.code) at 652.
                    if (resp.code == 200) {
                        if (resp.data != null) {
                            // resp.data is typed Any, so it is written back to JSON text here and
                            // then parsed as a typed array at 71. This works for any data value
                            // whose JSON form is an array of objects matching AgentCorpBean.
                            val dataResponse = Gson().toJson(resp.data)
                            // Empty JSON text is handled like a null parse result: a toast at 639
                            // if a list is cached, otherwise showErrorView(700) at 641.
                            if (!TextUtils.isEmpty(dataResponse)) {
                                // Parsed as an array class instead of a generic List, so Gson can
                                // read the element type from the class alone without a TypeToken.
                                var tmpAgentCorpBean = Gson().fromJson(
                                    dataResponse,
                                    Array<AgentCorpBean>::class.java
                                )
                                // fromJson yields null when the JSON text is a null literal; that
                                // case takes the branch at 631 and leaves both the cached list and
                                // the map untouched.
                                if (tmpAgentCorpBean != null) {
                                    // Shows refreshLayout and hides flError as soon as a non-null
                                    // array arrives, even an empty one, before any grouping is
                                    // done.
                                    binding.refreshLayout.visibility = View.VISIBLE
                                    binding.flError.visibility = View.GONE
                                    // Clearing and then calling addAll keeps the same ArrayList
                                    // instance, so any holder of mAgentCorpList sees the new
                                    // contents. An empty array leaves it empty, and the grouping
                                    // below then produces an empty map.
                                    mAgentCorpList.clear()
                                    mAgentCorpList.addAll(tmpAgentCorpBean)
                                    // Built locally and only assigned to the field at 629, so the
                                    // field never refers to a half-filled map.
                                    val tmpGSSXTitleCorpMapWrapper =
                                        HashMap<Int, ArrayList<AgentCorpBeanWrapper>>()

                                    // Creates an empty bucket for all 26 keys up front. This makes
                                    // the key tests below always true and lets the compaction loop
                                    // at 622 read every key from 0 to 25.
                                    for (i in 0..25) {
                                        tmpGSSXTitleCorpMapWrapper[i] = ArrayList()
                                    }

                                    // Bucket index of the current letter; each when branch sets it
                                    // before using it.
                                    var i = 0
                                    // Guards the loop for an empty list; with no items the map
                                    // keeps its 26 empty buckets, and compaction turns that into
                                    // an empty map.
                                    if (mAgentCorpList.size-1>=0){
                                        // Walks the parsed array in order, so within each bucket
                                        // the corporations keep the order of the array.
                                        for (item in 0..mAgentCorpList.size-1) {
                                            // Compares initial exactly against the single
                                            // uppercase letters A to Z, mapping A to 0 through Z
                                            // to 25. Any other value, such as a lowercase letter,
                                            // a digit or an empty string, falls to the else
                                            // branch. Such a corporation is left out of every
                                            // bucket, though it stays in mAgentCorpList.
                                            when (mAgentCorpList[item].initial) {
                                                "A" -> {
                                                    // Bucket 0 before compaction. Since the A bucket is
                                                    // checked first at 622, a non-empty A list always
                                                    // ends at key 0.
                                                    i = 0
                                                    // Always true after the prefill at 83, so entries go
                                                    // through the add branch; the else branch creates
                                                    // the bucket first whenever a key is absent.
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        // Wraps the bean with false as the second
                                                        // constructor argument; every branch below uses the
                                                        // same value, so all wrappers start alike after each
                                                        // reload.
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        // Puts a new empty list under the key before adding,
                                                        // so the ?.add call that follows finds a list and
                                                        // does not skip the entry.
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "B" -> {
                                                    // Key 1 before compaction. If no initial is A, the A
                                                    // bucket is dropped at 623 and this list becomes key
                                                    // 0 in mAgentGSSXTitleCorpMapWrapper.
                                                    i = 1
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "C" -> {
                                                    // Key 2 before compaction. Its final key is 2 minus
                                                    // the number of empty buckets among A and B, so with
                                                    // A empty and B filled it lands at 1.
                                                    i = 2
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "D" -> {
                                                    // Key 3. For a list holding only C and D initials,
                                                    // the stored map is {0: C list, 1: D list}.
                                                    i = 3
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "E" -> {
                                                    // Key 4. After compaction its key equals how many of
                                                    // A to D had at least one entry, for example 2 if
                                                    // only B and D did.
                                                    i = 4
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "F" -> {
                                                    // Key 5. A list where every initial is F gives a
                                                    // stored map with the single key 0.
                                                    i = 5
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "G" -> {
                                                    // Key 6. Each G corporation is added to the end of
                                                    // this bucket, so repeated Gs keep their array
                                                    // order: G1 then G2 stays [G1, G2].
                                                    i = 6
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "H" -> {
                                                    // Key 7. The bucket exists from the prefill, so the
                                                    // first H entry takes the add branch just like every
                                                    // later one.
                                                    i = 7
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "I" -> {
                                                    i = 8
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "J" -> {
                                                    i = 9
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "K" -> {
                                                    // Key 10. Each corporation lands in at most one
                                                    // bucket, since an item matches only one branch of
                                                    // the when.
                                                    i = 10
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "L" -> {
                                                    // Key 11. If only A, F and L have entries, those
                                                    // three lists end at keys 0, 1 and 2.
                                                    i = 11
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "M" -> {
                                                    // Key 12. Its final key can be anything from 0 to
                                                    // 12, depending on how many earlier letters are
                                                    // empty.
                                                    i = 12
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "N" -> {
                                                    // Key 13. Bucket size has no limit here: ten N
                                                    // entries give one list of ten wrappers.
                                                    i = 13
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "O" -> {
                                                    // Key 14. As in every branch, the wrapper flag is
                                                    // false, so a reload resets every entry to that
                                                    // state.
                                                    i = 14
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "P" -> {
                                                    // Key 15. If P and A are the only non-empty letters,
                                                    // P ends at key 1.
                                                    i = 15
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "Q" -> {
                                                    // Key 16. Duplicates are not merged: two equal beans
                                                    // with initial Q produce two wrappers in this
                                                    // bucket.
                                                    i = 16
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "R" -> {
                                                    // Key 17. Its final key equals 17 minus the count of
                                                    // empty buckets from A to Q.
                                                    i = 17
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "S" -> {
                                                    // Key 18. With entries under S and T only, S ends at
                                                    // key 0 and T at key 1.
                                                    i = 18
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "T" -> {
                                                    // Key 19. The bean passed to each wrapper is the
                                                    // element read from mAgentCorpList at this index.
                                                    i = 19
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "U" -> {
                                                    // Key 20. If all 26 letters have entries, no bucket
                                                    // is dropped and every final key equals its letter
                                                    // index, so U stays at 20.
                                                    i = 20
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "V" -> {
                                                    // Key 21. The else branch below creates the list
                                                    // first and then adds, so the entry is stored either
                                                    // way.
                                                    i = 21
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "W" -> {
                                                    // Key 22. Only initial decides whether this branch
                                                    // runs; no other field of the bean is examined.
                                                    i = 22
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "X" -> {
                                                    // Key 23. A list with only X and Z initials gives
                                                    // final keys 0 and 1.
                                                    i = 23
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "Y" -> {
                                                    // Key 24, the second-to-last bucket read by the
                                                    // compaction loop.
                                                    i = 24
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "Z" -> {
                                                    // Key 25, the last key created at 83 and the last
                                                    // one read at 622, so a Z list always comes last in
                                                    // the stored map.
                                                    i = 25
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                else -> {

                                                }
                                            }
                                        }
                                    }

                                    // 去除空数据
                                    val rebuildGSSXTitleCorpMapWrapper =
                                        HashMap<Int, ArrayList<AgentCorpBeanWrapper>>()
                                    // Next free key in the compacted map; when the loop ends it
                                    // equals the number of letters that had entries.
                                    var ii = 0
                                    // Reads keys in ascending order, so letters keep alphabetical
                                    // order after renumbering.
                                    for (j in 0..25) {
                                        // Every key from 0 to 25 exists after the prefill, so the
                                        // ?. never gives null here and only empty buckets are
                                        // skipped. Example: buckets A=2, B=0, C=1 give keys 0 and
                                        // 1, holding the A and C lists.
                                        if (tmpGSSXTitleCorpMapWrapper[j]?.size != 0) {
                                            // Stores the same list object built above, not a copy.
                                            rebuildGSSXTitleCorpMapWrapper[ii] =
                                                tmpGSSXTitleCorpMapWrapper[j]!!
                                            ii++
                                        }
                                    }
                                    // Assigned only after both the list and the compacted map are
                                    // complete; this method notifies no adapter or view of the new
                                    // map.
                                    mAgentGSSXTitleCorpMapWrapper = rebuildGSSXTitleCorpMapWrapper
                                } else {
                                    // Reached when Gson returns null. A cached list keeps the
                                    // screen and shows the network-error toast; otherwise
                                    // showErrorView receives 700.
                                    if (mAgentCorpList != null && mAgentCorpList.size > 0) {
                                        ToastUtils.showShort(getString(R.string.base_net_error))
                                    } else {
                                        showErrorView(700)
                                    }
                                }
                            } else {
                                // Empty JSON text takes the same two outcomes as a null parse
                                // result at 631.
                                if (mAgentCorpList != null && mAgentCorpList.size > 0) {
                                    ToastUtils.showShort(getString(R.string.base_net_error))
                                } else {
                                    showErrorView(700)
                                }
                            }
                        } else {
                            // Code 200 with null data uses the data-empty toast when a list is
                            // already held, unlike the parse failures, which use the network-error
                            // toast.
                            if (mAgentCorpList != null && mAgentCorpList.size > 0) {
                                ToastUtils.showShort(getString(R.string.base_net_data_empty))
                            } else {
                                // With nothing loaded, null data shows the error view with 700,
                                // the same value as the parse failures above.
                                showErrorView(700)
                            }
                        }
                    } else {
                        // A non-200 code always goes to the error view, with the code passed
                        // through unchanged, even when earlier data is cached.
                        showErrorView(resp.code)
                    }
                }

            })
    }
}
