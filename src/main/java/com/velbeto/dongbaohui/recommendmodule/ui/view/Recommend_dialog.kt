/*
 * Shows two bottom-sheet dialogs for a product: one lists consultants with chat and profile
 * actions, and one lists product-comparison history that opens a comparison page. Each dialog
 * function gets CommunityRecommendViewModel through Koin's viewModel() on the activity and starts
 * its request. In onBindView it wires the adapters and registers an IStateObserver on the matching
 * LiveData, which either fills a list or installs an empty/error view. That view is built by
 * setLayoutError, whose reload button sends the same request again. Consultant requests wait for a
 * location callback and are sent only when a user is logged in.
 */
package com.velbeto.dongbaohui.recommendmodule.ui.view

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CustomHelloMessage
import com.velbeto.dongbaohui.mylibrary.api.bean.CustomImCardMessage
import com.velbeto.dongbaohui.mylibrary.api.bean.H5JumpNativeBean
import com.velbeto.dongbaohui.mylibrary.api.bean.LocationBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductAgentBean
import com.velbeto.dongbaohui.mylibrary.api.bean.RecommendProductBean
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.contant.URLContant
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.intercepter.LoginNavigationCallbackImpl
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.tools.LocationUtils
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDirectionDecoration
import com.velbeto.dongbaohui.recommendmodule.R
import com.velbeto.dongbaohui.recommendmodule.databinding.RecommendILayoutErrorBinding
import com.velbeto.dongbaohui.recommendmodule.ui.adapter.RecommendCompareHistoryAdapter
import com.velbeto.dongbaohui.recommendmodule.ui.adapter.RecommendInsuranceConsultantAdapter
import com.velbeto.dongbaohui.recommendmodule.ui.view.dialog.RecommendDialog
import com.velbeto.dongbaohui.recommendmodule.viewmodel.CommunityRecommendViewModel
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.ref.WeakReference

/**
 * The request goes out before the dialog is built, so a response can arrive before onBindView
 * registers the observer; LiveData still hands its current value to an observer when it becomes
 * active, so that response is not lost.
 */
