/*
 * Binds a list of agent records into recycler rows and handles each row's open, follow and chat
 * actions. dataBinding fills a row from dataList, which refreshData replaces and addData extends,
 * while mList is filled by the constructor and addData. A follow tap goes to
 * getAgentCareState, which reads the button's current label to choose toCare or toUncare. Each of
 * those sends a JSON body through the fragment's dataManager on the IO scheduler and restyles that
 * same button on the main thread from the response. An empty Constants.TOKEN sends follow and chat
 * taps to the login service instead of making any request.
 */
package com.velbeto.dongbaohui.proxyer.ui.adapter

import com.velbeto.dongbaohui.mylibrary.common.ext.getFragmentContext
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.app.Constants
import com.velbeto.dongbaohui.databinding.ItemProxyerBinding
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponse
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentRespData1
import com.velbeto.dongbaohui.mylibrary.base.BaseRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getCurrActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.proxyer.ui.fragment.ProxyerFrament
import com.velbeto.dongbaohui.proxyer.ui.ratingbar.BaseRatingBar
import com.velbeto.dongbaohui.proxyer.vm.ProxyerViewModel

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.json.JSONException

/**
 * The constructor copies the initial list into mList and keeps the view model and the fragment.
 * The fragment supplies the context for colors, drawables and toasts, the activity for login, and
 * the dataManager used for both follow requests.
 */