fun showProductAgentDialog(activity: FragmentActivity, cardBean: CardBean?, pageName: String? = "") {
    val weakActivity = WeakReference(activity)
    // A lazy Koin delegate scoped to the activity, so repeated calls within one activity resolve
    // the same view model and share its LiveData.
    val model: CommunityRecommendViewModel by weakActivity.get()!!.viewModel()
    // consultantAdapter holds the recommended consultants (agentExist == 1); moreAdapter holds the
    // other list (agentExist == 0). Each response fills one and empties the other.
    val consultantAdapter = RecommendInsuranceConsultantAdapter()
    val moreAdapter = RecommendInsuranceConsultantAdapter()
    // A missing card or product falls back to an empty code, and the request is still sent with
    // it.
    val productCode = cardBean?.productCardVO?.productCode ?: ""
    // Page 1 with empty authorUid and resourceClassify; the reload button sends the same arguments
    // again.
    initInsuranceConsultantRequest(productCode, "", "", 1, model)
    // Written once by the pre-draw listener and read on every scroll. It stays 0 until either list
    // has data at a draw.
    var rvHeight = 0
    // Bottom-aligned, full-width sheet that closes on an outside touch; onBindView receives the
    // dialog and the inflated root and sets up everything below.
    RecommendDialog.Builder(activity)
        .setLayoutRes(R.layout.recommend_i_insurance_consultant)
        .setCanceledOnTouchOutside(true)
        .setGravity(Gravity.BOTTOM)
        .setWidthRatio(1.0f)
        .setAnimations(R.style.Animation_AppCompat_DropDownUp)
        .setBackgroundColor(ContextCompat.getColor(activity, R.color.base_f8f8f8))
        .onBindView { dialog, view ->
            val aivClose = view.findViewById<AppCompatImageView>(R.id.aiv_close)
            val atvTitle = view.findViewById<AppCompatTextView>(R.id.atv_title)
            atvTitle.text = cardBean?.productCardVO?.shortName
            val atvCompanyName = view.findViewById<AppCompatTextView>(R.id.atv_company_name)
            atvCompanyName.text = cardBean?.productCardVO?.companyShortName
            //可信赖的顾问
            val rvInsureConsultant = view.findViewById<RecyclerView>(R.id.rv_insure_consultant)
            // The adapters come from the enclosing function, so the LiveData observer and the
            // click listeners below act on the same instances the lists show.
            rvInsureConsultant.adapter = consultantAdapter
            rvInsureConsultant.addItemDecoration(
                SpacesItemDirectionDecoration(
                    6f,
                    6f,
                    6f,
                    6f
                )
            )
            val rvMoreInsureConsultant = view.findViewById<RecyclerView>(R.id.rv_more_consultant)
            rvMoreInsureConsultant.adapter = moreAdapter
            rvMoreInsureConsultant.addItemDecoration(
                SpacesItemDirectionDecoration(
                    6f,
                    6f,
                    6f,
                    6f
                )
            )
            // applyGlobalDebouncing ignores a second click that comes within the library's shared
            // debounce window, so a double tap cannot dismiss twice.
            ClickUtils.applyGlobalDebouncing(aivClose) {
                dialog.dismiss()
            }
            val atvTitleDesc = view.findViewById<AppCompatTextView>(R.id.atv_title_desc)
            val atvMoreDesc = view.findViewById<AppCompatTextView>(R.id.atv_more_desc)
            val cslLayout = view.findViewById<ConsecutiveScrollerLayout>(R.id.csl_layout)
            val llMoreTitleLayout = view.findViewById<LinearLayoutCompat>(R.id.ll_more_title_layout)
            val spaceTwo = view.findViewById<Space>(R.id.space_two)
            val spaceThree = view.findViewById<Space>(R.id.space_three)
            val spaceFour = view.findViewById<Space>(R.id.space_four)
            // Keeps running before every frame until either adapter has rows, then removes itself
            // and records the consultant list's height once. It records rvInsureConsultant's
            // height even when only moreAdapter has data. Returning true lets each frame draw.
            rvInsureConsultant.viewTreeObserver
                .addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        //获取View高度
                        if (!moreAdapter.data.isEmpty() || !consultantAdapter.data.isEmpty()) {
                            //移除监听，防止多次回调
                            rvInsureConsultant.viewTreeObserver
                                .removeOnPreDrawListener(this)
                            rvHeight = rvInsureConsultant.height
                        }
                        return true
                    }
                })
            // The description appears once the content scrolls past the consultant list plus 40dp
            // and 97dp. Example: rvHeight 600px at density 3 gives 600 + 120 + 291 = 1011, so
            // scrollY 1012 shows it and 1011 hides it. If no height was recorded, the threshold is
            // 137dp alone.
            cslLayout.setOnVerticalScrollChangeListener { _, scrollY, _, _ ->
                if (scrollY > (rvHeight + SizeUtils.dp2px(40f) + SizeUtils.dp2px(97f))) {
                    atvTitleDesc.visibility = View.VISIBLE
                } else {
                    atvTitleDesc.visibility = View.GONE
                }
            }
            // Only clicks on these registered child ids reach setOnItemChildClickListener; a tap
            // elsewhere in a row does nothing.
            moreAdapter.addChildClickViewIds(R.id.aiv_chat, R.id.siv_head)
            // Every child click closes the dialog first, then acts on the tapped row. Chat opens
            // the IM screen by route, and the head image opens the consultant's jumpUrl.
            moreAdapter.setOnItemChildClickListener { adapter, view, position ->
                dialog.dismiss()
                val agentVOSBean = moreAdapter.getItem(position)
                when (view.id) {
                    R.id.aiv_chat -> {
                        TrackEvent.postCommClick(
                            activity,
                            "index",
                            "insure",
                            "dialogChat",
                            "index-insure-dialogChat-click"
                        )
                        // The IM screen reads the label, IM id and referring page from these
                        // bundle keys; pageName may be null or empty.
                        val bundle = Bundle()
                        bundle.putString("key_label", "ChatFragment")
                        bundle.putString(
                            "key_im_id",
                            agentVOSBean.imId
                        )
                        bundle.putString("key_refer_page_name", pageName)
                        // The navigation callback goes with the route so its handling applies
                        // before the IM activity opens.
                        ARouter.getInstance()
                            .build("/immodule/IMActivity")
                            .with(bundle)
                            .navigation(
                                activity, LoginNavigationCallbackImpl()
                            )
                    }
                    R.id.siv_head -> {
                        openArouterWebPath(agentVOSBean.jumpUrl, pageName = pageName)
                    }
                    else -> {}
                }
            }
            consultantAdapter.addChildClickViewIds(R.id.aiv_chat, R.id.siv_head)
            // Same click flow as moreAdapter, except that chat opens a product URL through
            // H5JumplNativePageUtils. That URL carries a greeting message with the product card
            // instead of a plain IM route.
            consultantAdapter.setOnItemChildClickListener { adapter, view, position ->
                dialog.dismiss()
                val agentVOSBean = consultantAdapter.getItem(position)
                when (view.id) {
                    R.id.aiv_chat -> {
                        TrackEvent.postCommClick(
                            activity,
                            "index",
                            "insure",
                            "dialogChat",
                            "index-insure-dialogChat-click"
                        )
                        // The greeting carries the whole product card plus a card message titled
                        // with the company name, tagged with a fixed business id.
                        val immessageCustomHelloMessage = CustomHelloMessage()
                        immessageCustomHelloMessage.product = cardBean?.productCardVO
                        immessageCustomHelloMessage.businessID = "HDImTypeViewProduct"
                        // If the company short name is null, the let block does not run and
                        // contentObj stays null.
                        immessageCustomHelloMessage.contentObj = cardBean?.productCardVO
                            ?.companyShortName
                            ?.let { it1 ->
                                CustomImCardMessage(
                                    title = it1
                                )
                            }
                        val imId = agentVOSBean.imId.toString()
                        val helloMessages = arrayListOf(immessageCustomHelloMessage)
                        // The IM id, the one-element greeting list and the referring page are
                        // packed into H5JumpNativeBean, which URL_PRODUCT turns into the page
                        // address.
                        val url = URLContant.URL_PRODUCT(
                            H5JumpNativeBean(
                                id = imId,
                                data = helloMessages,
                                referPageName = pageName
                            )
                        )
                        H5JumplNativePageUtils.jumpPage(url)
                    }
                    R.id.siv_head -> {
                        openArouterWebPath(agentVOSBean.jumpUrl, pageName = pageName)
                    }
                    else -> {}
                }
            }
            // The owner is the activity, not the dialog, so this observer is removed when the
            // dialog's view is detached.
            val agentsObserver =
                object : IStateObserver<ProductAgentBean>() {
                    // agentExist 1 shows the recommended list and hides the whole "more" section.
                    // agentExist 0 shows the "more" list and gives the empty recommended list a
                    // no-consultant message. Any other value, null included, leaves both lists
                    // unchanged.
                    override fun onDataChange(data: ProductAgentBean?) {
                        super.onDataChange(data)
                        val agentExist = data?.agentExist
                        if (agentExist == 1) {
                            //有推荐顾问
                            consultantAdapter.setList(data?.agentListVOS)
                            moreAdapter.setList(arrayListOf())
                            showInsuranceConsultantError(
                                activity,
                                moreAdapter,
                                "DATA_EMPTY",
                                productCode,
                                model,
                                false
                            )
                            setConsultantLayoutVisi(
                                false,
                                atvMoreDesc,
                                llMoreTitleLayout,
                                spaceTwo,
                                spaceThree,
                                spaceFour
                            )
                            rvMoreInsureConsultant.visibility = View.GONE
                        } else if (agentExist == 0) {
                            //没有推荐顾问
                            consultantAdapter.setList(arrayListOf())
                            moreAdapter.setList(data?.agentListVOS)
                            // showMsg true, with isHistory false inside setLayoutError, picks the
                            // recommend_no_insure_consultant text over the generic no-data text.
                            showInsuranceConsultantError(
                                activity,
                                consultantAdapter,
                                "DATA_EMPTY",
                                productCode,
                                model,
                                false,
                                true
                            )
                            setConsultantLayoutVisi(
                                true,
                                atvMoreDesc,
                                llMoreTitleLayout,
                                spaceTwo,
                                spaceThree,
                                spaceFour
                            )
                            rvMoreInsureConsultant.visibility = View.VISIBLE
                        }
                    }

                    // Acts only when neither list has rows, so an empty later response never
                    // replaces consultants already shown.
                    override fun onDataEmpty() {
                        super.onDataEmpty()
                        //无数据
                        if (moreAdapter.data.isEmpty() && consultantAdapter.data.isEmpty()) {
                            setConsultantLayoutVisi(
                                false,
                                atvMoreDesc,
                                llMoreTitleLayout,
                                spaceTwo,
                                spaceThree,
                                spaceFour
                            )
                            showInsuranceConsultantError(
                                activity,
                                consultantAdapter,
                                "DATA_EMPTY",
                                productCode,
                                model,
                                true,
                                false
                            )
                        }
                    }

                    // "NETWORK_ERROR" has no branch of its own in setLayoutError and takes the
                    // default branch: request-error icon, request-failed text and a visible reload
                    // button.
                    override fun onNetworkError() {
                        super.onNetworkError()
                        //断网
                        setConsultantLayoutVisi(
                            false,
                            atvMoreDesc,
                            llMoreTitleLayout,
                            spaceTwo,
                            spaceThree,
                            spaceFour
                        )
                        showInsuranceConsultantError(
                            activity,
                            consultantAdapter,
                            "NETWORK_ERROR",
                            productCode,
                            model,
                            true,
                            false
                        )
                    }

                    // A server-side failure uses the SERVICE_ERROR branch, which shows the
                    // failed-request icon and a reload button.
                    override fun onDataError(data: BaseResp<ProductAgentBean>) {
                        super.onDataError(data)
                        //接口返回错误
                        setConsultantLayoutVisi(
                            false,
                            atvMoreDesc,
                            llMoreTitleLayout,
                            spaceTwo,
                            spaceThree,
                            spaceFour
                        )
                        showInsuranceConsultantError(
                            activity,
                            consultantAdapter,
                            "SERVICE_ERROR",
                            productCode,
                            model,
                            true,
                            false
                        )
                    }
                }
            // Because the activity is the owner, updates reach the observer only while the
            // activity is at least started.
            model.productAgentsLiveData.observe(activity, agentsObserver)
            // Without this, each dialog shown would leave its observer registered on the shared
            // LiveData for the activity's lifetime, still writing to views that are gone.
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    model.productAgentsLiveData.removeObserver(agentsObserver)
                }
            })
        }
        .build()
        .show()
}