class ProxyerAdapter(list: ArrayList<AgentRespData1>, model: ProxyerViewModel, context: ProxyerFrament) :
    BaseRecyclerAdapter<ItemProxyerBinding>() {

    /**
     * Rows are counted and bound from this field, not from mList, and it stays null until
     * refreshData or addData runs.
     */
    private var dataList: List<AgentRespData1>? = null

    /**
     * Swaps in the new list by reference and redraws every row, so later changes to the caller's
     * list show up on the next bind.
     */
    fun refreshData(
        list: List<AgentRespData1>?){
        dataList = list
        notifyDataSetChanged()
    }

    /**
     * Reassigned on every bind, so it only ever refers to the row bound most recently.
     */
    lateinit var agentItemDataBinding: ItemProxyerBinding

    /**
     * Added to the start index in addData; this adapter has no header rows, so it stays 0.
     */
    private var mHeaderLayoutCount = 0

    /**
     * Holds the constructor's list plus everything passed to addData; getItemCount and dataBinding
     * do not read it.
     */
    private var mList = ArrayList<AgentRespData1>()

    /**
     * The default instance is replaced in init by the model passed to the constructor.
     */
    private var mModel: ProxyerViewModel = ProxyerViewModel()

    /**
     * The default instance is replaced in init; every color, drawable and toast in this adapter
     * resolves against this fragment's fragmentContext.
     */
    private var mContext: ProxyerFrament = ProxyerFrament()

    init {
        mList.addAll(list)
        mModel = model
        mContext = context
    }

    override fun getBind(view: View): ItemProxyerBinding {
        return ItemProxyerBinding.bind(view)
    }

    override fun getChildView(parent: ViewGroup, viewType: Int): View = parent.createView(R.layout.item_proxyer)

    /**
     * Everything below the binding assignment runs only when getBean returns a record for this
     * position, so a missing record leaves the row as it was last bound.
     */
    override fun dataBinding(binding: ItemProxyerBinding?, position: Int) {
        binding?.let {
            agentItemDataBinding = it
        }
        val bean = dataList.getBean(position)
        bean?.let {
            binding?.tvName?.text = it.nickName
            // A null distance shows a fixed text instead of a number; any other value is formatted
            // by getStringDimen.
            if (it.distanceCount == null)  {
                binding?.tvLocal?.text = "无法获取定位"
            }else{
                binding?.tvLocal?.text = getStringDimen( it.distanceCount ?: 0,)
            }
            // Builds one line of company, years of work and follower count joined by " | "; a null
            // company becomes an empty string, so the line then opens with the separator.
            SpanUtils.with(binding?.tvDest)
                .append(it.companyName ?: "")
                .append(" | ")
                .append("从业" +  it.workYears + "年").
                append(" | ")
                .append("${it.followCount}人关注")
                .create()

            // With an empty token the button always gets the red unfollow style, whatever the
            // record's follow flag says.
            if (Constants.TOKEN == "") {
                binding?.tvCare?.text = "+关注"
                binding?.tvCare?.setBackgroundColor(ContextCompat.getColor(
                    mContext.getFragmentContext(),
                    R.color.text_red
                ))
                binding?.tvCare?.setTextColor(ContextCompat.getColor(
                    mContext.getFragmentContext(),
                    R.color.white
                ))
                binding?.tvCare?.background = ContextCompat.getDrawable(
                    mContext.getFragmentContext(),
                    R.drawable.shape_care_red
                )

            } else {
                // Once a token exists, the server-provided follow flag picks the style: the
                // transparent followed look, or the red unfollow look.
                if (it.follow) {
                    binding?.tvCare?.text = "已关注"
                    binding?.tvCare?.setBackgroundColor(ContextCompat.getColor(
                        mContext.getFragmentContext(),
                        R.color.agent_care_bg_color
                    ))
                    binding?.tvCare?.setTextColor(ContextCompat.getColor(
                        mContext.getFragmentContext(),
                        R.color.agent_care_tx_color
                    ))
                    binding?.tvCare?.background = ContextCompat.getDrawable(mContext.getFragmentContext(), R.drawable.shape_care_trans)
                }else{
                    binding?.tvCare?.text = "+关注"
                    binding?.tvCare?.setBackgroundColor(ContextCompat.getColor(
                        mContext.getFragmentContext(),
                        R.color.text_red
                    ))
                    binding?.tvCare?.setTextColor(ContextCompat.getColor(
                        mContext.getFragmentContext(),
                        R.color.white
                    ))
                    binding?.tvCare?.background = ContextCompat.getDrawable(mContext.getFragmentContext(), R.drawable.shape_care_red)
                }
            }
            // The quote mark is only hidden here for an empty bio.
            if (TextUtils.isEmpty(it.bio)) {
                binding?.vDoubleQoutes?.visibility = View.GONE
            }

            // Visibility is set both ways here, so a recycled row that once had an empty bio shows
            // the text again.
            if (TextUtils.isEmpty(it.bio)) {
                binding?.tvContent?.visibility = View.GONE
            }else{
                binding?.tvContent?.visibility = View.VISIBLE

            }
            binding?.tvContent?.text = it.bio
            // A tap anywhere on the row hands its position to block; single debouncing lets a
            // burst of quick taps fire once.
            ClickUtils.applySingleDebouncing(binding?.root) {
                block(position)
            }

            // The follow button passes this row's own TextView to getAgentCareState, so the
            // response restyles the same view that was tapped.
            ClickUtils.applySingleDebouncing(binding?.tvCare) {
                Log.i("ProxyerAdapter", "dataBinding?.tvCare onClicked.bean.agentId="+  bean.agentId)

                // With an empty token no request is built; the login service is opened from the
                // fragment's current activity.
                if (Constants.TOKEN == ""){
                    RouterManager.build().loginService?.login(mContext.getCurrActivity() as Activity)
                }else{
                    binding?.tvCare?.let { tvCare ->
                        getAgentCareState(position, tvCare, bean.agentId)
                    }
                }
            }

            ClickUtils.applySingleDebouncing(binding?.starBar) {
                Log.i("dailiren", "starBar")
            }

            // Loads the avatar as a bitmap, allowing the memory cache and keeping the decoded
            // resource on disk, into the image view itself, so a recycled row's earlier load is cancelled.
            binding?.ivHead?.let { ivHead ->
                Glide.with(ivHead.context)
                    .asBitmap()
                    .load(bean.avatarUrl )
                    .apply(
                        RequestOptions()
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    )
                    .into(ivHead)
            }
          // Writes the reported rating back onto the bar that sent it and allows clearing, before
          // the reset below.
          binding?.starBar?.setOnRatingChangeListener(object : BaseRatingBar.OnRatingChangeListener {
                override fun onRatingChange(ratingBar: BaseRatingBar?, rating: Float, fromUser: Boolean) {
                    Log.i(TAG, "showRating.buildRatingBar:ratingBar=" + ratingBar + ",rating=" + rating + ",fromUser= "+fromUser)
                     ratingBar?.rating = rating
                     ratingBar?.setClearRatingEnabled(true)
                     // the displayed rating is always reset to full stars
                     binding?.starBar?.rating = 5F
                 }
             })

            binding?.starBar?.setOnClickListener {
                Log.i(TAG, "starBar on clicked...")
            }
            binding?.starBar?.refreshDrawableState()

            // The chat icon also needs a token; with one it opens the IM route and passes this
            // record's imId under "key_im_id".
            ClickUtils.applySingleDebouncing(binding?.ivChart) {
                if (Constants.TOKEN ==  "") {
                    RouterManager.build().loginService?.login(mContext.getCurrActivity() as Activity)
                }else {
                    ARouter.getInstance().build("/immodule/SecondActivity").with(Bundle().apply {
                        putString("key_im_id", bean.imId)
                    }).navigation()
                }
            }
            ClickUtils.applySingleDebouncing(binding?.starBar) {
                Log.i("dailiren", "starBar")
            }
        }
    }

    /**
     * Shortens names longer than six characters to their first five plus an ellipsis: "abcdefg"
     * (7) gives "abcde...", while "abcdef" (6) is returned unchanged.
     */
    fun processName(name: String): String {
        var nameStr = name
        if (name.length > 6) {
            nameStr = "" + name.substring(0, 5) + "..."
        }
        return nameStr
    }

    /**
     * Counts dataList, which refreshData replaces and addData extends.
     */
    override fun getItemCount(): Int {
        return dataList.getSize()
    }

    /**
     * Does nothing until setOnClickListener replaces it; the row tap in dataBinding calls it with
     * the bound position.
     */
    var block: (position: Int) -> Unit = { _ -> }

    /**
     * Holds the callback stored by setOnCareClickListener, with a do-nothing default.
     */
    var careBlock: (position: Int, tv: AppCompatTextView) -> Unit = { _, _ -> }

    fun setOnClickListener(block: (position: Int) -> Unit) {
        this.block = block
    }

    fun setOnCareClickListener(block: (position: Int, tv: AppCompatTextView) -> Unit) {
        this.careBlock = block
    }

    /**
     * Appends to the shown rows and starts the insert at their old count: with 10 rows, adding 5
     * gives 15 - 5 = 10 and a range of 5.
     */
    open fun addData(newData: ArrayList<AgentRespData1>) {
        mList.addAll(newData)
        dataList = dataList.orEmpty() + newData
        notifyItemRangeInserted(dataList.getSize() - newData.size + this.mHeaderLayoutCount, newData.size)
    }

    /**
     * Always redraws everything; the size argument only decides whether a second redraw follows,
     * when it equals mList.size.
     */
    open fun compatibilityDataSizeChanged(size: Int) {
        notifyDataSetChanged()
        if (size == mList.size) {
            notifyDataSetChanged()
        }
    }


    /**
     * Builds the request body and then picks the direction from the button's current label, not
     * from the record's follow flag.
     */
    fun getAgentCareState(position: Int, tv: AppCompatTextView, agentId:Long) {
        Log.i(TAG, "getAgentCareState, pos:" + position)
        val jsonObj = JSONObject()
        try {
            // The body carries one key, followUid, set to the agent id; both the follow and
            // unfollow calls receive this same JSON.
            jsonObj["followUid"] = agentId
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Without a token no request is sent; the button is only reset to the red unfollow style.
        if (Constants.TOKEN == "") {
            tv.text = "+关注"
            tv.setBackgroundColor(
                ContextCompat.getColor(
                    mContext.getFragmentContext(), R.color.text_red
                )
            )
            tv.setTextColor(
                ContextCompat.getColor(
                    mContext.getFragmentContext(), R.color.white
                )
            )
            tv.background = ContextCompat.getDrawable(
                mContext.getFragmentContext(), R.drawable.shape_care_red
            )
        } else {
            // "+关注" leads to a follow request and "已关注" to an unfollow request; any other label
            // sends nothing.
            if (tv.text?.equals("+关注") == true) {
                val json = jsonObj.toJSONString()
                toCare(tv, json, dataList.getBean(position))
            } else if (tv.text?.equals("已关注") == true) {
                val json = jsonObj.toJSONString()
                toUncare(tv, json, dataList.getBean(position))
            }
        }

    }

    /**
     * Sends the follow request. The fragment's dataManager must be non-null here, because its
     * result is forced with !!.
     */
    fun toCare(tvCare:AppCompatTextView, json:String, bean: AgentRespData1?) {
        val observableCareState = mContext.dataManager?.getAgentCareState(json)
        // The call runs on the IO scheduler and its results come back on the main thread, where
        // the button views can be changed.
        observableCareState!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse<Any>> {
                override fun onSubscribe(d: Disposable) {
                    Log.e(TAG, "observableCareState onSubscribe 111")
                }

                override fun onNext(resp: BaseResponse<Any>) {
                    Log.e(TAG, "observableCareState onNext 111: " + Gson().toJson(resp.msg))
                    if (resp != null) {
                        // Known failure messages are checked before the response code; each one
                        // only shows a toast and leaves the button as it was.
                        when {
                            resp.msg == "未登录" -> {
                                Toast.makeText(
                                    mContext.getFragmentContext(), "您还没登录，请先登录.", Toast.LENGTH_SHORT
                                ).show()
                            }
                            resp.msg == "用户不可关注自己" -> {
                                Toast.makeText(
                                    mContext.getFragmentContext(),
                                    "用户不可关注自己!",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            resp.msg == "关注失败" -> {
                                Toast.makeText(
                                    mContext.getFragmentContext(),
                                    "关注失败!",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            else -> {
                                // Only code 200 changes the button; any other code with an
                                // unlisted message leaves it untouched.
                                when (resp.code) {
                                    200 -> {
                                        when {
                                            resp.msg == "未登录" ->
                                                Toast.makeText(
                                                    mContext.getFragmentContext(),
                                                    "您还没登录，请先登录.",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            // Only this success message switches to the followed
                                            // style; any other message with code 200 resets the
                                            // button to the red unfollow style.
                                            resp.msg == "关注成功" -> {
                                                bean?.follow = true
                                                tvCare.text = "已关注"
                                                tvCare.setBackgroundColor(
                                                    ContextCompat.getColor(
                                                        mContext.getFragmentContext(),
                                                        R.color.agent_care_bg_color
                                                    )
                                                )
                                                tvCare.setTextColor(
                                                    ContextCompat.getColor(
                                                        mContext.getFragmentContext(),
                                                        R.color.agent_care_tx_color
                                                    )
                                                )
                                                tvCare.background = ContextCompat.getDrawable(
                                                    mContext.getFragmentContext(),
                                                    R.drawable.shape_care_trans
                                                )
                                            }
                                            else -> {
                                                tvCare.text = "+关注"
                                                tvCare.setBackgroundColor(
                                                    ContextCompat.getColor(
                                                        mContext.getFragmentContext(),
                                                        R.color.text_red
                                                    )
                                                )
                                                tvCare.setTextColor(
                                                    ContextCompat.getColor(
                                                        mContext.getFragmentContext(),
                                                        R.color.white
                                                    )
                                                )
                                                tvCare.background = ContextCompat.getDrawable(
                                                    mContext.getFragmentContext(),
                                                    R.drawable.shape_care_red
                                                )
                                            }
                                        }
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onComplete() {
                    Log.i(TAG, "observableCareState onComplete")
                }

                // Errors are only logged, so the label stays as it was and the next tap repeats
                // the same request direction.
                override fun onError(e: Throwable) {
                    Log.e(TAG, "getAgentCareState onError. e=$e")
                }
            })
    }

    /**
     * Mirror of toCare for unfollowing: same threading and message checks, with the two button
     * styles swapped.
     */
    fun toUncare(tvCare:AppCompatTextView, json:String, bean: AgentRespData1?){
        val observableCareState = mContext.dataManager?.getAgentUnCareState(json)
        observableCareState!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<BaseResponse<Any>> {
                override fun onSubscribe(d: Disposable) {
                    Log.e(TAG, "observableCareState onSubscribe 111")
                }

                override fun onNext(resp: BaseResponse<Any>) {
                    Log.e(TAG, "observableUnCareState onNext 111: " + Gson().toJson(resp.msg))

                    if (resp != null) {
                        when {
                            resp.msg == "未登录" -> {
                                Toast.makeText(
                                    mContext.getFragmentContext(),
                                    "您还没登录，请先登录.",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            resp.msg == "用户不可关注自己" -> {
                                Toast.makeText(
                                    mContext.getFragmentContext(),
                                    "用户不可关注自己!",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            // This failure message is checked alongside the shared not-logged-in
                            // and cannot-follow-self messages, and it also only produces a toast.
                            resp.msg == "取消关注失败" -> {
                                Toast.makeText(
                                    mContext.getFragmentContext(),
                                    "取消关注失败!",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            else -> {
                                when (resp.code) {
                                    200 -> {
                                        when {
                                            // The unfollow success message restores the red
                                            // unfollow style; any other message with code 200
                                            // keeps the followed style.
                                            resp.msg == "取消关注成功" -> {
                                                bean?.follow = false
                                                tvCare.text = "+关注"
                                                tvCare.setBackgroundColor(
                                                    ContextCompat.getColor(
                                                        mContext.getFragmentContext(),
                                                        R.color.text_red
                                                    )
                                                )
                                                tvCare.setTextColor(
                                                    ContextCompat.getColor(
                                                        mContext.getFragmentContext(),
                                                        R.color.white
                                                    )
                                                )
                                                tvCare.background = ContextCompat.getDrawable(
                                                    mContext.getFragmentContext(),
                                                    R.drawable.shape_care_red
                                                )

                                            }
                                            else -> {
                                                tvCare.text = "已关注"
                                                tvCare.setBackgroundColor(
                                                    ContextCompat.getColor(
                                                        mContext.getFragmentContext(),
                                                        R.color.agent_care_bg_color
                                                    )
                                                )
                                                tvCare.setTextColor(
                                                    ContextCompat.getColor(
                                                        mContext.getFragmentContext(),
                                                        R.color.agent_care_tx_color
                                                    )
                                                )
                                                tvCare.background = ContextCompat.getDrawable(
                                                    mContext.getFragmentContext(),
                                                    R.drawable.shape_care_trans
                                                )
                                            }
                                        }
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onComplete() {
                    Log.i(TAG, "observableCareState onComplete")
                }

                // As in toCare, a failed request only logs, and the button keeps its followed
                // label.
                override fun onError(e: Throwable) {
                    Log.e(TAG, "getAgentCareState onError. e=$e")
                }
            })

    }

    /**
     * Distances above 1000 use whole kilometres by integer division, so 2500 gives "距您2km", while
     * exactly 1000 stays "距您1000m".
     */
    private fun getStringDimen(m:Int):String{
        return if(m>1000) "距您${m/1000}km" else "距您${m}m"
    }

    companion object{
        /**
         * Log tag shared by most of this adapter's log calls.
         */
        const val TAG = "ProxyerAdapter"
    }

    }