/**
 * Shows or hides the five views of the "more consultants" header together; GONE also removes them
 * from layout, so the spaces take no room.
 */
private fun setConsultantLayoutVisi(
    isShow: Boolean,
    atvMoreDesc: AppCompatTextView,
    llMoreTitleLayout: LinearLayoutCompat,
    spaceTwo: Space,
    spaceThree: Space,
    spaceFour: Space
) {
    if (isShow) {
        llMoreTitleLayout.visibility = View.VISIBLE
        atvMoreDesc.visibility = View.VISIBLE
        spaceTwo.visibility = View.VISIBLE
        spaceThree.visibility = View.VISIBLE
        spaceFour.visibility = View.VISIBLE
    } else {
        llMoreTitleLayout.visibility = View.GONE
        atvMoreDesc.visibility = View.GONE
        spaceTwo.visibility = View.GONE
        spaceThree.visibility = View.GONE
        spaceFour.visibility = View.GONE
    }
}

/**
 * Inflates a new error layout with no parent on every call and makes it the adapter's empty view.
 * Passing isHistory false gives the f8f8f8 background and a reload button that requests
 * consultants again.
 */
private fun showInsuranceConsultantError(
    activity: FragmentActivity, adapter: RecommendInsuranceConsultantAdapter, type: String,
    productCode: String?, model: CommunityRecommendViewModel, isShowLoadBtn: Boolean, showMsg: Boolean = false
) {
    val layoutError = RecommendILayoutErrorBinding.inflate(
        LayoutInflater.from(activity)
    )
    if (isShowLoadBtn) {
        layoutError.btnReload.visibility = View.VISIBLE
    } else {
        layoutError.btnReload.visibility = View.GONE
    }
    setLayoutError(activity, type, layoutError, productCode, false, model, showMsg)
    // Replaces any empty view set earlier, so the latest state (empty, network or server error) is
    // the one shown.
    adapter.setEmptyView(layoutError.root)
}

/**
 * Configures an error layout for either dialog. isHistory picks the background to match that
 * dialog (white for history, f8f8f8 for consultants) and picks which request reload sends. type
 * picks the icon and text; any string other than DATA_EMPTY or SERVICE_ERROR gets the generic
 * request-failed look. Each branch sets the reload button's visibility itself.
 */
private fun setLayoutError(activity: FragmentActivity, type: String, layoutError: RecommendILayoutErrorBinding,
                           productCode: String?, isHistory: Boolean, model: CommunityRecommendViewModel, showMsg: Boolean) {
    if (isHistory) {
        layoutError.llError.background = ContextCompat.getDrawable(activity, R.color.base_white)
    } else {
        layoutError.llError.background = ContextCompat.getDrawable(activity, R.color.base_f8f8f8)
    }
    when (type) {
        "DATA_EMPTY" -> {
            layoutError.tvError.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(
                    activity,
                    R.mipmap.lib_net_none_data
                ),
                null,
                null
            )
            // Example: the agentExist == 0 path passes showMsg true and gets the no-consultant
            // text; onDataEmpty passes false and gets lib_no_data. The history dialog always gets
            // lib_no_data.
            if (!isHistory && showMsg) {
                layoutError.tvError.text = R.string.recommend_no_insure_consultant.getString()
            } else {
                layoutError.tvError.text = R.string.lib_no_data.getString()
            }
            layoutError.btnReload.visibility = View.GONE
        }

        "SERVICE_ERROR" -> {
            layoutError.tvError.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(
                    activity,
                    R.mipmap.lib_net_request_failed
                ),
                null,
                null
            )
            layoutError.tvError.text = R.string.lib_service_error.getString()
            layoutError.btnReload.visibility = View.VISIBLE
        }
        else -> {
            layoutError.tvError.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(
                    activity,
                    R.mipmap.lib_net_request_error
                ),
                null,
                null
            )
            layoutError.tvError.text = R.string.lib_request_failed.getString()
            layoutError.btnReload.visibility = View.VISIBLE
        }
    }
    // The reload result comes back through the same LiveData, so the dialog's observer updates the
    // list or replaces this empty view.
    layoutError.btnReload.setOnClickListener {
        if (isHistory) {
            model.getProductContrasts(productCode, 1)
        } else {
            initInsuranceConsultantRequest(productCode, "", "", 1, model)
        }
    }
}

/**
 * 获取推荐顾问列表
 */
fun initInsuranceConsultantRequest(
    productCode: String?,
    authorUid: String?,
    resourceClassify: String?,
    pageIndex: Int,
    model: CommunityRecommendViewModel
) {
    // Nothing is sent until the location callback fires. The position is cached in
    // ConstantCache.local as LocationBean(lat, lng), the reverse of the callback's (lng, lat)
    // order, and the callback's third value is ignored.
    LocationUtils.getLocation { lng, lat, _ ->
        ConstantCache.local = LocationBean(lat, lng)
        // With no logged-in user, no request is made, so the observers receive nothing and the
        // dialog stays as first drawn.
        if (ARouter.getInstance().navigation(LoginProvider::class.java).userInfo != null) {
            val uId = ARouter.getInstance().navigation(LoginProvider::class.java).userInfo?.uId
            // Arguments are positional: authorUid, productCode, uId, resourceClassify, then lat
            // before lng and the page index.
            model.getProductAgents(
                authorUid,
                productCode,
                uId,
                resourceClassify,
                lat,
                lng,
                pageIndex
            )
        }
    }
}

/**
 * Works like showProductAgentDialog but with a single history list. Page 1 of product comparisons
 * is requested up front, results come through recommendCompareHistoryLiveData, and the observer is
 * removed when the dialog's view detaches.
 */
fun compareHistoryDialog(activity: FragmentActivity, productTitle: String?, productCode: String?) {
    val weakActivity = WeakReference(activity)
    val model: CommunityRecommendViewModel by weakActivity.get()!!.viewModel()
    // Starts empty; it is the adapter's first list, until setList gives the adapter a new one.
    val dataList = arrayListOf<RecommendProductBean>()
    model.getProductContrasts(productCode, 1)
    RecommendDialog.Builder(activity)
        .setLayoutRes(R.layout.recommend_i_compare_history)
        .setCanceledOnTouchOutside(true)
        .setGravity(Gravity.BOTTOM)
        .setWidthRatio(1.0f)
        .setAnimations(R.style.Animation_AppCompat_DropDownUp)
        .setBackgroundColor(ContextCompat.getColor(activity, R.color.base_white))
        .onBindView { dialog, view ->
            val aivClose = view.findViewById<AppCompatImageView>(R.id.aiv_close)
            val atvTitle = view.findViewById<AppCompatTextView>(R.id.atv_title)
            atvTitle.text = productTitle
            val rvCompareHistory = view.findViewById<RecyclerView>(R.id.rv_compare_history)
            // The adapter also receives the activity and the dialog, besides its row layout and
            // list.
            val historyAdapter = RecommendCompareHistoryAdapter(
                R.layout.recommend_i_compare_history_item,
                dataList, activity, dialog
            )
            rvCompareHistory.adapter = historyAdapter
            ClickUtils.applyGlobalDebouncing(aivClose) {
                dialog.dismiss()
            }

            historyAdapter.addChildClickViewIds(R.id.atv_select_detail)
            // Each history row holds a group of products. Tapping the detail text closes the
            // dialog and opens a comparison of that group's codes.
            historyAdapter.setOnItemChildClickListener { adapter, view, position ->
                dialog.dismiss()
                val recommendProductBeans = historyAdapter.getItem(position)
                when (view.id) {
                    R.id.atv_select_detail -> {
                        // Codes are joined with a trailing comma that is cut afterwards. Example:
                        // codes A and B build "A,B,", and cutting at the last comma gives "A,B".
                        val productCodeStr = StringBuilder()
                        for (item in recommendProductBeans) {
                            productCodeStr.append(item.productCode)
                            productCodeStr.append(",")
                        }
                        // An empty group builds no text, so nothing opens, and lastIndexOf would
                        // return -1 otherwise.
                        if (!TextUtils.isEmpty(productCodeStr)) {
                            val productCodes =
                                productCodeStr.substring(0, productCodeStr.lastIndexOf(","))
                            H5JumplNativePageUtils.jumpPage(URLContant.URL_CONTRAST(productCodes))
                        }
                    }
                    else -> {}
                }
            }
            val historyObserver =
                object : IStateObserver<BasePagingResp<List<RecommendProductBean>>>() {
                    // Replaces the list only when both the response and its data are non-null; a
                    // null at either level keeps the current rows.
                    override fun onDataChange(data: BasePagingResp<List<RecommendProductBean>>?) {
                        super.onDataChange(data)
                        data?.let {
                            it.data?.let { it1 -> historyAdapter.setList(it1) }
                        }
                    }

                    // Rows already shown are kept; the no-data view is set only when the list is
                    // already empty.
                    override fun onDataEmpty() {
                        super.onDataEmpty()
                        //无数据
                        if (historyAdapter.data.isEmpty()) {
                            showHistoryError(
                                activity, historyAdapter,
                                "DATA_EMPTY", productCode, model
                            )
                        }
                    }

                    // Unlike the empty case, network and server errors always install an error
                    // view with reload, whatever rows are present.
                    override fun onNetworkError() {
                        super.onNetworkError()
                        //断网
                        showHistoryError(
                            activity,
                            historyAdapter,
                            "NETWORK_ERROR",
                            productCode,
                            model
                        )
                    }

                    override fun onDataError(data: BaseResp<BasePagingResp<List<RecommendProductBean>>>) {
                        super.onDataError(data)
                        //接口返回错误
                        showHistoryError(
                            activity,
                            historyAdapter,
                            "SERVICE_ERROR",
                            productCode,
                            model
                        )
                    }
                }
            // Observed with the activity as owner, so the detach listener below must remove it, as
            // in the consultant dialog.
            model.recommendCompareHistoryLiveData.observe(activity, historyObserver)
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    model.recommendCompareHistoryLiveData.removeObserver(historyObserver)
                }
            })
        }
        .build()
        .show()
}

/**
 * Passes isHistory true: white background, lib_no_data text for empty results, and a reload button
 * that requests comparison page 1 again for the same product code.
 */
private fun showHistoryError(
    activity: FragmentActivity,
    adapter: RecommendCompareHistoryAdapter,
    type: String,
    productCode: String?,
    model: CommunityRecommendViewModel
) {
    val layoutError = RecommendILayoutErrorBinding.inflate(
        LayoutInflater.from(activity)
    )
    setLayoutError(activity, type, layoutError, productCode, true, model, false)
    adapter.setEmptyView(layoutError.root)
}
